/*
 * Checks what the mod registers at load: the boots item with its slot, stack size, creative tabs
 * and name; three sounds, each also listed in sounds.json; the network payload ids in both
 * directions; the dash key binding with its default key and category; the command root; and the
 * four mixin handlers, found by name on their target classes.
 */
package com.example.xpboots;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.xpboots.item.ModItems;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_1303;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1738;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class LoadTest extends ModTest {
    static class_2960 id(String path) {
        return class_2960.method_60655("xpboots", path);
    }

    @Test
    void loadsLikeFabric() throws Exception {
        assertEquals(ModItems.COOLING_BOOTS, class_7923.field_41178.method_10223(id("cooling_boots")));
        // The armor type's slot must be the feet slot that the tests equip the boots in.
        assertEquals(class_1304.field_6166, ((class_1738) ModItems.COOLING_BOOTS).method_48398().method_48399());
        assertEquals(1, ModItems.COOLING_BOOTS.method_7882());
        assertTrue(host.tab(class_7706.field_40202).contains(ModItems.COOLING_BOOTS));
        assertTrue(host.tab(class_7706.field_41060).contains(ModItems.COOLING_BOOTS));
        assertEquals("XP Boots", class_2561.method_43471("item.xpboots.cooling_boots").getString());

        // If sounds.json is missing, getResourceAsStream returns null and the InputStreamReader
        // constructor throws, so the test fails with an exception instead of an assertion.
        JsonObject sounds = new JsonParser().parse(new InputStreamReader(getClass().getResourceAsStream("/assets/xpboots/sounds.json"))).getAsJsonObject();
        for (String sound : List.of("bubble", "icecrack", "dash")) {
            // The sound name is the failure message, which shows which of the three is missing.
            assertNotNull(class_7923.field_41172.method_10223(id(sound)), sound);
            assertTrue(sounds.has(sound), sound);
        }

        assertTrue(PayloadTypeRegistry.playC2S().codecs.keySet().containsAll(List.of(id("extra_jump"), id("dash"), id("sprint_dash"))));
        assertTrue(PayloadTypeRegistry.playS2C().codecs.containsKey(id("dash_cooldown")));

        class_304 dash = KeyBindingHelper.KEYS.stream().filter(k -> k.method_1431().equals("key.xpboots.dash")).findFirst().orElseThrow();
        // The default key code given when the binding was created.
        assertEquals(86, dash.code);
        assertEquals("category.xpboots", dash.method_1423());
        assertEquals("Skyfall Strike", class_2561.method_43471(dash.method_1431()).getString());
        assertEquals("XP Boots", class_2561.method_43471(dash.method_1423()).getString());

        assertTrue(host.server.dispatcher.roots().contains("xpboots"));

        // Each of the four mixins is woven into its target (job 15: the pre-move hook on onPlayerMove)
        assertTrue(woven(class_1303.class, "absorbIntoBoots"));
        assertTrue(woven(class_1309.class, "boostJump"));
        assertTrue(woven(class_3222.class, "tickHead"));
        assertTrue(woven(class_3244.class, "preMove"));
    }

    /**
     * Mixin merges handler methods into the target under a generated prefixed name, so a suffix
     * match is used; only methods declared on the target itself count, not inherited ones.
     */
    private static boolean woven(Class<?> target, String handler) {
        return Arrays.stream(target.getDeclaredMethods()).anyMatch(m -> m.getName().endsWith(handler));
    }
}
