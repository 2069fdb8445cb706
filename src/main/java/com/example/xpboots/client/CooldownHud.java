/*
 * Shows dash cooldowns as bars on the client: onCooldown sets a total and remaining tick count per
 * dash type, the end-tick callback counts each remaining value down by one, and render draws a bar
 * for each active cooldown that fills as it runs out.
 */
package com.example.xpboots.client;

import com.example.xpboots.net.payload.DashCooldownS2CPayload;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_9779;

/**
 * Small HUD cooldown bars for horizontal and sky dash.
 * Shows a bar when the corresponding cooldown > 0.
 */
public final class CooldownHud {
    private CooldownHud() {}

    /**
     * Totals are kept beside the remaining counts only to compute the fill ratio.
     */
    private static int horizRemaining = 0;
    private static int horizTotal = 0;
    private static int skyRemaining = 0;
    private static int skyTotal = 0;

    public static void register() {
        // Tick down cooldowns (client-side timer)
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (horizRemaining > 0) horizRemaining--;
            if (skyRemaining > 0) skyRemaining--;
        });

        HudRenderCallback.EVENT.register(CooldownHud::render);
    }

    public static void onCooldown(DashCooldownS2CPayload payload) {
        // Non-positive durations and unknown types leave the current state untouched; a new
        // cooldown of a known type restarts its bar.
        if (payload.cooldownTicks() <= 0) return;
        if (payload.type() == DashCooldownS2CPayload.TYPE_HORIZONTAL) {
            horizTotal = payload.cooldownTicks();
            horizRemaining = payload.cooldownTicks();
        } else if (payload.type() == DashCooldownS2CPayload.TYPE_SKYFALL) {
            skyTotal = payload.cooldownTicks();
            skyRemaining = payload.cooldownTicks();
        }
    }

    private static void render(class_332 ctx, class_9779 tickCounter) {
        class_310 client = class_310.method_1551();
        if (client == null || client.field_1724 == null) return;
        if (client.field_1690.field_1842) return;

        boolean showHoriz = horizRemaining > 0 && horizTotal > 0;
        boolean showSky  = skyRemaining > 0 && skyTotal > 0;
        if (!showHoriz && !showSky) return;

        int sh = client.method_22683().method_4502();

        // Vanilla-ish placement: left side, above hotbar
        int width = 72;
        int height = 3;
        int gap = 3;
        int x = 6;

        int totalBars = (showHoriz ? 1 : 0) + (showSky ? 1 : 0);
        int yOffset = 24; // distance above hotbar
        // Bars stack upward from above the hotbar: with sh 240 and both bars shown, y = 240 - 12 -
        // 24 - 2*6 = 192, so the bars sit at 192 and 198.
        int y = sh - 12 - yOffset - totalBars * (height + gap);

        if (showHoriz) {
            // Fill grows as time passes: a total of 40 with 10 remaining gives 0.75, so 54 of 72
            // pixels.
            drawBar(ctx, x, y, width, height, 1f - (horizRemaining / (float) horizTotal));
            y += height + gap;
        }
        if (showSky) {
            drawBar(ctx, x, y, width, height, 1f - (skyRemaining / (float) skyTotal));
        }
    }

    private static void drawBar(class_332 ctx, int x, int y, int w, int h, float p) {
        // Clamped to [0, 1] and floored, so fill ranges from 0 to w pixels.
        p = Math.max(0f, Math.min(1f, p));
        int fill = (int) Math.floor(w * p);

        // background
        ctx.method_25294(x, y, x + w, y + h, 0x66000000);

        // fill
        if (fill > 0) {
            ctx.method_25294(x, y, x + fill, y + h, 0xAAFFFFFF);
        }
    }
}
