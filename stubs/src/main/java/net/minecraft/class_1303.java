// Plain stand-in for Minecraft 1.21.1's ExperienceOrbEntity, not the real game.
package net.minecraft;

public class class_1303 extends class_1297 {
	private int field_6159;

	public class_1303(class_1937 world, double x, double y, double z, int amount) {
		super(world, 0.5F, 0.5F);
		method_5814(x, y, z);
		field_6159 = amount;
	}

	// Vanilla pickup: the player gets the orb's experience and the orb goes
	@Override
	public void method_5694(class_1657 player) {
		if (method_5770().method_8608()) return;
		player.method_7255(field_6159);
		method_31472();
	}
}
