/*
 * Builds three static constants during class initialization, which calling the empty init triggers
 * so all three exist before use.
 */
package com.example.xpboots.sound;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public final class ModSounds {
    private ModSounds() {
    }

    public static final class_3414 BUBBLE = register("bubble");
    public static final class_3414 ICECRACK = register("icecrack");
    public static final class_3414 DASH = register("dash");

    private static class_3414 register(String path) {
        // Each path becomes an id in the xpboots namespace, used both as the key and to build the
        // object that is returned.
        class_2960 id = class_2960.method_60655("xpboots", path);
        return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
    }

    public static void init() {
        // Riferimento statico per forzare la registrazione.
    }
}
