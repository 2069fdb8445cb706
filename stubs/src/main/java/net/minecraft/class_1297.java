// Plain stand-in for Minecraft 1.21.1's Entity: position, velocity, box, on-ground flag, not the real game.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
	private final class_1937 world;
	private final float width, height;
	private final UUID uuid = UUID.randomUUID();
	private final class_5819 random = new class_5819();
	private double x, y, z;
	private class_243 velocity = class_243.field_1353;
	private boolean onGround, sprinting, removed;
	private float yaw, pitch;
	private int fireTicks;
	public float field_6017;

	protected class_1297(class_1937 world, float width, float height) {
		this.world = world;
		this.width = width;
		this.height = height;
	}

	public class_1937 method_5770() { return world; }
	public UUID method_5667() { return uuid; }
	public double method_23317() { return x; }
	public double method_23318() { return y; }
	public double method_23321() { return z; }
	public void method_5814(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public class_238 method_5829() { return new class_238(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2); }
	public double method_5649(double x, double y, double z) { return new class_243(this.x, this.y, this.z).method_1025(new class_243(x, y, z)); }
	public class_243 method_18798() { return velocity; }
	public void method_18800(double x, double y, double z) { velocity = new class_243(x, y, z); }
	public void method_5762(double x, double y, double z) { velocity = velocity.method_1031(x, y, z); }
	public boolean method_24828() { return onGround; }
	public void method_24830(boolean onGround) { this.onGround = onGround; }
	public boolean method_5624() { return sprinting; }
	public void method_5728(boolean sprinting) { this.sprinting = sprinting; }
	public float method_36454() { return yaw; }
	public float method_36455() { return pitch; }
	public void method_36456(float yaw) { this.yaw = yaw; }
	public boolean method_5809() { return fireTicks > 0; }
	public void method_20803(int ticks) { fireTicks = ticks; }
	public void method_5646() { fireTicks = 0; }
	public boolean method_5799() { return false; }
	public boolean method_7325() { return false; }
	public boolean method_5805() { return !removed; }
	public boolean method_31481() { return removed; }
	public void method_31472() { removed = true; }
	/**
	 * Never hurts the entity and always returns false; in the game this can apply damage and
	 * return true.
	 */
	public boolean method_5643(class_1282 source, float amount) { return false; }
	public class_5819 method_59922() { return random; }
	public class_8109 method_48923() { return new class_8109(); }
	public void method_5783(class_3414 sound, float volume, float pitch) { world.sounds.add(sound); }
	/**
	 * Empty here, so fire ticks never count down as they do in the game's base entity tick.
	 */
	public void method_5773() {}
	public void method_5694(class_1657 player) {}
}
