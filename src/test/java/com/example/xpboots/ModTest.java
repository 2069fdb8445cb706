/*
 * Base for the tests: before each one it joins a player through the shared Host and equips a fresh
 * boots stack in the feet slot. The helpers set the level on that stack, advance the host a number
 * of ticks, write and read blocks in the host world, and spawn a mob.
 */
package com.example.xpboots;

import com.example.xpboots.item.ModItems;
import com.example.xpboots.xp.XpBootsData;

import net.fabricmc.loader.stub.Host;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3222;

import org.junit.jupiter.api.BeforeEach;

/**
 * The mod loaded through the host, and a new world with a player wearing the boots.
 */
abstract class ModTest {
    Host host;
    class_3222 player;
    class_1799 boots;

    @BeforeEach
    void join() throws Exception {
        host = Host.get();
        player = host.join();
        boots = new class_1799(ModItems.COOLING_BOOTS);
        player.method_5673(class_1304.field_6166, boots);
    }

    void level(int level) {
        XpBootsData.setLevel(boots, level);
    }

    void ticks(int n) {
        for (int i = 0; i < n; i++) {
            host.tick();
        }
    }

    void set(int x, int y, int z, class_2680 state) {
        // Flag 3 notifies neighbours and sends the change to clients, as the mod code does.
        host.world.method_8652(new class_2338(x, y, z), state, 3);
    }

    class_2680 get(int x, int y, int z) {
        return host.world.method_8320(new class_2338(x, y, z));
    }

    class_1309 mob(double x, double y, double z) {
        class_1309 mob = new class_1309(host.world, 0.6F, 1.95F) {};
        mob.method_5814(x, y, z);
        host.world.method_8649(mob);
        return mob;
    }
}
