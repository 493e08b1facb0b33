// Stand-in for Cloth Config's ConfigEntryBuilder.
package me.shedaniel.clothconfig2.api;

import net.minecraft.class_2561;

public interface ConfigEntryBuilder {
    BooleanToggle startBooleanToggle(class_2561 title, boolean value);
}
