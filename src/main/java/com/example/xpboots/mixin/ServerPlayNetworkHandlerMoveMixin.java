/*
 * Calls ModEvents.preMovePlayer with the handler's field_14140 player at the start of
 * method_12063, before the incoming class_2828 packet is processed. The hook never cancels, so the
 * original handling always runs afterwards.
 */
package com.example.xpboots.mixin;

import com.example.xpboots.event.ModEvents;

import net.minecraft.class_2828;
import net.minecraft.class_3222;
import net.minecraft.class_3244;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3244.class)
public abstract class ServerPlayNetworkHandlerMoveMixin {
    @Shadow
    public class_3222 field_14140;

    @Inject(method = "method_12063", at = @At("HEAD"))
    private void xpboots$preMove(class_2828 packet, CallbackInfo ci) {
        ModEvents.preMovePlayer(field_14140);
    }
}
