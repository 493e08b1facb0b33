/*
 * Mod entry point run once at startup: logs an initialization message, then loads saved settings
 * into ModConfig's static flags.
 */
package com.evbelix.armorplates;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ArmorHudMod implements ModInitializer {
	public static final String MOD_ID = "soldedor";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Corwin's Armor Plates initialized!");
		ModConfig.load();
	}
}
