/*
 * A payload with no fields, under the id xpboots:toggle_mode. Unlike the other request payloads,
 * its codec is typed on class_2540 and built from a fresh instance rather than a shared INSTANCE
 * constant.
 */
package com.example.xpboots.net.payload;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record ToggleModeC2SPayload() implements class_8710 {
    public static final class_8710.class_9154<ToggleModeC2SPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("xpboots", "toggle_mode"));
    public static final class_9139<class_2540, ToggleModeC2SPayload> CODEC = class_9139.method_56431(new ToggleModeC2SPayload());

    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
