/*
 * Registers the client handler for dash cooldown payloads, passing each one to
 * CooldownHud.onCooldown on the client thread through execute, where the HUD's tick and render
 * callbacks also run.
 */
package com.example.xpboots.client;

import com.example.xpboots.net.payload.DashCooldownS2CPayload;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

public final class ClientNetworking {
    private ClientNetworking() {}

    public static void registerReceivers() {
        ClientPlayNetworking.registerGlobalReceiver(
                DashCooldownS2CPayload.ID,
                (payload, context) ->
                        context.client().execute(() -> CooldownHud.onCooldown(payload))
        );
    }
}
