/*
 * Registers an xpboots command with two branches: setlevel, which needs permission level 2 and an
 * integer argument from 0 to XpBootsData.MAX_LEVEL, and info, open to any source. Both handlers
 * first call wornBoots, which yields the stack in the player's feet slot only when it is the
 * COOLING_BOOTS item, and otherwise sends an error and gives null. A handler returns 0 in that
 * case and 1 after sending its feedback, so the result tells callers whether the command acted.
 */
package com.example.xpboots.command;

import com.example.xpboots.item.ModItems;
import com.example.xpboots.xp.XpBootsData;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;

public final class ModCommands {
    private ModCommands() {
    }

    public static void register() {
        // The callback runs when a dispatcher is built, so register must be called during mod
        // setup, before the server creates its commands.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> dispatcher.register(
                class_2170.method_9247("xpboots")
                        .then(class_2170.method_9247("setlevel")
                                .requires(source -> source.method_9259(2))
                                .then(class_2170.method_9244("level", IntegerArgumentType.integer(0, XpBootsData.MAX_LEVEL))
                                        .executes(ctx -> setLevel(ctx.getSource(), IntegerArgumentType.getInteger(ctx, "level")))))
                        .then(class_2170.method_9247("info")
                                .executes(ctx -> info(ctx.getSource())))));
    }

    private static int setLevel(class_2168 source, int level) throws CommandSyntaxException {
        class_1799 boots = wornBoots(source);
        if (boots == null) {
            return 0;
        }
        XpBootsData.setLevel(boots, level);
        // Reads the level back instead of echoing the argument, so the message shows what the
        // boots actually store after the write.
        int now = XpBootsData.getLevel(boots);
        source.method_9226(() -> class_2561.method_43469("commands.xpboots.setlevel", now), true);
        return 1;
    }

    private static int info(class_2168 source) throws CommandSyntaxException {
        class_1799 boots = wornBoots(source);
        if (boots == null) {
            return 0;
        }
        source.method_9226(() -> class_2561.method_43469("commands.xpboots.info",
                XpBootsData.getLevel(boots), XpBootsData.getStoredXp(boots), XpBootsData.getXpToNextLevel(boots)), false);
        return 1;
    }

    // The boots the player wears, or null once the source is told none are worn
    private static class_1799 wornBoots(class_2168 source) throws CommandSyntaxException {
        // Throws CommandSyntaxException when the source is not a player, which ends the command
        // before the boots are checked.
        class_1799 boots = source.method_9207().method_6118(class_1304.field_6166);
        if (boots.method_31574(ModItems.COOLING_BOOTS)) {
            return boots;
        }
        source.method_9213(class_2561.method_43471("commands.xpboots.no_boots"));
        return null;
    }
}
