// Plain stand-in for Minecraft 1.21.1's ClientPlayerEntity, not the real game.
package net.minecraft;

public class class_746 extends class_1657 {
	public final class_744 field_3913 = new class_744();

	public class_746(class_638 world) {
		super(world);
	}
}
