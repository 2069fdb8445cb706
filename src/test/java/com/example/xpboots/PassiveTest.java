/*
 * Checks the per-tick passive effects of the boots by level: status effects, attribute modifiers
 * with xpboots ids, the reset of fall distance, protection from burning, and the removal of the
 * modifiers once the boots come off. It also covers the extra horizontal speed in the air, lava
 * under the feet turned to obsidian and later restored, the higher jump at level 10, and fire from
 * TempFireManager going out.
 */
package com.example.xpboots;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.xpboots.fx.TempFireManager;

import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1322;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2743;
import net.minecraft.class_2960;
import net.minecraft.class_5134;

import org.junit.jupiter.api.Test;

class PassiveTest extends ModTest {
    private static final class_2960 SPEED = class_2960.method_60655("xpboots", "speed");

    private class_1322 modifier(net.minecraft.class_6880<net.minecraft.class_1320> attribute, String id) {
        return player.method_5996(attribute).method_6199(class_2960.method_60655("xpboots", id));
    }

    @Test
    void passiveEffectsByLevel() {
        level(1);
        ticks(2);
        // Level 1 gives the effect at amplifier 1; level 8 raises it to 3.
        assertEquals(1, player.method_6112(class_1294.field_5913).method_5578());
        assertEquals(0.33, modifier(class_5134.field_23719, "speed").comp_2449(), 1e-9);
        assertEquals(class_1322.class_1323.field_6331, modifier(class_5134.field_23719, "speed").comp_2450());
        assertNull(modifier(class_5134.field_23725, "toughness_bonus"));

        level(2);
        player.field_6017 = 4;
        host.tick();
        // Level 2 adds 1 toughness and 0.1 knockback resistance; level 6 doubles both, to 2 and
        // 0.2.
        assertEquals(1, player.method_5996(class_5134.field_23725).method_6194(), 1e-9);
        assertEquals(0.1, player.method_5996(class_5134.field_23718).method_6194(), 1e-9);
        // The fall distance of 4 set above is back to 0 within one tick.
        assertEquals(0, player.field_6017);

        level(6);
        player.method_20803(100);
        host.tick();
        assertEquals(2, player.method_5996(class_5134.field_23725).method_6194(), 1e-9);
        assertEquals(0.2, player.method_5996(class_5134.field_23718).method_6194(), 1e-9);
        assertTrue(player.method_6112(class_1294.field_5918) != null);
        // The 100 fire ticks set above no longer leave the player burning after one tick at level
        // 6.
        assertFalse(player.method_5809());

        level(8);
        host.tick();
        assertEquals(3, player.method_6112(class_1294.field_5913).method_5578());
        // The speed value 0.1 × 1.66 = 0.166 matches a multiplying modifier of 0.66 at level 8,
        // against 0.33 at level 1.
        assertEquals(0.1 * 1.66, player.method_5996(class_5134.field_23719).method_6194(), 1e-9);

        // Boots taken off: the modifiers go
        player.method_5673(class_1304.field_6166, class_1799.field_8037);
        host.tick();
        assertNull(player.method_5996(class_5134.field_23719).method_6199(SPEED));
        assertNull(modifier(class_5134.field_23725, "toughness_bonus"));
        assertNull(modifier(class_5134.field_23718, "knockback_bonus"));
    }

    @Test
    void airSprintKeepsMomentum() {
        level(1);
        player.method_18800(0.3, 0, 0);
        host.tick();
        host.move(0.5, 65, 0.5, false);
        player.method_18800(0.2, 0.1, 0);
        // Cleared so that the first packet after the tick is the velocity update that carries the
        // boosted value.
        player.field_13987.packets.clear();
        host.tick();
        // Airborne at level 1, the x speed of 0.2 becomes 0.2 × 1.12 = 0.224, while the vertical
        // 0.1 is untouched.
        assertEquals(0.2 * 1.12, player.method_18798().field_1352, 1e-9);
        assertEquals(0.1, player.method_18798().field_1351, 1e-9);
        class_243 sent = ((class_2743) player.field_13987.packets.get(0)).velocity();
        assertEquals(0.2 * 1.12, sent.field_1352, 1e-9);

        // Only for 15 airborne ticks
        ticks(14);
        // The boosted tick above plus these 14 make 15 airborne ticks, so the next tick leaves 0.2
        // as it is.
        player.method_18800(0.2, 0, 0);
        host.tick();
        assertEquals(0.2, player.method_18798().field_1352, 1e-9);
    }

    @Test
    void lavaTurnsToObsidianAndBack() {
        class_2680 flowing = new class_2680(class_2246.field_10164, 3);
        set(0, 63, 0, flowing);
        level(5);
        host.tick();
        // Level 5 leaves the lava below the feet alone; level 6 is the first level that turns it
        // to obsidian.
        assertEquals(flowing, get(0, 63, 0));

        level(6);
        host.tick();
        assertEquals(class_2246.field_10540.method_9564(), get(0, 63, 0));
        host.move(3.5, 64, 3.5, true);
        ticks(60);
        // After the 60-tick delay the exact flowing state comes back, not a source block.
        assertEquals(flowing, get(0, 63, 0));

        // Not melted back once something replaced the obsidian
        set(3, 63, 3, class_2246.field_10164.method_9564());
        host.tick();
        assertEquals(class_2246.field_10540.method_9564(), get(3, 63, 3));
        set(3, 63, 3, class_2246.field_10340.method_9564());
        ticks(60);
        // Stone now stands where the obsidian was, so the melt check fails and the stone stays.
        assertEquals(class_2246.field_10340.method_9564(), get(3, 63, 3));
    }

    @Test
    void maxLevelJumpIsHigher() {
        level(10);
        host.tick();
        player.method_6043();
        // Level 10 gives (0.42 + 0.4) × 1.1 = 0.902, while level 9 below keeps 0.82.
        assertEquals((0.42 + 0.4) * 1.1, player.method_18798().field_1351, 1e-9);

        level(9);
        host.tick();
        player.method_6043();
        assertEquals(0.42 + 0.4, player.method_18798().field_1351, 1e-9);
    }

    @Test
    void temporaryFireGoesOut() {
        class_2338 air = new class_2338(2, 64, 2);
        TempFireManager.queue(host.world, air, 20);
        TempFireManager.queue(host.world, new class_2338(2, 63, 2), 20);
        assertEquals(class_2246.field_10036.method_9564(), host.world.method_8320(air));
        assertEquals(class_2246.field_10340.method_9564(), get(2, 63, 2));
        ticks(19);
        assertEquals(class_2246.field_10036.method_9564(), host.world.method_8320(air));
        host.tick();
        assertTrue(host.world.method_8320(air).method_26215());
    }
}
