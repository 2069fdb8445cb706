/*
 * Places fire in an air block and records when it should go out; a callback at the end of each
 * world tick drops due records and turns their block to air only if it is still fire. The list is
 * shared by all worlds, so each tick skips the records of other worlds, and nothing goes out
 * unless register has been called.
 */
package com.example.xpboots.fx;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3218;

/**
 * Short-lived fire: lit in air, put out after its ticks if still burning.
 */
public final class TempFireManager {
    private TempFireManager() {
    }

    private static final List<Fire> FIRES = new ArrayList<>();

    private record Fire(class_3218 world, class_2338 pos, long outAt) {
    }

    public static void register() {
        ServerTickEvents.END_WORLD_TICK.register(TempFireManager::tick);
    }

    public static void queue(class_3218 world, class_2338 pos, int ticks) {
        if (!world.method_8320(pos).method_26215()) {
            return;
        }
        world.method_8652(pos, class_2246.field_10036.method_9564(), 3);
        // The time is absolute: queued with 20 ticks, the fire is still there after 19 ticks and
        // gone after the 20th.
        FIRES.add(new Fire(world, pos, world.method_8510() + ticks));
    }

    private static void tick(class_3218 world) {
        long now = world.method_8510();
        FIRES.removeIf(f -> {
            if (f.world() != world || now < f.outAt()) {
                return false;
            }
            if (world.method_8320(f.pos()).method_27852(class_2246.field_10036)) {
                world.method_8652(f.pos(), class_2246.field_10124.method_9564(), 3);
            }
            return true;
        });
    }
}
