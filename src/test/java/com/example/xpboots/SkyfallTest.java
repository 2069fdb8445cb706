/*
 * Triggers the level-10 strike from the air with the dash key, found by its translation key, or
 * with a sneak tap. It checks the drop to the ground, the resistance effect, the lightning, the
 * sounds, the damage and lift dealt to a nearby mob, the crater, the temporary fire and the
 * cooldown bar on the HUD. It also checks the cases that do nothing: level 9, standing on the
 * ground, and a second strike during the cooldown.
 */
package com.example.xpboots;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_2246;
import net.minecraft.class_304;
import net.minecraft.class_3417;

import org.junit.jupiter.api.Test;

class SkyfallTest extends ModTest {
    private void tap(class_304 key) {
        host.press(key);
        host.tick();
        host.release(key);
    }

    private class_304 dashKey() {
        return KeyBindingHelper.KEYS.stream().filter(k -> k.method_1431().equals("key.xpboots.dash")).findFirst().orElseThrow();
    }

    @Test
    void dashKeyStrikesFromTheSky() {
        level(10);
        set(1, 63, 0, class_2246.field_9987.method_9564());
        set(2, 66, 0, class_2246.field_10340.method_9564());
        class_1309 near = mob(3.5, 64, 0.5);
        class_1309 far = mob(12.5, 64, 0.5);
        host.move(0.5, 70, 0.5, false);
        tap(dashKey());

        // From y 70 the player is put straight onto the ground at 64 and sent down at 2.6 blocks
        // per tick.
        assertEquals(64, player.method_23318(), 1e-9);
        assertEquals(-2.6, player.method_18798().field_1351, 1e-9);
        class_1293 resistance = player.method_6112(class_1294.field_5907);
        assertEquals(4, resistance.method_5578());
        assertEquals(20, resistance.method_5584());
        class_1538 bolt = (class_1538) host.world.entities.stream().filter(e -> e instanceof class_1538).findFirst().orElseThrow();
        assertTrue(bolt.field_7184);
        assertEquals(64, bolt.method_23318(), 1e-9);
        assertTrue(host.world.sounds.containsAll(List.of(class_3417.field_14865, class_3417.field_14956)));
        // The mob 3 blocks away loses 28 health, from 20 to -8, and is lifted at 0.35; the mob 12
        // blocks away keeps 20.
        assertEquals(20 - 28, near.method_6032(), 1e-6);
        assertEquals(0.35, near.method_18798().field_1351, 1e-9);
        assertEquals(20, far.method_6032(), 1e-6);

        // The crater, the lower half of an ellipsoid: the impact block and a ring around it go; bedrock, the rim and what is above stay
        assertTrue(get(0, 63, 0).method_26215());
        // (3,63,0) lies inside the ring and is gone, while (6,63,0) lies past the rim and stays.
        assertTrue(get(3, 63, 0).method_26215());
        assertEquals(class_2246.field_9987, get(1, 63, 0).method_26204());
        assertEquals(class_2246.field_10340, get(6, 63, 0).method_26204());
        assertEquals(class_2246.field_10340, get(2, 66, 0).method_26204());
        assertEquals(class_2246.field_10036, get(5, 64, 0).method_26204());
        ticks(60);
        // The fire at (5,64,0) is gone within 60 ticks.
        assertTrue(get(5, 64, 0).method_26215());
    }

    @Test
    void skyfallRules() {
        level(9);
        host.move(0.5, 70, 0.5, false);
        tap(dashKey());
        assertEquals(70, player.method_23318(), 1e-9);

        level(10);
        host.move(0.5, 64, 0.5, true);
        tap(dashKey());
        // On the ground the key does nothing, so no resistance effect is given.
        assertNull(player.method_6112(class_1294.field_5907));

        // Sneak tapped in mid-air strikes too; then the cooldown holds
        host.move(0.5, 70, 0.5, false);
        tap(host.client.field_1690.field_1832);
        assertEquals(64, player.method_23318(), 1e-9);
        host.move(0.5, 70, 0.5, false);
        tap(dashKey());
        assertEquals(70, player.method_23318(), 1e-9);
    }

    @Test
    void cooldownBarsOnTheHud() {
        ticks(480);
        // Without a strike no bar is drawn, even after the 480 ticks that a full cooldown takes.
        assertTrue(host.renderHud().fills.isEmpty());

        level(10);
        host.move(0.5, 70, 0.5, false);
        tap(dashKey());
        ticks(240);
        // Left side above the hotbar: the background, then the elapsed share of 480 ticks
        List<int[]> fills = host.renderHud().fills;
        assertEquals(2, fills.size());
        assertArrayEquals(new int[] {6, 198, 78, 201, 0x66000000}, fills.get(0));
        // The background runs from x 6 to 78, so it is 72 wide; after 240 of 480 ticks the fill
        // reaches 6 + 72 × 240 / 480 = 42.
        assertArrayEquals(new int[] {6, 198, 42, 201, 0xAAFFFFFF}, fills.get(1));

        host.client.field_1690.field_1842 = true;
        // With this client option set, the HUD draws no bar.
        assertTrue(host.renderHud().fills.isEmpty());
        host.client.field_1690.field_1842 = false;
    }
}
