/*
 * A server-to-client payload carrying two ints: which dash a cooldown belongs to (TYPE_HORIZONTAL
 * 0 or TYPE_SKYFALL 1) and the cooldown's length in ticks.
 */
package com.example.xpboots.net.payload;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record DashCooldownS2CPayload(int type, int cooldownTicks) implements class_8710 {
    public static final int TYPE_HORIZONTAL = 0;
    public static final int TYPE_SKYFALL = 1;

    public static final class_8710.class_9154<DashCooldownS2CPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("xpboots", "dash_cooldown"));
    /**
     * Encodes type and then cooldownTicks, each with class_9135.field_48550, and decodes them in
     * that order into the canonical constructor. Both sides must keep this field order.
     */
    public static final class_9139<class_9129, DashCooldownS2CPayload> CODEC = class_9139.method_56435(
            class_9135.field_48550, DashCooldownS2CPayload::type,
            class_9135.field_48550, DashCooldownS2CPayload::cooldownTicks,
            DashCooldownS2CPayload::new
    );

    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
