/*
 * Hands Mod Menu the config screen builder, so its settings button opens ModConfig's screen with
 * the menu as parent.
 */
package com.evbelix.armorplates.compat;

import com.evbelix.armorplates.ModConfig;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public class ModMenuImpl implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return ModConfig::createConfigScreen;
    }
}
