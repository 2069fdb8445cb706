package com.example.xpboots;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.xpboots.sound.ModSounds;

import net.minecraft.class_1309;
import net.minecraft.class_2246;
import net.minecraft.class_304;

import org.junit.jupiter.api.Test;

class DashTest extends ModTest {
    // Sprint pressed twice within 7 client ticks
    private double dash() {
        class_304 sprint = host.client.field_1690.field_1867;
        // Ten idle ticks exceed the 7-tick window, so a press from an earlier call cannot pair
        // with the first press here.
        ticks(10);
        host.press(sprint);
        host.tick();
        host.release(sprint);
        ticks(2);
        host.press(sprint);
        host.tick();
        host.release(sprint);
        // Returns z. The dash runs along +z from z 0.5, so the result minus 0.5 is the distance
        // covered.
        return player.method_23321();
    }

    @Test
    void doubleTapSprintDashes() {
        level(4);
        // A level 4 dash covers 5 blocks, from 0.5 to 5.5, while x stays at 0.5.
        assertEquals(5.5, dash(), 1e-9);
        assertEquals(0.5, player.method_23317(), 1e-9);
        assertEquals(0.65, player.method_18798().field_1350, 1e-9);
        assertTrue(host.world.sounds.contains(ModSounds.DASH));
        // The fire left on the path is gone 60 ticks later.
        assertEquals(class_2246.field_10036, get(0, 65, 3).method_26204());
        ticks(60);
        assertTrue(get(0, 65, 3).method_26215());
        // The client counts the 120-tick cooldown down on the HUD: half filled after 60 ticks
        assertTrue(host.renderHud().fills.stream().anyMatch(f -> f[0] == 6 && f[2] == 6 + 36 && f[4] == 0xAAFFFFFF));
    }

    @Test
    void dashRules() {
        set(0, 64, 3, class_2246.field_10340.method_9564());
        level(3);
        // Below level 4 there is no dash, so z stays at 0.5.
        assertEquals(0.5, dash(), 1e-9);

        // Level 4 stops before a wall
        level(4);
        // Stone at z 3 stops the dash at 2.5.
        assertEquals(2.5, dash(), 1e-9);
        // and waits for its 120-tick cooldown
        host.move(0.5, 64, 0.5, true);
        // This second dash comes right after the last one, inside the 120-tick cooldown, so it
        // does nothing.
        assertEquals(0.5, dash(), 1e-9);

        // Level 5 breaks through and hurts what is on the path; bedrock stays
        ticks(120);
        level(5);
        set(0, 64, 5, class_2246.field_9987.method_9564());
        class_1309 mob = mob(0.5, 64, 3.5);
        // Passes the stone at z 3 and stops before the bedrock at z 5, ending at 4.5. The mob
        // drops from 20 to 12 health.
        assertEquals(4.5, dash(), 1e-9);
        assertTrue(get(0, 64, 3).method_26215());
        // Only the row the player moves through is cleared; the block under it stays.
        assertEquals(class_2246.field_10340, get(0, 63, 3).method_26204());
        assertEquals(class_2246.field_9987, get(0, 64, 5).method_26204());
        assertEquals(12, mob.method_6032(), 1e-6);
    }
}
