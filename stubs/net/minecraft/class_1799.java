// Stand-in for the game's ItemStack.
package net.minecraft;

public record class_1799(String id, int damage, int maxDamage) {
    public static final class_1799 EMPTY = new class_1799(null, 0, 0);

    /**
     * Only a null id is empty here, while the game also treats air or a zero count as empty.
     */
    public boolean method_7960() { return id == null; }
    public boolean method_7963() { return maxDamage > 0; }
    public int method_7936() { return maxDamage; }
    public int method_7919() { return damage; }
}
