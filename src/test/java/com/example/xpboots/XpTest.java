/*
 * Checks how XP orbs touching the player feed the boots. The stored XP sets the level through
 * fixed thresholds, and each level reached sends a message. Storage stops at the level-10
 * threshold of 23228, and whatever the boots cannot take goes to the player's own XP, as it would
 * without boots.
 */
package com.example.xpboots;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.xpboots.xp.XpBootsData;

import java.util.List;

import net.minecraft.class_1303;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_3417;

import org.junit.jupiter.api.Test;

class XpTest extends ModTest {
    /**
     * Spawned at the player's feet and ticked once, so it is picked up before it is returned.
     */
    private class_1303 orb(int amount) {
        class_1303 orb = new class_1303(host.world, 0.5, 64.2, 0.5, amount);
        host.world.method_8649(orb);
        host.tick();
        return orb;
    }

    // Two orbs of one value that merge into one entity before they reach the player
    private class_1303 mergedPair(int amount) {
        // Spawned 8 blocks away so that the tick merges the two without a pickup; the merged orb
        // is then moved onto the player.
        class_1303 orb = new class_1303(host.world, 8.5, 64.2, 0.5, amount);
        host.world.method_8649(orb);
        host.world.method_8649(new class_1303(host.world, 8.5, 64.2, 0.5, amount));
        host.tick();
        orb.method_5814(0.5, 64.2, 0.5);
        return orb;
    }

    @Test
    void orbFeedsTheBoots() {
        class_1303 orb = orb(500);

        assertEquals(500, XpBootsData.getStoredXp(boots));
        // 500 is past 413 but short of 1046, so the level is 2, and both level messages come from
        // one orb.
        assertEquals(2, XpBootsData.getLevel(boots));
        assertEquals(List.of(
                "XP Boots reached level 1: Jump Boost, extra speed and sprint momentum kept in the air.",
                "XP Boots reached level 2: No more fall damage, plus armor toughness and knockback resistance."),
                player.messages.stream().map(class_2561::getString).toList());
        assertTrue(orb.method_31481());
        assertEquals(0, player.field_7495);
        assertTrue(host.world.sounds.contains(class_3417.field_14627));
    }

    @Test
    void orbAbsorptionRules() {
        // Capped at the level-10 threshold: the rest goes to the player as in vanilla
        XpBootsData.setStoredXp(boots, 23228 - 100);
        assertTrue(orb(300).method_31481());
        assertEquals(23228, XpBootsData.getStoredXp(boots));
        // With 23128 stored, the 300 from the orb split: 100 fills the boots and the other 200
        // goes to the player.
        assertEquals(200, player.field_7495);

        // Level-10 boots take nothing
        orb(50);
        assertEquals(23228, XpBootsData.getStoredXp(boots));
        assertEquals(250, player.field_7495);

        // No boots: vanilla
        player.method_5673(class_1304.field_6166, class_1799.field_8037);
        orb(70);
        assertEquals(320, player.field_7495);
    }

    @Test
    void mergedOrbsEachCount() {
        class_1303 orb = mergedPair(100);
        ticks(2);
        assertEquals(200, XpBootsData.getStoredXp(boots));
        assertTrue(orb.method_31481());

        // The orb that fills the boots leaves its rest to the player, the other one goes to the player whole
        XpBootsData.setStoredXp(boots, 23228 - 50);
        mergedPair(100);
        ticks(2);
        assertEquals(23228, XpBootsData.getStoredXp(boots));
        // 50 short: one orb gives 50 to the boots and 50 to the player, the other gives all 100 to
        // the player, so the player has 150.
        assertEquals(150, player.field_7495);
    }

    @Test
    void levelThresholds() {
        int[] thresholds = {120, 413, 1046, 2190, 4009, 6503, 9671, 13515, 18034, 23228};
        for (int level = 1; level <= 10; level++) {
            assertEquals(thresholds[level - 1], XpBootsData.getThresholdForLevel(level));
            XpBootsData.setStoredXp(boots, thresholds[level - 1] - 1);
            // One below each threshold is still the level before it; for example, 4008 gives level
            // 4.
            assertEquals(level - 1, XpBootsData.getLevel(boots));
        }
        XpBootsData.setLevel(boots, 15);
        // Levels above the cap clamp to 10 with nothing left to the next level; negative levels
        // give 0 stored XP and 120 to the next level.
        assertEquals(10, XpBootsData.getLevel(boots));
        assertEquals(0, XpBootsData.getXpToNextLevel(boots));
        XpBootsData.setLevel(boots, -2);
        assertEquals(0, XpBootsData.getStoredXp(boots));
        assertEquals(120, XpBootsData.getXpToNextLevel(boots));
    }
}
