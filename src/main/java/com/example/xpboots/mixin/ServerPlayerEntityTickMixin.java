/*
 * Runs ModEvents.tickPlayer with the class_3222 itself at the start of every method_5773 call. It
 * runs ahead of the original body and never cancels it.
 */
package com.example.xpboots.mixin;

import com.example.xpboots.event.ModEvents;

import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3222.class)
public abstract class ServerPlayerEntityTickMixin {
    @Inject(method = "method_5773", at = @At("HEAD"))
    private void xpboots$tickHead(CallbackInfo ci) {
        ModEvents.tickPlayer((class_3222) (Object) this);
    }
}
