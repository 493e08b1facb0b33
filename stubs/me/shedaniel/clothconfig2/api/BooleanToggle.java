// Stand-in for Cloth Config's boolean toggle: its builder and its entry.
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;

import net.minecraft.class_2561;

public class BooleanToggle {
    public final class_2561 title;
    public boolean value, defaultValue;
    public class_2561 tooltip;
    Consumer<Boolean> saveConsumer;

    BooleanToggle(class_2561 title, boolean value) { this.title = title; this.value = value; }
    public BooleanToggle setDefaultValue(boolean defaultValue) { this.defaultValue = defaultValue; return this; }
    public BooleanToggle setTooltip(class_2561 tooltip) { this.tooltip = tooltip; return this; }
    public BooleanToggle setSaveConsumer(Consumer<Boolean> saveConsumer) { this.saveConsumer = saveConsumer; return this; }
    /**
     * This returns the builder itself, while Cloth Config's build makes a separate list entry.
     */
    public BooleanToggle build() { return this; }
}
