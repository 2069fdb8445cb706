/*
 * A client request for an extra jump carrying two floats, forward and strafe. They are encoded in
 * that order with class_9135.field_48552 and rebuilt through the constructor, and Networking hands
 * both unchanged to ModEvents.handleExtraJumpRequest.
 */
package com.example.xpboots.net.payload;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record ExtraJumpC2SPayload(float forward, float strafe) implements class_8710 {
    public static final class_8710.class_9154<ExtraJumpC2SPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("xpboots", "extra_jump"));
    public static final class_9139<class_9129, ExtraJumpC2SPayload> CODEC = class_9139.method_56435(
            class_9135.field_48552, ExtraJumpC2SPayload::forward,
            class_9135.field_48552, ExtraJumpC2SPayload::strafe,
            ExtraJumpC2SPayload::new
    );

    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
