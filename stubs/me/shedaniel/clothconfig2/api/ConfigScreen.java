// Stand-in for Cloth Config's config screen.
package me.shedaniel.clothconfig2.api;

import java.util.*;

import net.minecraft.class_437;

/**
 * Keeps toggles in a plain list and draws nothing, unlike Cloth Config's screens.
 */
public class ConfigScreen extends class_437 {
    public final List<BooleanToggle> toggles = new ArrayList<>();
    Runnable savingRunnable;

    public void flip(String title) {
        toggles.stream().filter(toggle -> toggle.title.string().equals(title)).forEach(toggle -> toggle.value = !toggle.value);
    }

    /** What the save button does. */
    public void save() {
        toggles.forEach(toggle -> toggle.saveConsumer.accept(toggle.value));
        savingRunnable.run();
    }
}
