/*
 * A request payload with no fields, under the id xpboots:sprint_dash. Its codec is built from the
 * shared INSTANCE alone, so receiving it is the entire request. Networking routes it to
 * ModEvents.handleHorizontalDashRequest.
 */
package com.example.xpboots.net.payload;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record SprintDashC2SPayload() implements class_8710 {
    public static final SprintDashC2SPayload INSTANCE = new SprintDashC2SPayload();
    public static final class_8710.class_9154<SprintDashC2SPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("xpboots", "sprint_dash"));
    public static final class_9139<class_9129, SprintDashC2SPayload> CODEC = class_9139.method_56431(INSTANCE);

    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
