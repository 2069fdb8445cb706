/*
 * Presses the jump key on the client to check mid-air jumps: how many a level allows, their upward
 * speed, and the forward push added while sprinting. jumpVelocity zeroes the velocity first, so it
 * returns the jump alone, or 0 when no jump happened.
 */
package com.example.xpboots;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.class_304;

import org.junit.jupiter.api.Test;

class JumpTest extends ModTest {
    /**
     * Press, tick, release, tick, so that each call is one separate press.
     */
    private void jumpKey() {
        class_304 jump = host.client.field_1690.field_1903;
        host.press(jump);
        host.tick();
        host.release(jump);
        host.tick();
    }

    private double jumpVelocity() {
        player.method_18800(0, 0, 0);
        jumpKey();
        return player.method_18798().field_1351;
    }

    @Test
    void jumpKeyInMidAirJumpsAgain() {
        level(3);
        host.tick();
        host.move(0.5, 65, 0.5, false);
        host.tick();
        assertEquals(0.70, jumpVelocity(), 1e-9);
        assertEquals(0, player.method_18798().field_1350, 1e-9);

        // Sprint profile: a push along the movement keys, here forward (yaw 0 faces +z)
        host.move(0.5, 64, 0.5, true);
        host.tick();
        host.move(0.5, 65, 0.5, false);
        host.tick();
        player.method_5728(true);
        host.press(host.client.field_1690.field_1894);
        jumpKey();
        host.release(host.client.field_1690.field_1894);
        // The sprint jump has a strength of 0.90, split into 0.8192 upward and 0.5736 along +z.
        assertEquals(0.90 * 0.8192, player.method_18798().field_1351, 1e-9);
        assertEquals(0.90 * 0.5736, player.method_18798().field_1350, 1e-6);
    }

    @Test
    void extraJumpRules() {
        level(7);
        host.tick();
        // Not before a tick has seen the player off the ground
        host.move(0.5, 65, 0.5, false);
        assertEquals(0, jumpVelocity());
        host.tick();
        assertEquals(0.70, jumpVelocity(), 1e-9);
        // Level 7 allows two jumps, 0.70 and then 0.75; the third press gives nothing.
        assertEquals(0.75, jumpVelocity(), 1e-9);
        assertEquals(0, jumpVelocity());

        // Landing gives them back; level 8 jumps higher, level 10 has three
        level(10);
        host.move(0.5, 64, 0.5, true);
        host.tick();
        host.move(0.5, 65, 0.5, false);
        host.tick();
        // Level 10 gives 0.78, then 0.83 twice, then nothing.
        assertEquals(0.78, jumpVelocity(), 1e-9);
        assertEquals(0.83, jumpVelocity(), 1e-9);
        assertEquals(0.83, jumpVelocity(), 1e-9);
        assertEquals(0, jumpVelocity());
    }
}
