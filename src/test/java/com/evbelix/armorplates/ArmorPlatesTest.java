/*
 * Checks the mod's HUD output, sounds and config file through the stubbed client. startClient
 * loads the mod once; before each test, reset restores the ModConfig defaults, deletes the config
 * file and points the client singleton at this test's fresh player and world. Tests drive it with
 * wear, frames and flipAndSave, and the first two return the last frame's draw list.
 */
package com.evbelix.armorplates;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;

import com.terraformersmc.modmenu.api.ModMenuApi;
import me.shedaniel.clothconfig2.api.ConfigScreen;
import net.fabricmc.api.ModInitializer;
import net.minecraft.*;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.*;

class ArmorPlatesTest {
    static final Path CONFIG = Path.of("config/soldedor.properties");
    static final class_1304 FEET = class_1304.field_6166;
    final class_1657 player = new class_1657();
    final class_638 world = new class_638();

    @BeforeAll
    static void startClient() throws Exception {
        // Loading twice would add every mixin handler to the static class_329.HEAD list again.
        Main.load();
    }

    @BeforeEach
    void reset() throws Exception {
        ModConfig.ENABLED = ModConfig.WARNING_SOUND = true;
        ModConfig.SHOW_VANILLA_ARMOR = false;
        // This also removes the empty directory that configFileRules leaves at this path.
        Files.deleteIfExists(CONFIG);
        // JUnit builds a new test instance for each method, so the singleton must be repointed
        // every time.
        class_310.method_1551().field_1724 = player;
        class_310.method_1551().field_1687 = world;
        frames(40); // nothing worn: the row settles, warnings clear
        // The blink test expects a low piece to be drawn at time 10 and nothing at time 20.
        world.time = 10;
    }

    List<String> frames(int count) throws Exception {
        // A count of 0 still runs one frame.
        for (int i = 1; i < count; i++) Main.frame();
        return Main.frame();
    }

    /** A damage below 0 takes the piece off. */
    List<String> wear(class_1304 slot, int damage) throws Exception {
        // Each piece's maximum is 100, so damage 91 leaves 9 percent.
        player.equipped.put(slot, damage < 0 ? class_1799.EMPTY : new class_1799(slot.name(), damage, 100));
        return frames(1);
    }

    void flipAndSave(String title) throws Exception {
        ConfigScreen screen = (ConfigScreen) ((ModMenuApi) Main.entrypoints("modmenu").get(0)).getModConfigScreenFactory().create(null);
        screen.flip(title);
        screen.save();
    }

    @Test
    void startUpLoadsTheConfigFile() throws Exception {
        Files.writeString(CONFIG, "enabled=false");
        ((ModInitializer) Main.entrypoints("main").get(0)).onInitialize();
        assertFalse(ModConfig.ENABLED);
    }

    @Test
    void drawsTheArmorFeetToHeadAboveTheHealthBar() throws Exception {
        List<String> expected = new ArrayList<>();
        for (class_1304 slot : class_1304.values()) {
            // Slot ordinal 3 lands at 122 + 14 * 3 = 164.
            String at = " at " + (122 + 14 * slot.ordinal()) + ".0,185.0";
            expected.addAll(List.of("item " + slot + at + " scale 0.75", "overlay " + slot + at));
            assertEquals(expected, wear(slot, 0));
        }
    }

    @Test
    void blinksAndSoundsOnceUnderTenPercent() throws Exception {
        assertEquals(2, wear(FEET, 91).size());
        world.time = 20;
        assertEquals(List.of(), frames(1));
        assertEquals(List.of("block.note_block.pling"), player.sounds);
    }

    @Test
    void hidesTheGamesArmorIconsWhileOn() throws Exception {
        // The mixin must cancel class_329's vanilla icons line.
        assertEquals(List.of(), frames(1));
    }

    @Test
    void settingsScreenSavesAFlippedToggle() throws Exception {
        flipAndSave("Show Vanilla Armor");
        assertTrue(ModConfig.SHOW_VANILLA_ARMOR);
        assertTrue(Files.readString(CONFIG).contains("show_vanilla_armor=true"));
    }

    @Test
    void configFileRules() throws Exception {
        ModConfig.load();
        assertTrue(ModConfig.ENABLED && ModConfig.WARNING_SOUND && !ModConfig.SHOW_VANILLA_ARMOR);
        // TRUE must count as true, and yes as false.
        Files.writeString(CONFIG, "enabled=TRUE\nwarning_sound=yes");
        ModConfig.load();
        assertTrue(ModConfig.ENABLED && !ModConfig.WARNING_SOUND);
        Files.delete(CONFIG);
        // The flip must still take effect, and the failed write must not throw.
        Files.createDirectory(CONFIG); // the save cannot write it
        flipAndSave("Enabled");
        assertFalse(ModConfig.ENABLED);
    }

    @Test
    void drawingRules() throws Exception {
        player.absorption = 20;
        assertEquals("item field_6166 at 122.0,184.0 scale 0.75", wear(FEET, 0).get(0));
        assertEquals("item field_6166 at 122.0,175.0 scale 0.75", frames(40).get(0));
        ModConfig.SHOW_VANILLA_ARMOR = true;
        // Index 0 is now the vanilla icons line, which Main.frame draws before the HUD callback.
        assertEquals("item field_6166 at 122.0,165.0 scale 0.75", frames(1).get(1));
        ModConfig.SHOW_VANILLA_ARMOR = false;
        ModConfig.ENABLED = false;
        assertEquals(List.of("vanilla armor icons"), frames(1));
        ModConfig.ENABLED = player.creative = true;
        assertEquals(List.of(), frames(1));
        player.creative = false;
        player.spectator = true;
        assertEquals(List.of(), frames(1));
    }

    @Test
    void warningRules() throws Exception {
        wear(FEET, 91);
        wear(class_1304.field_6172, 0);
        // Slots keep their places: with the feet gone, slot ordinal 1 stays at 136.
        assertEquals("item field_6172 at 136.0,185.0 scale 0.75", wear(FEET, -1).get(0));
        wear(FEET, 91);
        wear(FEET, 0);
        wear(FEET, 91);
        // The three sounds match the three times the feet drop to 91: at first, after removal and
        // after the repair to 0.
        assertEquals(3, player.sounds.size());
        ModConfig.WARNING_SOUND = false;
        wear(FEET, -1);
        wear(FEET, 91);
        assertEquals(3, player.sounds.size());
    }
}
