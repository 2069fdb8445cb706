/*
 * Builds one boots armor item with a stack size of 1 when the class loads; register adds it to the
 * item registry as cooling_boots under the mod id, which any lookup by id needs.
 */
package com.example.xpboots.item;

import com.example.xpboots.CoolingBootsMod;

import net.minecraft.class_1738;
import net.minecraft.class_1740;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class ModItems {
    private ModItems() {
    }

    public static final class_1792 COOLING_BOOTS = new class_1738(class_1740.field_7887, class_1738.class_8051.field_41937,
            new class_1792.class_1793().method_7889(1));

    public static void register() {
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(CoolingBootsMod.MODID, "cooling_boots"), COOLING_BOOTS);
    }
}
