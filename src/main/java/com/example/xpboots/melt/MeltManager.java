/*
 * Records blocks that callers have already solidified, together with their original state, and
 * restores each one 60 ticks later from a callback at the end of each world tick. queue places
 * nothing itself. A record is dropped once due, whether or not it restored anything, and records
 * of other worlds wait for their own world's tick.
 */
package com.example.xpboots.melt;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;

/**
 * Turns blocks the boots solidified back into what they were after a delay.
 */
public final class MeltManager {
    private MeltManager() {
    }

    private static final int MELT_DELAY_TICKS = 60;
    private static final List<Pending> PENDING = new ArrayList<>();

    private record Pending(class_3218 world, class_2338 pos, class_2680 original, class_2680 placed, long meltAt) {
    }

    public static void register() {
        ServerTickEvents.END_WORLD_TICK.register(MeltManager::tick);
    }

    public static void queue(class_3218 world, class_2338 pos, class_2680 originalState, class_2680 placedState) {
        PENDING.add(new Pending(world, pos, originalState, placedState, world.method_8510() + MELT_DELAY_TICKS));
    }

    private static void tick(class_3218 world) {
        long now = world.method_8510();
        PENDING.removeIf(p -> {
            if (p.world() != world || now < p.meltAt()) {
                return false;
            }
            // Only if nothing replaced the placed block meanwhile
            if (world.method_8320(p.pos()).equals(p.placed())) {
                world.method_8652(p.pos(), p.original(), 3);
            }
            return true;
        });
    }
}
