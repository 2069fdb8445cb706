/*
 * Scales the upward part of velocity by 1.1 at the end of method_6043 on a class_1309. This only
 * happens when the entity is a class_1657 wearing COOLING_BOOTS at MAX_LEVEL in the field_6166
 * slot.
 */
package com.example.xpboots.mixin;

import com.example.xpboots.item.ModItems;
import com.example.xpboots.xp.XpBootsData;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_243;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class LivingEntityJumpMixin {
    @Inject(method = "method_6043", at = @At("TAIL"))
    private void xpboots$boostJump(CallbackInfo ci) {
        class_1309 self = (class_1309) (Object) this;
        if (!(self instanceof class_1657)) {
            return;
        }

        class_1657 player = (class_1657) self;
        class_1799 boots = player.method_6118(class_1304.field_6166);
        if (!boots.method_31574(ModItems.COOLING_BOOTS)) {
            return;
        }

        int level = XpBootsData.getLevel(boots);
        if (level < XpBootsData.MAX_LEVEL) {
            return;
        }

        // Max-level boots raise upward jump velocity by 10%
        class_243 v = self.method_18798();
        // Only a positive field_1351 is scaled, so 0.42 becomes 0.462. Zero or negative values and
        // the other two components are left as they are.
        if (v.field_1351 > 0) {
            self.method_18800(v.field_1352, v.field_1351 * 1.1, v.field_1350);
        }
    }
}
