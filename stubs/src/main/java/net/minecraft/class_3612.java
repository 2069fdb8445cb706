// Plain stand-in for Minecraft 1.21.1's Fluids, not the real game.
package net.minecraft;

public final class class_3612 {
	public static final class_3611 field_15908 = new class_3611();
}
