/*
 * Turns keyboard and optional controller input into server requests at the end of every client
 * tick, detecting presses by comparing each key with its state on the previous tick. A new jump
 * press sends an extra-jump payload with forward and strafe intent clamped to [-1, 1], two sprint
 * presses within seven ticks send a sprint-dash payload, and each dash-key click or fresh mid-air
 * sneak press sends a dash payload. Movement intent is read by reflection from the input object,
 * trying several field and getter names, with the movement key bindings as the last fallback.
 */
package com.example.xpboots.client;

import com.example.xpboots.net.payload.DashC2SPayload;
import com.example.xpboots.net.payload.ExtraJumpC2SPayload;
import com.example.xpboots.net.payload.SprintDashC2SPayload;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;

public final class ClientKeybinds {
    private ClientKeybinds() {}

    /**
     * Key states from the previous tick, so only the change from released to pressed sends a
     * request, not every tick a key is held.
     */
    private static boolean jumpWasPressed = false;
    private static boolean sprintWasPressed = false;
    private static boolean sneakWasPressed = false;
    private static int clientTicks = 0;
    /**
     * Starts far in the past so the first sprint press can never fall inside the double-tap
     * window: at clientTicks 0 the gap is already 1000.
     */
    private static int lastSprintPressTick = -1000;
    /**
     * Inclusive: a first press at tick 100 and a second at tick 107 (gap 7) send a sprint dash,
     * while a second press at 108 just becomes the new first press.
     */
    private static final int SPRINT_DOUBLE_TAP_WINDOW_TICKS = 7;

    // default to GLFW_KEY_V
    private static class_304 dashKey;

    public static void register() {
        dashKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.xpboots.dash",
                86,
                "category.xpboots"));
        // clientTicks advances on every end tick, including ticks with no player or world, so the
        // double-tap gap is counted in plain client ticks.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            clientTicks++;
            // Without field_1724 or field_1687 no requests are sent and all previous-press states
            // are cleared, so a key already held when they become available counts as a new press
            // on the first tick.
            if (client.field_1724 == null || client.field_1687 == null) {
                jumpWasPressed = false;
                sprintWasPressed = false;
                sneakWasPressed = false;
                return;
            }

            boolean controllerJumpPressed = ControllableCompat.isJumpPressed();
            boolean controllerSprintPressed = ControllableCompat.isSprintPressed();
            boolean controllerSneakPressed = ControllableCompat.isSneakPressed();

            boolean jumpPressed = client.field_1690.field_1903.method_1434() || controllerJumpPressed;
            boolean sprintPressed = client.field_1690.field_1867.method_1434() || controllerSprintPressed;
            boolean sneakPressed = client.field_1690.field_1832.method_1434() || controllerSneakPressed;

            // Extra jumps are not requested while method_31549().field_7479 is set or while
            // gliding.
            boolean canRequestExtraJump = !client.field_1724.method_31549().field_7479 && !isGliding(client.field_1724);
            if (jumpPressed && !jumpWasPressed && canRequestExtraJump) {
                // Use actual movement input here.
                float forward = resolveForwardIntent(client);
                float strafe = resolveStrafeIntent(client);
                ClientPlayNetworking.send(new ExtraJumpC2SPayload(forward, strafe));
            }

            if (sprintPressed && !sprintWasPressed) {
                if (clientTicks - lastSprintPressTick <= SPRINT_DOUBLE_TAP_WINDOW_TICKS) {
                    ClientPlayNetworking.send(SprintDashC2SPayload.INSTANCE);
                    // Resetting after a dash means a third quick press starts a new pair instead
                    // of firing another dash at once.
                    lastSprintPressTick = -1000;
                } else {
                    lastSprintPressTick = clientTicks;
                }
            }

            // Loops until method_1436 returns false, sending one dash payload for each true result
            // within this tick.
            while (dashKey.method_1436()) {
                ClientPlayNetworking.send(DashC2SPayload.INSTANCE);
            }

            // Tap sneak in mid-air without gliding to trigger downward skyfall.
            boolean airborneForSkyfall = !client.field_1724.method_24828() &&
                    !client.field_1724.method_31549().field_7479 &&
                    !isGliding(client.field_1724) &&
                    !client.field_1724.method_5799() &&
                    !client.field_1724.method_6101();
            // The sneak edge reuses the dash key's payload and fires only when all five airborne
            // checks above pass.
            if (sneakPressed && !sneakWasPressed && airborneForSkyfall) {
                ClientPlayNetworking.send(DashC2SPayload.INSTANCE);
            }

            jumpWasPressed = jumpPressed;
            sprintWasPressed = sprintPressed;
            sneakWasPressed = sneakPressed;
        });
    }

    public static class_2561 getDashKeyText() {
        // Falls back to the literal "V" before register has created the binding.
        return dashKey == null ? class_2561.method_43470("V") : dashKey.method_16007();
    }

    /**
     * Reflectively calls a public no-arg isGliding, then isFallFlying; any failure, a missing
     * method or a non-Boolean result counts as not gliding.
     */
    private static boolean isGliding(Object player) {
        if (player == null) return false;
        try {
            java.lang.reflect.Method m = player.getClass().getMethod("isGliding");
            Object r = m.invoke(player);
            return r instanceof Boolean b && b;
        } catch (Throwable ignored1) {
            try {
                java.lang.reflect.Method m = player.getClass().getMethod("isFallFlying");
                Object r = m.invoke(player);
                return r instanceof Boolean b && b;
            } catch (Throwable ignored2) {
                return false;
            }
        }
    }

    /**
     * Local/client-side movement intent.
     */
    private static float resolveForwardIntent(class_310 client) {
        // Sources are tried in order and the first usable one wins: a named float, the y of
        // movementVector, nested booleans, then the forward and back key bindings. With no input
        // object, signed is 0 and the chain ends at the key bindings. Example: a forwardSpeed of
        // 0.0 while the forward boolean reads true gives 1.0; 0.7 while back reads true gives
        // -0.7.
        Object input = client.field_1724 == null ? null : client.field_1724.field_3913;
        float signed = readSignedAxisFromBooleans(input, true);

        // Try explicit float fields first, then apply the key direction so back input sends negative values.
        float reflected = readNamedFloat(input, "movementForward", "forwardSpeed", "forwardImpulse");
        if (!Float.isNaN(reflected)) {
            return clampIntent(applySignToMagnitude(reflected, signed));
        }

        // Fall back to a movement vector field.
        Float vecY = readVectorComponent(input, "movementVector", "y");
        if (vecY != null) return clampIntent(applySignToMagnitude(vecY, signed));

        float nested = readDirectionalIntentFromNested(input, true);
        if (!Float.isNaN(nested)) return clampIntent(nested);

        float fromKeys = 0.0f;
        if (client.field_1690.field_1894.method_1434()) fromKeys += 1.0f;
        if (client.field_1690.field_1881.method_1434()) fromKeys -= 1.0f;
        return clampIntent(fromKeys);
    }

    private static float resolveStrafeIntent(class_310 client) {
        // Same chain as the forward axis with the sideways names and the x of movementVector; left
        // counts as -1 and right as +1 both in the booleans and in the key fallback.
        Object input = client.field_1724 == null ? null : client.field_1724.field_3913;
        float signed = readSignedAxisFromBooleans(input, false);

        // Field names differ between mappings. Apply A/D direction to whatever magnitude is exposed.
        float reflected = readNamedFloat(input, "movementSideways", "sidewaysSpeed", "leftImpulse");
        if (!Float.isNaN(reflected)) return clampIntent(applySignToMagnitude(reflected, signed));

        Float vecX = readVectorComponent(input, "movementVector", "x");
        if (vecX != null) return clampIntent(applySignToMagnitude(vecX, signed));

        float nested = readDirectionalIntentFromNested(input, false);
        if (!Float.isNaN(nested)) return clampIntent(nested);

        float fromKeys = 0.0f;
        if (client.field_1690.field_1913.method_1434()) fromKeys -= 1.0f;
        if (client.field_1690.field_1849.method_1434()) fromKeys += 1.0f;
        return clampIntent(fromKeys);
    }

    /**
     * Takes the magnitude of raw and the direction of signedAxis; a magnitude below 0.01 becomes a
     * full 1 in that direction, and with no direction raw is returned unchanged, sign included.
     * Example: raw -0.3 with signedAxis 1 gives 0.3; raw 0.005 with signedAxis -1 gives -1.
     */
    private static float applySignToMagnitude(float raw, float signedAxis) {
        if (Float.isNaN(raw)) return Float.NaN;
        if (signedAxis > 0.0f) return Math.abs(raw) < 0.01f ? 1.0f : Math.abs(raw);
        if (signedAxis < 0.0f) return Math.abs(raw) < 0.01f ? -1.0f : -Math.abs(raw);
        return raw;
    }

    private static float readSignedAxisFromBooleans(Object input, boolean forwardAxis) {
        // Opposite keys cancel: forward and back both pressed give 0, as does a missing input
        // object.
        if (input == null) return 0.0f;
        boolean forward = readBoolean(input, "forward", "pressingForward", "movingForward");
        boolean back = readBoolean(input, "backward", "pressingBack", "movingBackward");
        boolean left = readBoolean(input, "left", "pressingLeft", "movingLeft");
        boolean right = readBoolean(input, "right", "pressingRight", "movingRight");
        if (forwardAxis) return (forward ? 1.0f : 0.0f) + (back ? -1.0f : 0.0f);
        return (left ? -1.0f : 0.0f) + (right ? 1.0f : 0.0f);
    }

    private static float clampIntent(float value) {
        if (value > 1.0f) return 1.0f;
        if (value < -1.0f) return -1.0f;
        return value;
    }

    private static float readNamedFloat(Object target, String... fieldNames) {
        // For each name a public field is tried, then a public no-arg method; the first that
        // yields a Number wins, and NaN means none did.
        if (target == null) return Float.NaN;
        for (String name : fieldNames) {
            try {
                java.lang.reflect.Field field = target.getClass().getField(name);
                Object value = field.get(target);
                if (value instanceof Float f) return f;
                if (value instanceof Number n) return n.floatValue();
            } catch (ReflectiveOperationException ignored) {
            }
            try {
                java.lang.reflect.Method getter = target.getClass().getMethod(name);
                Object value = getter.invoke(target);
                if (value instanceof Float f) return f;
                if (value instanceof Number n) return n.floatValue();
            } catch (ReflectiveOperationException ignored) {
            }
        }
        return Float.NaN;
    }

    private static Float readVectorComponent(Object target, String vectorFieldName, String componentFieldName) {
        // Returns null when the vector field or its component is missing, the vector is null, or
        // the value is not a Number.
        if (target == null) return null;
        try {
            java.lang.reflect.Field vectorField = target.getClass().getField(vectorFieldName);
            Object vector = vectorField.get(target);
            if (vector == null) return null;
            java.lang.reflect.Field component = vector.getClass().getField(componentFieldName);
            Object value = component.get(vector);
            if (value instanceof Float f) return f;
            if (value instanceof Number n) return n.floatValue();
        } catch (ReflectiveOperationException ignored) {
        }
        return null;
    }

    private static float readDirectionalIntentFromNested(Object input, boolean forwardAxis) {
        // Uses the first non-null public field among playerInput and input; NaN means no nested
        // object was found, while a found object with no readable booleans gives 0.
        if (input == null) return Float.NaN;
        Object nested = null;
        for (String fieldName : new String[] {"playerInput", "input"}) {
            try {
                java.lang.reflect.Field field = input.getClass().getField(fieldName);
                nested = field.get(input);
                if (nested != null) break;
            } catch (ReflectiveOperationException ignored) {
            }
        }
        if (nested == null) return Float.NaN;
        boolean forward = readBoolean(nested, "forward", "pressingForward");
        boolean back = readBoolean(nested, "backward", "pressingBack");
        boolean left = readBoolean(nested, "left", "pressingLeft");
        boolean right = readBoolean(nested, "right", "pressingRight");
        if (forwardAxis) return (forward ? 1.0f : 0.0f) + (back ? -1.0f : 0.0f);
        return (left ? -1.0f : 0.0f) + (right ? 1.0f : 0.0f);
    }

    private static boolean readBoolean(Object target, String... fieldNames) {
        // The first name that yields a Boolean decides, even when it is false, so later names are
        // not tried; false also when nothing matches.
        if (target == null) return false;
        for (String name : fieldNames) {
            try {
                java.lang.reflect.Field field = target.getClass().getField(name);
                Object value = field.get(target);
                if (value instanceof Boolean b) return b;
            } catch (ReflectiveOperationException ignored) {
            }
            try {
                java.lang.reflect.Method getter = target.getClass().getMethod(name);
                Object value = getter.invoke(target);
                if (value instanceof Boolean b) return b;
            } catch (ReflectiveOperationException ignored) {
            }
        }
        return false;
    }

}
