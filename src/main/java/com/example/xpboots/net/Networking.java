/*
 * Registers the mod's play-phase payload types with Fabric and attaches server receivers for the
 * three client-to-server requests. Each receiver captures the sending player from the context and
 * queues a task on context.server() that calls the matching ModEvents handler. The server handles
 * only DashCooldownS2CPayload by registering its type, since it is sent in the other direction.
 */
package com.example.xpboots.net;

import com.example.xpboots.event.ModEvents;
import com.example.xpboots.net.payload.DashC2SPayload;
import com.example.xpboots.net.payload.DashCooldownS2CPayload;
import com.example.xpboots.net.payload.ExtraJumpC2SPayload;
import com.example.xpboots.net.payload.SprintDashC2SPayload;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;

public final class Networking {
    private Networking() {}

    /**
     * Fabric needs a payload type registered before a receiver for it can be attached, so this has
     * to run before registerServerReceivers.
     */
    public static void registerPayloadTypes() {
        PayloadTypeRegistry.playC2S().register(ExtraJumpC2SPayload.ID, ExtraJumpC2SPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(DashC2SPayload.ID, DashC2SPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(SprintDashC2SPayload.ID, SprintDashC2SPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(DashCooldownS2CPayload.ID, DashCooldownS2CPayload.CODEC);
    }

    public static void registerServerReceivers() {
        ServerPlayNetworking.registerGlobalReceiver(ExtraJumpC2SPayload.ID, (payload, context) -> {
            class_3222 sp = context.player();
            // forward and strafe are passed through exactly as the client sent them, with no range
            // check at this point.
            context.server().execute(() -> ModEvents.handleExtraJumpRequest(sp, payload.forward(), payload.strafe()));
        });
        ServerPlayNetworking.registerGlobalReceiver(DashC2SPayload.ID, (payload, context) -> {
            class_3222 sp = context.player();
            context.server().execute(() -> ModEvents.handleSkyfallRequest(sp));
        });
        ServerPlayNetworking.registerGlobalReceiver(SprintDashC2SPayload.ID, (payload, context) -> {
            class_3222 sp = context.player();
            context.server().execute(() -> ModEvents.handleHorizontalDashRequest(sp));
        });
    }
}
