/*
 * Client startup: registers the cooldown payload receiver, the cooldown HUD, then the dash key and
 * per-tick input handling.
 */
package com.example.xpboots.client;

import net.fabricmc.api.ClientModInitializer;

public class CoolingBootsClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		ClientNetworking.registerReceivers();
		CooldownHud.register();
		ClientKeybinds.register();
	}
}
