// Stand-in for Cloth Config's ConfigBuilder.
package me.shedaniel.clothconfig2.api;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class ConfigBuilder {
    private final ConfigScreen screen = new ConfigScreen();

    public static ConfigBuilder create() { return new ConfigBuilder(); }

    // The stand-in screen is never shown or closed: it keeps no parent and no title.
    public ConfigBuilder setParentScreen(class_437 parent) { return this; }
    public ConfigBuilder setTitle(class_2561 title) { return this; }
    public ConfigBuilder setSavingRunnable(Runnable savingRunnable) { screen.savingRunnable = savingRunnable; return this; }
    public ConfigCategory getOrCreateCategory(class_2561 name) { return screen.toggles::add; }
    public ConfigEntryBuilder entryBuilder() { return BooleanToggle::new; }
    public class_437 build() { return screen; }
}
