// Stand-in for the game's PlayerEntity.
package net.minecraft;

import java.util.*;

public class class_1657 {
    public float health = 20, maxHealth = 20, absorption;
    public boolean creative, spectator;
    public final Map<class_1304, class_1799> equipped = new EnumMap<>(class_1304.class);
    public final List<String> sounds = new ArrayList<>();

    public float method_6032() { return health; }
    public float method_6063() { return maxHealth; }
    public float method_6067() { return absorption; }
    public boolean method_68878() { return creative; }
    public boolean method_7325() { return spectator; }
    public class_1799 method_6118(class_1304 slot) { return equipped.getOrDefault(slot, class_1799.EMPTY); }
    /**
     * This only records the sound's id and ignores volume and pitch, while the game plays the
     * sound.
     */
    public void method_5783(class_3414 sound, float volume, float pitch) { sounds.add(sound.id()); }
}
