/*
 * Sets up the mod's shared features once at startup: registers items, lists the cooling boots in
 * two creative tabs, then initializes sounds, the melt and temporary-fire managers, networking,
 * commands and events.
 */
package com.example.xpboots;

import com.example.xpboots.command.ModCommands;
import com.example.xpboots.event.ModEvents;
import com.example.xpboots.fx.TempFireManager;
import com.example.xpboots.item.ModItems;
import com.example.xpboots.melt.MeltManager;
import com.example.xpboots.net.Networking;
import com.example.xpboots.sound.ModSounds;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_7706;

public class CoolingBootsMod implements ModInitializer {
	public static final String MODID = "xpboots";

	@Override
	public void onInitialize() {
		// Runs before the tab callbacks below are added, since they place ModItems.COOLING_BOOTS
		// into the tab entries.
		ModItems.register();

		// Add to two creative tabs
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202)
				.register(entries -> entries.method_45421(ModItems.COOLING_BOOTS));

		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060)
				.register(entries -> entries.method_45421(ModItems.COOLING_BOOTS));

		ModSounds.init();
		MeltManager.register();
		TempFireManager.register();

		// Networking
		Networking.registerPayloadTypes();
		// Payload types are registered first because Fabric's networking API needs a payload type
		// known before a receiver for it is added.
		Networking.registerServerReceivers();

		ModCommands.register();
		ModEvents.register();
	}
}
