/*
 * Reads controller button states from an optional controller library by reflection only, so
 * nothing here links to it directly. The first query looks up four static button bindings and
 * their isButtonDown method; if any lookup fails, every query returns false.
 */
package com.example.xpboots.client;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ControllableCompat {
    private ControllableCompat() {}

    private static boolean initialized = false;
    private static boolean available = false;

    private static Object jumpBinding;
    private static Object sprintBinding;
    private static Object useItemBinding;
    private static Object sneakBinding;
    private static Method isButtonDownMethod;

    public static boolean isJumpPressed() {
        return isButtonDown(jumpBinding);
    }

    public static boolean isSprintPressed() {
        return isButtonDown(sprintBinding);
    }

    public static boolean isUseItemPressed() {
        return isButtonDown(useItemBinding);
    }

    public static boolean isSneakPressed() {
        return isButtonDown(sneakBinding);
    }

    private static boolean isButtonDown(Object binding) {
        ensureInit();
        if (!available || binding == null || isButtonDownMethod == null) {
            return false;
        }

        try {
            // Boolean.TRUE.equals turns a null or non-Boolean result into false, and any exception
            // from the call also reads as not pressed.
            return Boolean.TRUE.equals(isButtonDownMethod.invoke(binding));
        } catch (Throwable ignored) {
            return false;
        }
    }

    private static void ensureInit() {
        if (initialized) {
            return;
        }
        // Set before the lookup so it runs at most once; a failed lookup is not retried on later
        // ticks.
        initialized = true;

        try {
            Class<?> buttonBindingsClass =
                    Class.forName("com.mrcrayfish.controllable.client.binding.ButtonBindings");
            Class<?> buttonBindingClass =
                    Class.forName("com.mrcrayfish.controllable.client.binding.ButtonBinding");

            Field jumpField = buttonBindingsClass.getField("JUMP");
            Field sneakField = buttonBindingsClass.getField("SNEAK");
            Field sprintField = buttonBindingsClass.getField("SPRINT");
            Field useItemField = buttonBindingsClass.getField("USE_ITEM");
            Method buttonDown = buttonBindingClass.getMethod("isButtonDown");

            jumpBinding = jumpField.get(null);
            sneakBinding = sneakField.get(null);
            sprintBinding = sprintField.get(null);
            useItemBinding = useItemField.get(null);
            isButtonDownMethod = buttonDown;
            // Set only after all five lookups have succeeded.
            available = true;
        } catch (Throwable ignored) {
            // Clears anything already assigned, so a partial lookup leaves no binding usable.
            available = false;
            jumpBinding = null;
            sneakBinding = null;
            sprintBinding = null;
            useItemBinding = null;
            isButtonDownMethod = null;
        }
    }
}
