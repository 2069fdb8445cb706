// Plain stand-in for Minecraft 1.21.1's ServerPlayerEntity, not the real game.
package net.minecraft;

public class class_3222 extends class_1657 {
	public final class_3244 field_13987 = new class_3244(this);

	public class_3222(class_3218 world) {
		super(world);
	}

	// Touches the entities around it, as the vanilla player does (orbs are picked up)
	@Override
	public void method_5773() {
		for (class_1297 e : method_5770().method_8335(this, method_5829().method_1009(1.0, 0.5, 1.0))) e.method_5694(this);
	}
}
