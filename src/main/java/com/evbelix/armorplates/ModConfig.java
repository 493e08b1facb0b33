/*
 * Keeps the mod's three switches as mutable static flags, which the HUD renderer and the armor
 * mixin read directly, and persists them as a properties file. load copies the file into the
 * flags. save writes the flags back to the file. createConfigScreen builds a Cloth Config screen
 * whose toggles start from the current flags, assign them on save, and then hand off to save
 * through the saving runnable.
 */
package com.evbelix.armorplates;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class ModConfig {
    /**
     * The path is relative, so it resolves against the process working directory.
     */
    private static final String CONFIG_FILE = "config/soldedor.properties";

    /**
     * These defaults stay in effect when the file is missing or unreadable, and are overwritten by
     * load otherwise.
     */
    public static boolean ENABLED = true;
    public static boolean WARNING_SOUND = true;
    public static boolean SHOW_VANILLA_ARMOR = false;

    public static void load() {
        Properties props = new Properties();
        // If the file cannot be opened or read, the catch leaves every flag at its current value,
        // so a first run keeps the defaults.
        try (FileInputStream in = new FileInputStream(CONFIG_FILE)) {
            props.load(in);
            // A missing key falls back to its default. Any value other than a case-insensitive
            // "true" parses as false, so a misspelled value turns the flag off.
            ENABLED = Boolean.parseBoolean(props.getProperty("enabled", "true"));
            WARNING_SOUND = Boolean.parseBoolean(props.getProperty("warning_sound", "true"));
            SHOW_VANILLA_ARMOR = Boolean.parseBoolean(props.getProperty("show_vanilla_armor", "false"));
        } catch (IOException e) {
            // Default values are already set, so the file will be created on save if needed.
        }
    }

    /**
     * Rewrites the whole file from the three flags. On a write failure the stack trace is printed,
     * and the in-memory flags keep their values.
     */
    public static void save() {
        Properties props = new Properties();
        props.setProperty("enabled", String.valueOf(ENABLED));
        props.setProperty("warning_sound", String.valueOf(WARNING_SOUND));
        props.setProperty("show_vanilla_armor", String.valueOf(SHOW_VANILLA_ARMOR));
        try (FileOutputStream out = new FileOutputStream(CONFIG_FILE)) {
            props.store(out, "Corwin's Armor Plates Configuration");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each toggle is seeded from the flag's current value, and setDefaultValue gives the value it
     * resets to, matching the field initializers. The parent screen is where the screen returns
     * when closed.
     */
    public static class_437 createConfigScreen(class_437 parent) {
        ConfigBuilder builder = ConfigBuilder.create()
                .setParentScreen(parent)
                .setTitle(class_2561.method_30163("Armor Plates Config"));

        // Cloth Config runs this after the entries' save consumers have assigned the flags, so the
        // file receives the new values.
        builder.setSavingRunnable(ModConfig::save);

        ConfigCategory general = builder.getOrCreateCategory(class_2561.method_30163("General"));
        ConfigEntryBuilder entryBuilder = builder.entryBuilder();

        general.addEntry(entryBuilder.startBooleanToggle(class_2561.method_30163("Enabled"), ENABLED)
                .setDefaultValue(true)
                .setTooltip(class_2561.method_30163("Enable or disable the armor HUD"))
                .setSaveConsumer(newValue -> ENABLED = newValue)
                .build());

        general.addEntry(entryBuilder.startBooleanToggle(class_2561.method_30163("Warning Sound"), WARNING_SOUND)
                .setDefaultValue(true)
                .setTooltip(class_2561.method_30163("Play a warning sound when armor is low"))
                .setSaveConsumer(newValue -> WARNING_SOUND = newValue)
                .build());

        general.addEntry(entryBuilder.startBooleanToggle(class_2561.method_30163("Show Vanilla Armor"), SHOW_VANILLA_ARMOR)
                .setDefaultValue(false)
                .setTooltip(class_2561.method_30163("Show vanilla armor icons below the custom armor UI"))
                .setSaveConsumer(newValue -> SHOW_VANILLA_ARMOR = newValue)
                .build());

        return builder.build();
    }
}
