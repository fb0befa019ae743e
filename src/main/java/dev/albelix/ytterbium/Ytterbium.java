package dev.albelix.ytterbium;

import dev.albelix.ytterbium.blocks.ModBlockEntityTypes;
import dev.albelix.ytterbium.blocks.ModBlocks;
import dev.albelix.ytterbium.items.ModItems;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.class_1542;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Ytterbium implements ModInitializer {
	public static final String MOD_ID = "ytterbium";

	// This logger is used to write text to the console and the log file.
	// It is considered best practice to use your mod id as the logger's name.
	// That way, it's clear which mod wrote info, warnings, and errors.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Order matters for readability only: each call just forces its class to load and register its
	 * statics.
	 */
	@Override
	public void onInitialize() {
		LOGGER.info("Ytterbium initializing");

		ModItems.initialize();
		ModBlocks.initialise();
		ModWorldGen.initialise();
		ModEffects.registerEffects();
		// Block entity types reference ModBlocks fields, so blocks must register before these
		// types.
		ModBlockEntityTypes.initialize();

		// Runs on the server for every entity loaded into a world, including ones read back from
		// saved chunks.
		ServerEntityEvents.ENTITY_LOAD.register((entity, world) -> {
			if (entity instanceof class_1542 itemEntity){
				// Set loaded ytterbium powder items on fire.
				if (itemEntity.method_6983().method_31574(ModItems.YTTERBIUM_POWDER)){
					// Reapplied on every load, so saved powder items catch fire again each time
					// they load.
					itemEntity.method_5639(100.0F);
				}
			}
		});

		LOGGER.info("Ytterbium initialised");
	}
}
