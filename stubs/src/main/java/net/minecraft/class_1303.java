// Plain stand-in for Minecraft 1.21.1's ExperienceOrbEntity, not the real game.
package net.minecraft;

public class class_1303 extends class_1297 {
	private int field_6159;
	private int field_27009 = 1;

	public class_1303(class_1937 world, double x, double y, double z, int amount) {
		super(world, 0.5F, 0.5F);
		method_5814(x, y, z);
		field_6159 = amount;
	}

	// Orbs of the same value close by merge into one entity that counts them
	@Override
	public void method_5773() {
		for (class_1297 e : method_5770().method_8335(this, method_5829().method_1014(0.5)))
			if (e instanceof class_1303 orb && orb.field_6159 == field_6159) {
				field_27009 += orb.field_27009;
				orb.method_31472();
			}
	}

	// Vanilla pickup: the player gets one orb's experience and the entity goes with its last orb
	@Override
	public void method_5694(class_1657 player) {
		// Unlike the game, there is no pickup delay and no Mending repair.
		if (method_5770().method_8608()) return;
		player.method_7255(field_6159);
		if (--field_27009 == 0) method_31472();
	}
}
