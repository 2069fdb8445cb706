/*
 * Runs the server-side abilities of COOLING_BOOTS, which are scaled by the XP level that
 * XpBootsData reads from the boots stack. tickPlayer runs for each player every tick: it refreshes
 * jump bookkeeping, passive effects, attribute modifiers, air-sprint carry and lava solidifying.
 * Three request handlers (extra jump, horizontal dash, skyfall) read the same state. Per-player
 * state lives in static UUID-keyed maps: jumps left, an armed flag, cooldown end ticks, takeoff
 * speed and airborne tick counts. tickPlayer must see a player airborne before
 * handleExtraJumpRequest can spend a jump. Attribute bonuses are re-applied by removing and
 * re-adding fixed-id modifiers, through a reflective adder whose resolved methods are cached.
 */
package com.example.xpboots.event;

import com.example.xpboots.fx.TempFireManager;
import com.example.xpboots.item.ModItems;
import com.example.xpboots.melt.MeltManager;
import com.example.xpboots.net.payload.DashCooldownS2CPayload;
import com.example.xpboots.sound.ModSounds;
import com.example.xpboots.xp.XpBootsData;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1538;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2743;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3612;
import net.minecraft.class_5134;

/**
 * Cannot be instantiated and holds only static members, so the maps below are shared by every
 * player in every world the handlers are called for.
 */
public final class ModEvents {

    /**
     * Extra jumps left in the current airborne stretch. syncExtraJumpState refills it to the level
     * maximum while grounded, and handleExtraJumpRequest lowers it by one per successful jump.
     */
    private static final Map<UUID, Integer> REMAINING_EXTRA_JUMPS = new HashMap<>();
    /**
     * Holds a player once syncExtraJumpState has seen them off the ground, and is emptied for them
     * on landing. A request made before the first airborne tick therefore cannot spend an extra
     * jump.
     */
    private static final Set<UUID> EXTRA_JUMP_ARMED = new HashSet<>();
    /**
     * World time (method_8510) at which each player's next dash becomes allowed. A missing entry
     * is read as 0, which means no cooldown.
     */
    private static final Map<UUID, Long> DASH_COOLDOWNS = new HashMap<>();
    /**
     * Same as DASH_COOLDOWNS, but checked and set only by performSkyfall.
     */
    private static final Map<UUID, Long> SKYFALL_COOLDOWNS = new HashMap<>();
    /**
     * Horizontal speed recorded while grounded and moving faster than 0.05. keepAirSprintSpeed and
     * performExtraJump read it, and performExtraJump removes it after each extra jump.
     */
    private static final Map<UUID, Double> TAKEOFF_SPEED = new HashMap<>();
    /**
     * Ticks spent airborne since the last grounded tick. It is reset to 0 on the ground and set to
     * 99 by performExtraJump, which puts it past keepAirSprintSpeed's 15-tick window.
     */
    private static final Map<UUID, Integer> AIRBORNE_TICKS = new HashMap<>();
    /**
     * Both cooldowns are counted in world ticks, and the same tick count is sent to the client in
     * DashCooldownS2CPayload.
     */
    private static final int HORIZONTAL_DASH_COOLDOWN_TICKS = 120;
    private static final int SKYFALL_COOLDOWN_TICKS = 480;
    /**
     * Converted into a modifier amount of multiplier minus 1, so level 1 adds 0.33 and level 8 or
     * above adds 0.66.
     */
    private static final double SPEED_MULT_L1 = 1.33;
    private static final double SPEED_MULT_L8 = 1.66;

    /**
     * Fixed ids let each tick remove the previous modifier by id before adding the current one, so
     * modifiers never stack across ticks.
     */
    private static final class_2960 SPEED_MODIFIER_ID = class_2960.method_60655("xpboots", "speed");
    private static final class_2960 TOUGHNESS_MODIFIER_ID = class_2960.method_60655("xpboots", "toughness_bonus");
    private static final class_2960 KNOCKBACK_MODIFIER_ID = class_2960.method_60655("xpboots", "knockback_bonus");

    // Cache reflective access for attribute modifiers (null if not applicable in current mappings)
    private static volatile Method CACHED_ADD_MODIFIER_METHOD = null;
    /**
     * Volatile so that a method resolved on one thread is seen by others. Each cache is reset to
     * null when a call through it throws, which forces a fresh reflective search on the next use.
     */
    private static volatile Method CACHED_GET_MODIFIER_METHOD = null;
    private static volatile Method CACHED_HAS_MODIFIER_METHOD = null;

    private ModEvents() {}

    /**
     * Has no body. All behaviour is reached through tickPlayer and the request handlers.
     */
    public static void register() {
        // Intentionally left empty.
    }

    public static void preMovePlayer(class_3222 player) {
    }

    /**
     * Step order matters: syncExtraJumpState arms or refills jumps for this tick,
     * applyPassiveEffects refreshes effects and modifiers, and keepAirSprintSpeed relies on the
     * TAKEOFF_SPEED entry recorded on earlier grounded ticks.
     */
    public static void tickPlayer(class_3222 player) {
        // Every clear helper returns early on a null player, so the null case only returns without
        // touching any map.
        if (player == null || player.method_7325()) {
            clearJumpState(player);
            clearSprintState(player);
            removeAllBootModifiers(player);
            return;
        }

        // Anything other than COOLING_BOOTS in the field_6166 slot drops jump, sprint and
        // attribute state on this same tick, so the bonuses stop the first tick the boots are
        // gone.
        class_1799 boots = player.method_6118(class_1304.field_6166);
        if (!boots.method_31574(ModItems.COOLING_BOOTS)) {
            clearJumpState(player);
            clearSprintState(player);
            removeAllBootModifiers(player);
            return;
        }

        // Level thresholds used below: 1 passives and speed; 2 fall reset, toughness and
        // knockback; 3, 7 and 10 give one, two and three extra jumps; 4 dash; 5 offensive dash; 6
        // lava solidifying, more armour and effect field_5918; 8 stronger jump effect and speed; 9
        // longer dash; 10 skyfall.
        int level = XpBootsData.getLevel(boots);
        syncExtraJumpState(player, level);
        applyPassiveEffects(player, level);
        keepAirSprintSpeed(player, level);
        // The pattern match both checks the world type and binds it as world for
        // solidifyLavaUnderPlayer.
        if (level >= 6 && player.method_5770() instanceof class_3218 world) {
            solidifyLavaUnderPlayer(world, player);
        }
    }

    /**
     * forward and strafe arrive from the client unclamped; performExtraJump clamps them to the
     * range -1 to 1. Each rejected precondition returns without touching the jump counters.
     */
    public static void handleExtraJumpRequest(class_3222 player, float forward, float strafe) {
        if (player == null || player.method_7325()) {
            return;
        }

        if (player.method_31549().field_7479) {
            return;
        }
        // Mutual exclusion: disable while gliding, climbing or in water
        if (isGliding(player) || player.method_6101() || player.method_5799()) {
            return;
        }

        // Ignore while standing on ground and not rising
        if (player.method_24828() && player.method_18798().field_1351 <= 0.08) {
            return;
        }

        class_1799 boots = player.method_6118(class_1304.field_6166);
        // Mirrors tickPlayer's cleanup, so a request that arrives after the boots are removed also
        // wipes the state.
        if (!boots.method_31574(ModItems.COOLING_BOOTS)) {
            clearJumpState(player);
            clearSprintState(player);
            removeAllBootModifiers(player);
            return;
        }

        int level = XpBootsData.getLevel(boots);
        int maxExtraJumps = getMaxExtraJumps(level);
        // Levels 0 to 2 give no extra jumps, so the request does nothing for them.
        if (maxExtraJumps <= 0) {
            return;
        }

        UUID id = player.method_5667();
        if (!EXTRA_JUMP_ARMED.contains(id)) {
            // Must leave ground first before any extra jump can trigger.
            return;
        }
        // With no entry yet, the level maximum is used, matching what syncExtraJumpState would
        // store.
        int remaining = REMAINING_EXTRA_JUMPS.getOrDefault(id, maxExtraJumps);
        if (remaining <= 0) {
            return;
        }

        // 1 for the first extra jump, 2 for the second, etc.
        int extraJumpIndex = maxExtraJumps - remaining + 1;
        // performExtraJump returns true on every path, so any request that reaches this line
        // spends one jump.
        if (performExtraJump(player, level, extraJumpIndex, forward, strafe)) {
            REMAINING_EXTRA_JUMPS.put(id, remaining - 1);
        }
    }

    /**
     * Needs level 10 and the player off the ground. The skyfall cooldown is checked inside
     * performSkyfall, not here.
     */
    public static void handleSkyfallRequest(class_3222 player) {
        if (player == null || player.method_7325()) {
            return;
        }
        if (player.method_31549().field_7479 || player.method_6101() || isGliding(player) || player.method_24828() || player.method_5799()) {
            return;
        }
        class_3218 world = (class_3218) player.method_5770();

        class_1799 boots = player.method_6118(class_1304.field_6166);
        if (!boots.method_31574(ModItems.COOLING_BOOTS)) {
            return;
        }
        int level = XpBootsData.getLevel(boots);
        if (level < 10) {
            return;
        }

        // Keep the finisher boots-only and require Level 10 + airborne context.
        performSkyfall(world, player);
    }

    public static void handleHorizontalDashRequest(class_3222 player) {
        if (player == null || player.method_7325()) {
            return;
        }
        if (player.method_31549().field_7479 || player.method_6101() || isGliding(player)) {
            return;
        }
        class_3218 world = (class_3218) player.method_5770();

        class_1799 boots = player.method_6118(class_1304.field_6166);
        if (!boots.method_31574(ModItems.COOLING_BOOTS)) {
            return;
        }
        int level = XpBootsData.getLevel(boots);
        // Dash requires Level 4+.
        if (level < 4) {
            return;
        }

        // Compares world time with the stored end tick. A player without an entry can dash at
        // once.
        long now = world.method_8510();
        long cooldownEnd = DASH_COOLDOWNS.getOrDefault(player.method_5667(), 0L);
        if (now < cooldownEnd) {
            return;
        }

        // A unit vector from yaw alone, so the dash ignores pitch and never moves vertically.
        class_243 direction = getHorizontalFacing(player);
        if (direction.method_1027() < 1.0E-6) {
            return;
        }

        // Level 9 or above gives 8 blocks of reach and 16 damage; levels 5 to 8 give 5 blocks and
        // 8 damage; level 4 only moves the player.
        double maxDistance = level >= 9 ? 8.0 : 5.0;
        boolean offensive = level >= 5;
        // Blocks are broken before findDashTarget runs, so cleared blocks no longer stop the path.
        // Breaking and damage happen even when the distance check below then cancels the move; in
        // that case no cooldown is set.
        if (offensive) {
            breakDashBlocks(world, player, direction, maxDistance);
            damageDashTargets(world, player, direction, maxDistance, level >= 9 ? 16.0F : 8.0F);
        }

        class_243 startPos = new class_243(player.method_23317(), player.method_23318(), player.method_23321());
        class_243 targetPos = findDashTarget(world, player, direction, maxDistance);
        class_243 delta = targetPos.method_1020(startPos);
        // Under about 0.1 blocks of horizontal travel (0.01 squared) the dash returns without a
        // trail, sound or cooldown.
        if (delta.field_1352 * delta.field_1352 + delta.field_1350 * delta.field_1350 < 0.01) {
            return;
        }

        // The trail is drawn from the stored start before the player is repositioned.
        spawnDashTrail(world, startPos, targetPos);

        // Places the player at targetPos through field_13987 and keeps the current yaw and pitch
        // values.
        player.field_13987.method_14363(targetPos.field_1352, targetPos.field_1351, targetPos.field_1350, player.method_36454(), player.method_36455());
        double carrySpeed = level >= 9 ? 1.0 : 0.65;
        // Keeps vertical motion but limits falling to -0.08. Example: a player falling at -0.5
        // leaves the dash at -0.08; a grounded player gets 0.
        double carryY = player.method_24828() ? 0.0 : Math.max(player.method_18798().field_1351, -0.08);
        player.method_18800(direction.field_1352 * carrySpeed, carryY, direction.field_1350 * carrySpeed);
        // field_6017 is the same field the level-2 passive zeroes each tick. Clearing it here
        // covers dashes made at levels 4 and 5.
        player.field_6017 = 0.0f;
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                ModSounds.DASH, class_3419.field_15248, 0.8f, 1.0f);

        // The cooldown starts only after a completed dash, and the client is told the same
        // 120-tick length.
        DASH_COOLDOWNS.put(player.method_5667(), now + HORIZONTAL_DASH_COOLDOWN_TICKS);
        ServerPlayNetworking.send(player, new DashCooldownS2CPayload(DashCooldownS2CPayload.TYPE_HORIZONTAL, HORIZONTAL_DASH_COOLDOWN_TICKS));
    }

    /**
     * Queues temporary fire along the horizontal line from start to end, at the lower of the two
     * heights. Steps are the distance times 1.5, rounded up and kept between 4 and 12, giving
     * steps+1 points. Example: a 5-block dash gives ceil(7.5)=8 steps and 9 points; an 8-block
     * dash is capped at 12 steps.
     */
    private static void spawnDashTrail(class_3218 world, class_243 from, class_243 to) {
        class_243 delta = to.method_1020(from);
        double dist = Math.sqrt(delta.field_1352 * delta.field_1352 + delta.field_1350 * delta.field_1350);
        // Moves shorter than half a block get no trail.
        if (dist < 0.5) {
            return;
        }
        int steps = Math.min(12, Math.max(4, (int)Math.ceil(dist * 1.5)));
        for (int i = 0; i <= steps; ++i) {
            double t = (double)i / (double)steps;
            double x = from.field_1352 + delta.field_1352 * t;
            double y = Math.min(from.field_1351, to.field_1351);
            double z = from.field_1350 + delta.field_1350 * t;
            class_2338 pos = new class_2338((int)Math.floor(x), (int)Math.floor(y), (int)Math.floor(z));
            // Fire is queued one block above the sampled block, with the value 20; igniteSkyfall
            // passes 60 to the same call.
            TempFireManager.queue(world, pos.method_10084(), 20);
        }
    }

    /**
     * Snaps the player straight down to the first surface below, then applies every impact effect
     * in this same call, not when the player later lands. On cooldown the whole call does nothing.
     */
    private static void performSkyfall(class_3218 world, class_3222 player) {
        long now = world.method_8510();
        long cooldownEnd = SKYFALL_COOLDOWNS.getOrDefault(player.method_5667(), 0L);
        if (now < cooldownEnd) {
            return;
        }

        class_2338 landingAir = findSkyfallLandingPos(world, player);
        // impactPos is the first non-air block found under the player, and landingAir is the block
        // above it.
        class_2338 impactPos = landingAir.method_10074();

        player.method_6092(new class_1293(class_1294.field_5907, 20, 4, false, false, true));
        player.method_5646();
        // Keeps x, z and rotation and changes only y, to landingAir's height.
        player.field_13987.method_14363(player.method_23317(), landingAir.method_10264(), player.method_23321(), player.method_36454(), player.method_36455());
        // A strong downward velocity is set after repositioning, and field_6017 is cleared so the
        // drop itself adds nothing to it.
        player.method_18800(0.0, -2.6, 0.0);
        player.field_6017 = 0.0f;
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), ModSounds.DASH, class_3419.field_15248, 0.9f, 0.9f);

        spawnSkyfallLightning(world, impactPos);
        playSkyfallSounds(world, impactPos);
        damageSkyfallTargets(world, player, impactPos, 7.0, 28.0F);
        carveSkyfallCrater(world, player, impactPos, 7);
        igniteSkyfall(world, impactPos, 5);

        // Set only after a skyfall actually runs, so a request rejected by the cooldown check does
        // not extend it.
        SKYFALL_COOLDOWNS.put(player.method_5667(), now + SKYFALL_COOLDOWN_TICKS);
        ServerPlayNetworking.send(player, new DashCooldownS2CPayload(DashCooldownS2CPayload.TYPE_SKYFALL, SKYFALL_COOLDOWN_TICKS));
    }

    /**
     * Scans downward from the player's block to one above method_31607. It returns the position
     * above the first non-air state, or the bottom of the scan if the column is empty. Example: a
     * player at y 80.4 above solid ground at 63 gets 64.
     */
    private static class_2338 findSkyfallLandingPos(class_3218 world, class_3222 player) {
        int x = (int)Math.floor(player.method_23317());
        int z = (int)Math.floor(player.method_23321());
        int startY = (int)Math.floor(player.method_23318());
        int minY = world.method_31607() + 1;
        for (int y = startY; y >= minY; --y) {
            class_2338 pos = new class_2338(x, y, z);
            class_2680 state = world.method_8320(pos);
            // If the player's own block is not air, the result is the block just above the player.
            if (!state.method_26215()) {
                return pos.method_10084();
            }
        }
        return new class_2338(x, minY, z);
    }

    private static void spawnSkyfallLightning(class_3218 world, class_2338 impactPos) {
        // The entity is created by field_6112.method_5883. If that returns null, no strike is
        // spawned and the rest of skyfall continues.
        class_1538 lightning = class_1299.field_6112.method_5883(world);
        if (lightning == null) {
            return;
        }
        lightning.method_29498(true);
        // Centred on the impact block's x and z and placed at its top face.
        lightning.method_5814(impactPos.method_10263() + 0.5, impactPos.method_10264() + 1.0, impactPos.method_10260() + 0.5);
        world.method_8649(lightning);
    }

    private static void playSkyfallSounds(class_3218 world, class_2338 impactPos) {
        world.method_8396(null, impactPos, class_3417.field_14865, class_3419.field_15252, 5.0f, 1.0f);
        world.method_8396(null, impactPos, class_3417.field_14956, class_3419.field_15252, 2.0f, 1.0f);
    }

    /**
     * The box is a cheap first filter; the exact test is a sphere of radius `radius` around the
     * impact block's centre. The box only reaches 2 blocks below impact, so entities lower than
     * that are skipped even inside the sphere.
     */
    private static void damageSkyfallTargets(class_3218 world, class_3222 player, class_2338 impactPos, double radius, float damage) {
        class_243 center = new class_243(impactPos.method_10263() + 0.5, impactPos.method_10264() + 0.5, impactPos.method_10260() + 0.5);
        class_238 hitBox = new class_238(
                impactPos.method_10263() - radius, impactPos.method_10264() - 2.0, impactPos.method_10260() - radius,
                impactPos.method_10263() + radius + 1.0, impactPos.method_10264() + radius + 2.0, impactPos.method_10260() + radius + 1.0);

        for (class_1297 entity : world.method_8335(player, hitBox)) {
            if (!(entity instanceof class_1309 living) || !entity.method_5805()) {
                continue;
            }
            // Example with radius 7: an entity centre 6 blocks away (36) is hit, while one 7.5
            // away (56.25 > 49) is skipped.
            if (entity.method_5649(center.field_1352, center.field_1351, center.field_1350) > radius * radius) {
                continue;
            }
            // The damage source is built from the player, so the player is credited for the hit.
            living.method_5643(player.method_48923().method_48802(player), damage);

            // The 0.15 vertical part only matters for normalisation. An entity exactly at the
            // centre gets (0, 0.15, 0), which normalises to straight up, so its x and z push are 0
            // and only the fixed 0.35 upward value applies.
            class_243 knockback = new class_243(entity.method_23317() - center.field_1352, 0.15, entity.method_23321() - center.field_1350);
            if (knockback.method_1027() > 1.0E-6) {
                knockback = knockback.method_1029().method_1021(1.1);
                entity.method_5762(knockback.field_1352, 0.35, knockback.field_1350);
            }
        }
    }

    /**
     * Removes a bowl of blocks. With radius 7, radiusY is max(2.4, 2.94)=2.94 and the centre sits
     * 2.94 above the impact block. So only the impact layer and the two layers above are cut:
     * about 3.9 blocks wide at impact level, widening to about 6.9 at two layers up.
     */
    private static void carveSkyfallCrater(class_3218 world, class_3222 player, class_2338 impactPos, int radius) {
        double radiusXZ = radius;
        double radiusY = Math.max(2.4, radius * 0.42);
        class_243 center = new class_243(impactPos.method_10263() + 0.5, impactPos.method_10264() + radiusY, impactPos.method_10260() + 0.5);

        int minX = impactPos.method_10263() - (int)Math.ceil(radiusXZ);
        int maxX = impactPos.method_10263() + (int)Math.ceil(radiusXZ);
        int minY = impactPos.method_10264() - (int)Math.ceil(radiusY);
        int maxY = impactPos.method_10264() + (int)Math.ceil(radiusY);
        int minZ = impactPos.method_10260() - (int)Math.ceil(radiusXZ);
        int maxZ = impactPos.method_10260() + (int)Math.ceil(radiusXZ);

        for (int x = minX; x <= maxX; ++x) {
            for (int y = minY; y <= maxY; ++y) {
                for (int z = minZ; z <= maxZ; ++z) {
                    class_2338 pos = new class_2338(x, y, z);
                    // Positions for which method_31606 reports true are skipped before any state
                    // read.
                    if (world.method_31606(pos)) {
                        continue;
                    }

                    double px = x + 0.5;
                    double py = y + 0.5;
                    double pz = z + 0.5;
                    double nx = (px - center.field_1352) / radiusXZ;
                    double ny = (py - center.field_1351) / radiusY;
                    double nz = (pz - center.field_1350) / radiusXZ;
                    // Lower half of an ellipsoid centred above the impact point
                    if (ny > 0.0 || nx * nx + ny * ny + nz * nz > 1.0) {
                        continue;
                    }

                    class_2680 state = world.method_8320(pos);
                    // Air, the two excluded block types and any state whose method_26214 value is
                    // negative are left in place.
                    if (state.method_26215() || state.method_27852(class_2246.field_9987) || state.method_26214(world, pos) < 0.0f || state.method_26204() == class_2246.field_10398) {
                        continue;
                    }

                    // The world event is sent with the state's raw id before the block is removed,
                    // while that state is still known.
                    world.method_20290(2001, pos, class_2248.method_9507(state));
                    world.method_8651(pos, true, player);
                }
            }
        }
    }

    /**
     * Scatters temporary fire on a disc of the given radius around the impact point. Cells outside
     * the circle, those failing the sparse pattern, occupied cells and cells whose floor fails
     * method_26212 are skipped.
     */
    private static void igniteSkyfall(class_3218 world, class_2338 impactPos, int radius) {
        for (int dx = -radius; dx <= radius; ++dx) {
            for (int dz = -radius; dz <= radius; ++dz) {
                if (dx * dx + dz * dz > radius * radius) {
                    continue;
                }
                // Pseudo-random sparse pattern
                if (((dx * 31) ^ (dz * 17) ^ impactPos.method_10263() ^ impactPos.method_10260()) % 5 != 0) {
                    continue;
                }
                class_2338 floor = impactPos.method_10069(dx, 0, dz);
                class_2338 firePos = floor.method_10084();
                if (world.method_31606(firePos)) {
                    continue;
                }
                if (!world.method_8320(firePos).method_26215()) {
                    continue;
                }
                class_2680 below = world.method_8320(floor);
                if (!below.method_26212(world, floor)) {
                    continue;
                }

                TempFireManager.queue(world, firePos, 60);
            }
        }
    }

    /**
     * Effects get a duration of only 10 and are renewed every tick, so they lapse soon after the
     * boots stop being worn. The modifiers are re-applied through their id helpers.
     */
    private static void applyPassiveEffects(class_3222 player, int level) {
        if (level >= 1) {
            // Amplifier 3 at level 8 or above, otherwise 1.
            int jumpAmplifier = level >= 8 ? 3 : 1;
            player.method_6092(new class_1293(class_1294.field_5913, 10, jumpAmplifier, false, false));
            double multiplier = level >= 8 ? SPEED_MULT_L8 : SPEED_MULT_L1;
            applyOrUpdateSpeedModifier(player, multiplier);
            applyOrUpdateArmorBonuses(player, level);
        } else {
            removeSpeedModifier(player);
            removeArmorBonuses(player);
        }

        // Level 2+: reset fall distance every tick.
        if (level >= 2) {
            // Zeroing field_6017 every tick means it never builds up while the boots are at level
            // 2 or above.
            player.field_6017 = 0.0f;
        }

        if (level >= 6) {
            player.method_6092(new class_1293(class_1294.field_5918, 10, 0, false, false));
            player.method_5646();
        }
    }

    /**
     * Removes and re-adds the speed modifier each tick, so a level change between 7 and 8 updates
     * the amount on the next tick. If the player has no such attribute instance, nothing happens.
     */
    private static void applyOrUpdateSpeedModifier(class_3222 player, double multiplier) {
        class_1324 inst = player.method_5996(class_5134.field_23719);
        if (inst == null) {
            return;
        }

        double amount = multiplier - 1.0;
        // A multiplier of 1 or less only removes the modifier. Both constants stay above 1, so
        // this branch only matters if they are changed.
        if (amount <= 0.0) {
            inst.method_6200(SPEED_MODIFIER_ID);
            return;
        }

        // Remove the old modifier before adding the new amount
        inst.method_6200(SPEED_MODIFIER_ID);
        // Added through the reflective helper. If no matching add method is found, the speed bonus
        // is silently missing, and the removal above has still happened.
        addModifierBySignature(inst, new class_1322(SPEED_MODIFIER_ID, amount, class_1322.class_1323.field_6331));
    }

    private static void removeSpeedModifier(class_3222 player) {
        class_1324 inst = player.method_5996(class_5134.field_23719);
        if (inst == null) {
            return;
        }
        inst.method_6200(SPEED_MODIFIER_ID);
    }

    /**
     * Keep the player's horizontal sprint momentum while in the air.
     * Implemented by tracking takeoff horizontal speed and restoring it across airborne ticks.
     */
    private static void keepAirSprintSpeed(class_3222 player, int level) {
        // Level 0 clears both sprint maps so a stale takeoff speed cannot be reused later.
        if (level < 1) {
            TAKEOFF_SPEED.remove(player.method_5667());
            AIRBORNE_TICKS.remove(player.method_5667());
            return;
        }

        UUID id = player.method_5667();
        class_243 v = player.method_18798();
        double hs = Math.sqrt(v.field_1352 * v.field_1352 + v.field_1350 * v.field_1350);

        if (player.method_24828()) {
            // On ground: reset and prime takeoff speed when sufficiently moving
            AIRBORNE_TICKS.put(id, 0);
            // Below 0.05 the previous takeoff speed is kept, so stopping on the ground does not
            // erase it.
            if (hs > 0.05) {
                TAKEOFF_SPEED.put(id, hs);
            }
            return;
        }

        // Airborne: increment ticks and apply only for a short window (~0.75s)
        int t = AIRBORNE_TICKS.getOrDefault(id, 0) + 1;
        AIRBORNE_TICKS.put(id, t);
        if (t > 15) {
            return; // stop restoring after short window
        }

        // Without a recorded takeoff, the current speed is used, which makes min lower than hs and
        // skips the restore.
        double takeoff = TAKEOFF_SPEED.getOrDefault(id, hs);
        if (takeoff < 0.2) {
            return; // not sprinting meaningfully
        }

        // Allow natural air drag to bleed a little, but stop the far-end tail loss.
        double min = takeoff * 0.92;
        if (hs >= min || hs <= 1.0E-6) {
            return;
        }

        // Restore towards min with a cap to avoid excessive change
        double factor = Math.min(1.12, min / hs);
        player.method_18800(v.field_1352 * factor, v.field_1351, v.field_1350 * factor);
        // The changed velocity is sent as a class_2743 built from the player through field_13987,
        // the same call performExtraJump makes.
        player.field_13987.method_14364(new class_2743(player));
    }

    /**
     * Checks the blocks under the player's footprint, at the feet level and the level just above.
     * Edges are pulled in by 0.001 so a box edge exactly on a block boundary does not pull in the
     * neighbour. Example: a box from x 3.0 to 4.0 checks only x 3.
     */
    private static void solidifyLavaUnderPlayer(class_3218 world, class_3222 player) {
        int minX = (int) Math.floor(player.method_5829().field_1323 + 0.001);
        int maxX = (int) Math.floor(player.method_5829().field_1320 - 0.001);
        int minZ = (int) Math.floor(player.method_5829().field_1321 + 0.001);
        int maxZ = (int) Math.floor(player.method_5829().field_1324 - 0.001);
        // Current + slightly below feet to handle liquid level heights like 0.875
        int baseY = (int) Math.floor(player.method_5829().field_1322 - 0.2);

        for (int x = minX; x <= maxX; ++x) {
            for (int z = minZ; z <= maxZ; ++z) {
                for (int y = baseY; y <= baseY + 1; ++y) {
                    class_2338 pos = new class_2338(x, y, z);
                    if (world.method_31606(pos)) {
                        continue;
                    }
                    class_2680 state = world.method_8320(pos);
                    // Lava under the feet is temporarily turned solid
                    if ((state.method_26227().method_15771() || !state.method_26227().method_15769())
                            && (state.method_27852(class_2246.field_10164) || state.method_26227().method_39360(class_3612.field_15908))) {
                        // Placed with flag 3. Both the original and the placed state are handed to
                        // MeltManager.queue.
                        class_2680 placed = class_2246.field_10540.method_9564();
                        world.method_8652(pos, placed, 3);
                        MeltManager.queue(world, pos, state, placed);
                    }
                }
            }
        }
    }

    /**
     * While grounded, the count is refilled and the player disarmed. While airborne, the player is
     * armed and the count is kept, but clamped to the current maximum. Example: dropping from
     * level 10 to 7 mid-air with 3 left leaves 2.
     */
    private static void syncExtraJumpState(class_3222 player, int level) {
        int maxExtraJumps = getMaxExtraJumps(level);
        UUID id = player.method_5667();
        if (maxExtraJumps <= 0) {
            REMAINING_EXTRA_JUMPS.remove(id);
            EXTRA_JUMP_ARMED.remove(id);
            return;
        }

        if (player.method_24828()) {
            REMAINING_EXTRA_JUMPS.put(id, maxExtraJumps);
            EXTRA_JUMP_ARMED.remove(id);
        } else {
            EXTRA_JUMP_ARMED.add(id);
            int remaining = REMAINING_EXTRA_JUMPS.getOrDefault(id, maxExtraJumps);
            if (remaining > maxExtraJumps) {
                REMAINING_EXTRA_JUMPS.put(id, maxExtraJumps);
            } else {
                // Only reached when remaining is at most the maximum, so it just creates the entry
                // when absent.
                REMAINING_EXTRA_JUMPS.putIfAbsent(id, remaining);
            }
        }
    }

    /**
     * Levels 3 to 6 give 1, 7 to 9 give 2, and 10 or above gives 3.
     */
    private static int getMaxExtraJumps(int level) {
        if (level >= 10) return 3;
        if (level >= 7) return 2;
        if (level >= 3) return 1;
        return 0;
    }

    /**
     * Builds a horizontal direction from the client's inputs relative to yaw, falling back to the
     * facing and then to +z. It then picks a slow or fast impulse profile and sets velocity
     * outright rather than adding to it.
     */
    private static boolean performExtraJump(class_3222 player, int level, int extraJumpIndex,float forward, float strafe) {
        forward = Math.max(-1.0F, Math.min(1.0F, forward));
        strafe = Math.max(-1.0F, Math.min(1.0F, strafe));

        // Client-provided avatar inputs, with a tiny deadzone and softer low-input curve.
        forward = curveAxis(forward);
        strafe = curveAxis(strafe);

        double mag = Math.sqrt((double)forward * (double)forward + (double)strafe * (double)strafe);
        class_243 moveDir = class_243.field_1353;
        if (mag >= 0.05) {
            float yawRad = (float)Math.toRadians(player.method_36454());
            class_243 forwardVec = new class_243(-Math.sin(yawRad), 0.0, Math.cos(yawRad));
            // At yaw 0 the forward vector is (0,0,1) and the right vector (1,0,0). Both stay unit
            // length for any yaw.
            class_243 rightVec = new class_243(Math.cos(yawRad), 0.0, Math.sin(yawRad));
            class_243 wish = forwardVec.method_1021(forward).method_1019(rightVec.method_1021(strafe));
            double len = wish.method_1033();
            if (len > 1.0E-6) {
                moveDir = wish.method_1021(1.0 / len);
            }
        }

        // No meaningful input (mag below 0.05) leaves moveDir at field_1353, which this check
        // sends to the facing fallback.
        if (moveDir.method_1027() <= 1.0E-6) {
            moveDir = getHorizontalFacing(player);
        }
        if (moveDir.method_1027() <= 1.0E-6) {
            moveDir = new class_243(0.0, 0.0, 1.0);
        }

        class_243 current = player.method_18798();
        double currentHorizontalSpeed = Math.sqrt(current.field_1352 * current.field_1352 + current.field_1350 * current.field_1350);
        UUID id = player.method_5667();
        double takeoffSpeed = TAKEOFF_SPEED.getOrDefault(id, currentHorizontalSpeed);
        double referenceHorizontalSpeed = Math.max(currentHorizontalSpeed, takeoffSpeed);

        double walkSpeedThreshold = 0.10; // normal walking-ish speed baseline
        // Fast when sprinting (method_5624), when the takeoff speed is above 0.09, or when the
        // faster of current and takeoff speed is above 0.10.
        boolean fastProfile = player.method_5624() || takeoffSpeed > walkSpeedThreshold * 0.90 || referenceHorizontalSpeed > walkSpeedThreshold;

        double verticalComponent;
        double horizontalComponent;

        if (!fastProfile) {
            // Slow/no movement: keep jumps small and bouncy. Third jump gets bonus height.
            verticalComponent = (level >= 8 ? 0.78 : 0.70);
            if (extraJumpIndex >= 2) {
                verticalComponent += 0.05;
            }
            horizontalComponent = 0.0;
        } else {
            // Sprint/fast profile: gentle input-based boost. Third jump gets bonus height.
            double totalImpulse = (level >= 8 ? 0.95 : 0.86);
            if (extraJumpIndex >= 2) {
                totalImpulse += 0.07;
            }

            // Small, gentle boost depending on input strength.
            double inputBoost = mag >= 0.85 ? 0.04 : (mag >= 0.45 ? 0.02 : 0.0);
            totalImpulse += inputBoost;

            // The two factors have squares summing to about 1 (0.329 + 0.671), so the vector
            // length stays near totalImpulse. Example: level 8, second jump, mag 0.9 gives 1.06,
            // split into about 0.608 horizontal and 0.868 vertical.
            double desiredHorizontal = totalImpulse * 0.5736;
            verticalComponent = totalImpulse * 0.8192;

            // Keep some carry-forward, clamp huge stacking.
            class_243 currentHorizontal = new class_243(current.field_1352, 0.0, current.field_1350);
            double carriedForward = Math.max(0.0, currentHorizontal.method_1026(moveDir));
            double carriedHorizontal = Math.min(0.36, carriedForward * 0.80);

            horizontalComponent = Math.max(desiredHorizontal, carriedHorizontal);
        }

        player.method_18800(moveDir.field_1352 * horizontalComponent, verticalComponent, moveDir.field_1350 * horizontalComponent);
        // 99 ends keepAirSprintSpeed's restore window, and dropping TAKEOFF_SPEED makes later
        // jumps in the same air time measure only current speed.
        AIRBORNE_TICKS.put(id, 99);
        TAKEOFF_SPEED.remove(id);
        player.field_13987.method_14364(new class_2743(player));
        player.field_6017 = 0.0f;
        return true;
    }

    /**
     * Values under 0.08 in size become 0. The rest are rescaled to the range 0 to 1 and raised to
     * 0.6, which lifts small inputs. Example: 0.5 maps to t of about 0.457 and a result of about
     * 0.62; 1.0 stays 1.0.
     */
    private static float curveAxis(float v) {
        float av = Math.abs(v);
        if (av < 0.08f) {
            return 0.0f;
        }

        // Expand small movements so tapping W/Strafe still contributes directional intent.
        float t = (av - 0.08f) / 0.92f;
        float curved = (float)Math.pow(t, 0.6);
        return v < 0.0f ? -curved : curved;
    }

    /**
     * sin squared plus cos squared is 1, so the vector is already unit length before method_1029.
     */
    private static class_243 getHorizontalFacing(class_3222 player) {
        float yawRad = (float)Math.toRadians(player.method_36454());
        double x = -Math.sin(yawRad);
        double z = Math.cos(yawRad);
        class_243 dir = new class_243(x, 0.0, z);
        return dir.method_1027() <= 1.0E-6 ? class_243.field_1353 : dir.method_1029();
    }

    /**
     * Walks the player's box forward in 0.25 steps and returns the last offset with no collision,
     * keeping y fixed. Example: a 5-block dash tests up to 20 offsets. If the first 0.25 step
     * collides, the start is returned and the dash is cancelled by the caller's distance check.
     */
    private static class_243 findDashTarget(class_3218 world, class_3222 player, class_243 direction, double maxDistance) {
        class_243 start = new class_243(player.method_23317(), player.method_23318(), player.method_23321());
        class_243 lastSafe = start;
        class_238 baseBox = player.method_5829();

        // The 1e-6 tolerance keeps d equal to maxDistance inside the loop.
        for (double d = 0.25; d <= maxDistance + 1.0E-6; d += 0.25) {
            double dx = direction.field_1352 * d;
            double dz = direction.field_1350 * d;
            class_238 movedBox = baseBox.method_989(dx, 0.0, dz);
            if (!world.method_8587(player, movedBox)) {
                break;
            }
            lastSafe = start.method_1031(dx, 0.0, dz);
        }

        return lastSafe;
    }

    /**
     * Breaks every block the dash sweep touches, using the same exclusions as carveSkyfallCrater.
     * The Set from collectBlocksAlongDash visits each position once.
     */
    private static void breakDashBlocks(class_3218 world, class_3222 player, class_243 direction, double maxDistance) {
        class_243 start = new class_243(player.method_23317(), player.method_23318(), player.method_23321());
        Set<class_2338> toBreak = collectBlocksAlongDash(player.method_5829(), start, direction, maxDistance);

        for (class_2338 pos : toBreak) {
            if (world.method_31606(pos)) {
                continue;
            }
            class_2680 state = world.method_8320(pos);
            if (state.method_26215() || state.method_27852(class_2246.field_9987) || state.method_26214(world, pos) < 0.0f || state.method_26204() == class_2246.field_10398) {
                continue;
            }
            world.method_20290(2001, pos, class_2248.method_9507(state));
            world.method_8651(pos, true, player);
        }
    }

    private static Set<class_2338> collectBlocksAlongDash(class_238 baseBox, class_243 start, class_243 direction, double maxDistance) {
        Set<class_2338> result = new HashSet<>();
        // Starting at d=0 includes blocks already overlapping the player's box. The extra 0.1 on x
        // and z catches blocks brushing the sides of the path.
        for (double d = 0.0; d <= maxDistance + 1.0E-6; d += 0.25) {
            double dx = direction.field_1352 * d;
            double dz = direction.field_1350 * d;
            class_238 moved = baseBox.method_989(dx, 0.0, dz).method_1009(0.1, 0.0, 0.1);

            int minX = (int)Math.floor(moved.field_1323);
            int maxX = (int)Math.floor(moved.field_1320);
            int minY = (int)Math.floor(moved.field_1322);
            int maxY = (int)Math.floor(moved.field_1325);
            int minZ = (int)Math.floor(moved.field_1321);
            int maxZ = (int)Math.floor(moved.field_1324);

            for (int x = minX; x <= maxX; ++x) {
                for (int y = minY; y <= maxY; ++y) {
                    for (int z = minZ; z <= maxZ; ++z) {
                        result.add(new class_2338(x, y, z));
                    }
                }
            }
        }
        return result;
    }

    /**
     * The stretched and padded box is only a prefilter. An entity is hit if its box centre is
     * within 1.75 blocks (1.75 squared is 3.0625) of the segment from the player's position to the
     * full dash reach, even when the dash stops earlier.
     */
    private static void damageDashTargets(class_3218 world, class_3222 player, class_243 direction, double maxDistance, float damage) {
        class_243 start = new class_243(player.method_23317(), player.method_23318(), player.method_23321());
        class_243 end = start.method_1019(direction.method_1021(maxDistance));
        class_238 hitBox = player.method_5829()
                .method_1012(direction.field_1352 * maxDistance, 0.0, direction.field_1350 * maxDistance)
                .method_1009(1.0, 0.5, 1.0);

        for (class_1297 entity : world.method_8335(player, hitBox)) {
            if (!(entity instanceof class_1309 living) || !entity.method_5805()) {
                continue;
            }
            if (distanceSquaredToSegment(entity.method_5829().method_1005(), start, end) > 3.0625) {
                continue;
            }
            living.method_5643(player.method_48923().method_48802(player), damage);
        }
    }

    /**
     * Projects the point onto segment a to b with t clamped to the range 0 to 1, so points beyond
     * either end measure to that endpoint. A segment of near-zero length falls back to the
     * distance to a.
     */
    private static double distanceSquaredToSegment(class_243 point, class_243 a, class_243 b) {
        class_243 ab = b.method_1020(a);
        double abLenSq = ab.method_1027();
        if (abLenSq <= 1.0E-6) {
            return point.method_1025(a);
        }
        double t = point.method_1020(a).method_1026(ab) / abLenSq;
        t = Math.max(0.0, Math.min(1.0, t));
        class_243 closest = a.method_1019(ab.method_1021(t));
        return point.method_1025(closest);
    }

    /**
     * Forgets the takeoff speed and airborne count, so the air-sprint restore starts fresh next
     * time.
     */
    private static void clearSprintState(class_3222 player) {
        if (player == null) {
            return;
        }
        UUID id = player.method_5667();
        TAKEOFF_SPEED.remove(id);
        AIRBORNE_TICKS.remove(id);
    }

    private static void removeAllBootModifiers(class_3222 player) {
        if (player == null) {
            return;
        }
        removeSpeedModifier(player);
        removeArmorBonuses(player);
    }

    /**
     * Levels 2 to 5 add 1 toughness and 0.10 knockback; level 6 or above adds 2 and 0.20. Below
     * level 2 both modifiers are only removed. Each present bonus is removed and re-added every
     * tick through the reflective adder.
     */
    private static void applyOrUpdateArmorBonuses(class_3222 player, int level) {
        int toughnessBonus = 0;
        double knockbackBonus = 0.0;

        if (level >= 2) {
            toughnessBonus += 1;
            knockbackBonus += 0.10;
        }
        if (level >= 6) {
            toughnessBonus += 1;
            knockbackBonus += 0.10;
        }

        class_1324 toughness = player.method_5996(class_5134.field_23725);
        if (toughness != null) {
            if (toughnessBonus > 0) {
                toughness.method_6200(TOUGHNESS_MODIFIER_ID);
                addModifierBySignature(toughness, new class_1322(TOUGHNESS_MODIFIER_ID, toughnessBonus, class_1322.class_1323.field_6328));
            } else {
                toughness.method_6200(TOUGHNESS_MODIFIER_ID);
            }
        }

        class_1324 knockback = player.method_5996(class_5134.field_23718);
        if (knockback != null) {
            if (knockbackBonus > 0.0) {
                knockback.method_6200(KNOCKBACK_MODIFIER_ID);
                addModifierBySignature(knockback, new class_1322(KNOCKBACK_MODIFIER_ID, knockbackBonus, class_1322.class_1323.field_6328));
            } else {
                knockback.method_6200(KNOCKBACK_MODIFIER_ID);
            }
        }
    }

    /**
     * Removes only the two id-keyed bonuses, leaving any other modifiers on those attributes
     * untouched.
     */
    private static void removeArmorBonuses(class_3222 player) {
        if (player == null) {
            return;
        }

        class_1324 toughness = player.method_5996(class_5134.field_23725);
        if (toughness != null) {
            toughness.method_6200(TOUGHNESS_MODIFIER_ID);
        }

        class_1324 knockback = player.method_5996(class_5134.field_23718);
        if (knockback != null) {
            knockback.method_6200(KNOCKBACK_MODIFIER_ID);
        }
    }

    /**
     * Looks up a public no-argument isGliding method by name, then isFallFlying. Any lookup or
     * call failure, or a non-Boolean result, counts as not gliding.
     */
    private static boolean isGliding(Object entity) {
        if (entity == null) {
            return false;
        }
        try {
            Method m = entity.getClass().getMethod("isGliding");
            Object r = m.invoke(entity);
            return (r instanceof Boolean) && ((Boolean) r);
        } catch (Throwable e) {
            try {
                Method m = entity.getClass().getMethod("isFallFlying");
                Object r = m.invoke(entity);
                return (r instanceof Boolean) && ((Boolean) r);
            } catch (Throwable e1) {
                return false;
            }
        }
    }

    /**
     * Tries the cached add method first. If it throws, the cache is cleared and the full search
     * runs in the same call. The search invokes each public one-argument void method that accepts
     * the modifier, and caches the first one after which hasModifier finds the modifier's
     * comp_2447 id. Candidates that fail that check have still been invoked.
     */
    private static void addModifierBySignature(class_1324 inst, class_1322 modifier) {
        if (inst == null || modifier == null) return;
        // Fast path: use cached method
        Method add = CACHED_ADD_MODIFIER_METHOD;
        if (add != null) {
            try { add.invoke(inst, modifier); return; } catch (Throwable ignored) { CACHED_ADD_MODIFIER_METHOD = null; }
        }
        // Resolve and cache only after we verify it works and the modifier exists afterwards
        for (Method m : inst.getClass().getMethods()) {
            if (m.getParameterCount() == 1) {
                Class<?> p = m.getParameterTypes()[0];
                if (p.isAssignableFrom(modifier.getClass()) && m.getReturnType() == void.class) {
                    try {
                        m.invoke(inst, modifier);
                        // Verify modifier was accepted before caching
                        if (hasModifier(inst, modifier.comp_2447())) {
                            CACHED_ADD_MODIFIER_METHOD = m;
                            return;
                        }
                        // Not accepted, keep trying other overloads
                    } catch (Throwable ignored) { }
                }
            }
        }
        // No-op if unsupported; safer than throwing every tick
    }

    /**
     * Reports whether inst holds a modifier with this id, trying a cached boolean lookup, then a
     * cached getter, then searching public one-argument methods taking a class_2960.
     * Boolean-returning methods are tried before other getters.
     */
    private static boolean hasModifier(class_1324 inst, class_2960 id) {
        if (inst == null || id == null) {
            return false;
        }

        Method has = CACHED_HAS_MODIFIER_METHOD;
        if (has != null) {
            try {
                Object r = has.invoke(inst, id);
                return (r instanceof Boolean) && ((Boolean) r);
            } catch (Throwable ignored) {
                CACHED_HAS_MODIFIER_METHOD = null;
            }
        }

        Method get = CACHED_GET_MODIFIER_METHOD;
        if (get != null) {
            try {
                Object r = get.invoke(inst, id);
                if (r == null) {
                    return false;
                }
                if (r instanceof Optional<?> opt) {
                    return opt.isPresent();
                }
                // A getter result that is neither null nor an Optional counts as present.
                return true;
            } catch (Throwable ignored) {
                CACHED_GET_MODIFIER_METHOD = null;
            }
        }

        // Look for a boolean-returning lookup by id.
        for (Method m : inst.getClass().getMethods()) {
            if (m.getParameterCount() == 1 && m.getParameterTypes()[0] == class_2960.class
                    && (m.getReturnType() == boolean.class || m.getReturnType() == Boolean.class)) {
                try {
                    Object r = m.invoke(inst, id);
                    if (r instanceof Boolean b) {
                        CACHED_HAS_MODIFIER_METHOD = m;
                        return b;
                    }
                } catch (Throwable ignored) {
                    // Try another candidate method.
                }
            }
        }

        // Otherwise look for a getter returning the modifier or an Optional of it.
        for (Method m : inst.getClass().getMethods()) {
            if (m.getParameterCount() == 1 && m.getParameterTypes()[0] == class_2960.class
                    && m.getReturnType() != void.class) {
                try {
                    Object r = m.invoke(inst, id);
                    // A null result does not stop the search; the next candidate is tried.
                    if (r == null) {
                        continue;
                    }
                    if (r instanceof Optional<?> opt) {
                        CACHED_GET_MODIFIER_METHOD = m;
                        return opt.isPresent();
                    }
                    if (r instanceof class_1322) {
                        CACHED_GET_MODIFIER_METHOD = m;
                        return true;
                    }
                } catch (Throwable ignored) {
                    // Try another candidate method.
                }
            }
        }

        // No usable method found.
        return false;
    }

    /**
     * Removes both jump entries, so the next airborne stretch starts from a fresh refill and must
     * be armed again.
     */
    private static void clearJumpState(class_3222 player) {
        if (player == null) {
            return;
        }
        REMAINING_EXTRA_JUMPS.remove(player.method_5667());
        EXTRA_JUMP_ARMED.remove(player.method_5667());
    }
}
