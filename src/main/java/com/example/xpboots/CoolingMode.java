/*
 * Three boot modes with fixed integer ids, stored as an int under "CoolingBootsMode" in the
 * stack's custom data; next() cycles OFF to MELT to PERMANENT and back to OFF.
 */
package com.example.xpboots;

import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

/**
 * Boot mode stored in the item's custom data NBT.
 * 0=OFF, 1=MELT, 2=PERMANENT
 */
public enum CoolingMode {
    OFF(0, "off"),
    MELT(1, "melt"),
    PERMANENT(2, "permanent");

    public final int id;
    public final String key;

    CoolingMode(int id, String key) { this.id = id; this.key = key; }

    public CoolingMode next() {
        return switch (this) {
            case OFF -> MELT;
            case MELT -> PERMANENT;
            case PERMANENT -> OFF;
        };
    }

    public static CoolingMode fromId(int id) {
        for (CoolingMode m : values()) if (m.id == id) return m;
        return OFF;
    }

    // Store on the boots item
    private static final String NBT_KEY = "CoolingBootsMode";

    /**
     * A stack with no custom data or no mode key reads as MELT, while a stored id matching no
     * mode, such as 7, reads as OFF through fromId.
     */
    public static CoolingMode get(class_1799 stack) {
        class_9279 comp = stack.method_57824(class_9334.field_49628);
        if (comp == null) return MELT; // default
        class_2487 nbt = comp.method_57461();
        if (!nbt.method_10545(NBT_KEY)) return MELT;
        return fromId(nbt.method_10550(NBT_KEY));
    }

    /**
     * Starts from the existing custom data compound when there is one so its other keys are kept,
     * writes the mode id, then stores a component built from that compound.
     */
    public static void set(class_1799 stack, CoolingMode mode) {
        class_9279 existing = stack.method_57824(class_9334.field_49628);
        class_2487 nbt = existing != null ? existing.method_57461() : new class_2487();
        nbt.method_10569(NBT_KEY, mode.id);
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
    }
}
