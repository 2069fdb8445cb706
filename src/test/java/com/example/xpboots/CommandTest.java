/*
 * Runs the command through the host's dispatcher with operator and non-operator sources, and
 * checks return values, feedback and errors.
 */
package com.example.xpboots;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.example.xpboots.xp.XpBootsData;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_2168;

import org.junit.jupiter.api.Test;

class CommandTest extends ModTest {
    @Test
    void setLevelAndInfo() throws Exception {
        class_2168 op = new class_2168(player, 2);
        assertEquals(1, host.command(op, "xpboots setlevel 5"));
        assertEquals(5, XpBootsData.getLevel(boots));
        assertEquals(1, host.command(op, "xpboots info"));
        assertEquals("XP Boots set to level 5", op.feedback.get(0).getString());
        // Level 5 sets the stored XP to the level-5 threshold 4009, leaving 6503 - 4009 = 2494 to
        // level 6.
        assertEquals("XP Boots level 5, stored XP 4009, XP to next level 2494", op.feedback.get(1).getString());
    }

    @Test
    void commandRules() throws Exception {
        // Permission 0 fails the requirement, so no branch matches and the dispatcher throws,
        // rather than the handler returning 0.
        assertThrows(CommandSyntaxException.class, () -> host.command(new class_2168(player, 0), "xpboots setlevel 3"));
        class_2168 op = new class_2168(player, 2);
        assertThrows(CommandSyntaxException.class, () -> host.command(op, "xpboots setlevel 11"));

        player.method_5673(class_1304.field_6166, class_1799.field_8037);
        // Without boots both handlers return 0 and each sends one error; the second error is read
        // back here.
        assertEquals(0, host.command(op, "xpboots setlevel 3"));
        assertEquals(0, host.command(op, "xpboots info"));
        assertEquals(2, op.errors.size());
        assertEquals("You are not wearing XP Boots", op.errors.get(1).getString());
    }
}
