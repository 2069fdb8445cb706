/*
 * Moves value from an orb touching a player into the COOLING_BOOTS worn in the
 * class_1304.field_6166 slot, hooked at the head of method_5694 on class_1303. The boots take
 * value until their stored amount reaches the MAX_LEVEL threshold, and the player gets one message
 * for each level crossed. field_27009 counts orbs merged into this one: each call uses up only one
 * of them and restores field_6159 for the rest. A lone orb with value left over falls through to
 * the original method.
 */
package com.example.xpboots.mixin;

import com.example.xpboots.item.ModItems;
import com.example.xpboots.xp.XpBootsData;

import net.minecraft.class_1303;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_3417;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1303.class)
public abstract class ExperienceOrbEntityMixin {
    @Shadow
    private int field_6159;
    @Shadow
    private int field_27009;

    @Inject(method = "method_5694", at = @At("HEAD"), cancellable = true)
    private void xpboots$absorbIntoBoots(class_1657 player, CallbackInfo ci) {
        if (player == null || player.method_5770().method_8608()) {
            return;
        }

        class_1799 boots = player.method_6118(class_1304.field_6166);
        if (boots.method_7960() || boots.method_7909() != ModItems.COOLING_BOOTS) {
            return;
        }

        int currentLevel = XpBootsData.getLevel(boots);
        if (currentLevel >= XpBootsData.MAX_LEVEL) {
            return;
        }

        // Only absorb up to what the boots still need to reach the top level
        int maxStored = XpBootsData.getThresholdForLevel(XpBootsData.MAX_LEVEL);
        int stored = XpBootsData.getStoredXp(boots);
        // Math.max keeps needed from going negative if the stored amount is already past the top
        // threshold.
        int needed = Math.max(0, maxStored - stored);
        if (needed <= 0) {
            return;
        }

        class_1303 self = (class_1303) (Object) this;
        int orbValue = this.field_6159;
        if (orbValue <= 0) {
            return;
        }

        // take is capped by both sides, so an orb worth 7 with 3 needed gives take 3 and remaining
        // 4.
        int take = Math.min(orbValue, needed);
        if (take <= 0) {
            return;
        }

        int remaining = orbValue - take;
        this.field_6159 = remaining;

        XpBootsData.addStoredXp(boots, take);
        int afterLevel = XpBootsData.getLevel(boots);
        if (afterLevel > currentLevel) {
            // Every level crossed gets its own message, so going from level 1 to level 3 with one
            // orb sends two, for levels 2 and 3.
            for (int lvl = currentLevel + 1; lvl <= afterLevel; lvl++) {
                player.method_7353(class_2561.method_43469("message.xpboots.level_up", lvl, class_2561.method_43471("xpboots.unlock.level_" + lvl)), false);
            }
        }
        if (remaining <= 0) {
            // Orb fully consumed by the boots: play the pickup sound and remove it, or one of the orbs merged in it
            float pitch = 0.9F + (player.method_59922().method_43057() - player.method_59922().method_43057()) * 0.35F;
            player.method_5783(class_3417.field_14627, 0.15F, pitch);
            if (this.field_27009 > 1) {
                this.field_27009--;
                this.field_6159 = orbValue;
            } else {
                self.method_31472();
            }
            // Cancelling keeps the original method from handing out value that the boots have
            // already absorbed.
            ci.cancel();
        } else {
            // With a single orb and value left over, field_6159 already holds remaining, and the
            // uncancelled original method deals with it.
            if (this.field_27009 > 1) {
                // One of several merged orbs: the player gets its rest, the others keep their full value
                player.method_7255(remaining);
                this.field_27009--;
                this.field_6159 = orbValue;
                ci.cancel();
            }
        }
    }
}
