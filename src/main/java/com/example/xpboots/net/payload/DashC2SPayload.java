/*
 * A request payload with no fields, under the id xpboots:dash. Its codec is built from the shared
 * INSTANCE alone, so the packet's arrival is the whole message. Networking routes it to
 * handleSkyfallRequest.
 */
package com.example.xpboots.net.payload;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record DashC2SPayload() implements class_8710 {
    public static final DashC2SPayload INSTANCE = new DashC2SPayload();
    public static final class_8710.class_9154<DashC2SPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("xpboots", "dash"));
    public static final class_9139<class_9129, DashC2SPayload> CODEC = class_9139.method_56431(INSTANCE);

    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
