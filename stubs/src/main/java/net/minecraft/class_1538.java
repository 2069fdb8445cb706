// Plain stand-in for Minecraft 1.21.1's LightningEntity, not the real game.
package net.minecraft;

public class class_1538 extends class_1297 {
	public boolean field_7184;

	public class_1538(class_1937 world) {
		super(world, 0, 0);
	}

	public void method_29498(boolean cosmetic) { field_7184 = cosmetic; }
}
