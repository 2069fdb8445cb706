/*
 * Keeps a non-negative XP count in an integer entry of a compound component on an item stack, and
 * turns that count into a level from 0 to MAX_LEVEL. Every write goes through setStoredXp and
 * every read through getStoredXp. Levels come from comparing the count against
 * getThresholdForLevel.
 */
package com.example.xpboots.xp;

import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public final class XpBootsData {
    private XpBootsData() {
    }

    private static final String STORED_XP_KEY = "XpBootsStoredXp";
    public static final int MAX_LEVEL = 10;
    private static final float XP_REQUIREMENT_MULTIPLIER = 0.75f;

    public static int getStoredXp(class_1799 stack) {
        class_9279 comp = stack.method_57824(class_9334.field_49628);
        if (comp == null || comp.method_57458()) {
            return 0;
        }
        class_2487 nbt = comp.method_57461();
        if (!nbt.method_10545(STORED_XP_KEY)) {
            return 0;
        }
        // A missing component, an empty component or an absent key all read as 0, and a stored
        // negative value also reads as 0.
        return Math.max(0, nbt.method_10550(STORED_XP_KEY));
    }

    public static void setStoredXp(class_1799 stack, int value) {
        class_9279 existing = stack.method_57824(class_9334.field_49628);
        class_2487 nbt = existing != null ? existing.method_57461() : new class_2487();
        nbt.method_10569(STORED_XP_KEY, Math.max(0, value));
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
    }

    public static void addStoredXp(class_1799 stack, int delta) {
        // Zero or negative deltas leave the stack unchanged.
        if (delta <= 0) {
            return;
        }
        setStoredXp(stack, getStoredXp(stack) + delta);
    }

    public static int getLevel(class_1799 stack) {
        int storedXp = getStoredXp(stack);
        int level = 0;

        // Stops at the first threshold not met. For example, 500 XP meets level 1 (120) and level
        // 2 (413) but not level 3 (1046), so the result is 2.
        for (int i = 1; i <= MAX_LEVEL; i++) {
            if (storedXp >= getThresholdForLevel(i)) {
                level = i;
            } else {
                break;
            }
        }

        return level;
    }

    public static void setLevel(class_1799 stack, int level) {
        int clamped = Math.max(0, Math.min(MAX_LEVEL, level));
        // Setting level 2 stores exactly 413, so getLevel then returns 2.
        setStoredXp(stack, getThresholdForLevel(clamped));
    }

    public static int getThresholdForLevel(int bootsLevel) {
        if (bootsLevel <= 0) {
            return 0;
        }

        // Conversione logica alla soglia vanilla *10, poi riduzione del 25%.
        int vanillaLevel = bootsLevel * 10;
        int total = getTotalExperienceForVanillaLevel(vanillaLevel);
        // For level 2, vanilla level 20 totals 550; 550 times 0.75 is 412.5, which rounds to 413.
        return Math.max(0, Math.round(total * XP_REQUIREMENT_MULTIPLIER));
    }

    public static int getXpToNextLevel(class_1799 stack) {
        int level = getLevel(stack);
        if (level >= MAX_LEVEL) {
            return 0;
        }

        // With 500 stored, this gives 1046 - 500 = 546.
        return Math.max(0, getThresholdForLevel(level + 1) - getStoredXp(stack));
    }

    private static int getTotalExperienceForVanillaLevel(int level) {
        if (level <= 16) {
            return level * level + 6 * level;
        }

        if (level <= 31) {
            return (int) (2.5 * level * level - 40.5 * level + 360.0);
        }

        // Each branch is a quadratic in the level, and the casts truncate toward zero.
        return (int) (4.5 * level * level - 162.5 * level + 2220.0);
    }
}
