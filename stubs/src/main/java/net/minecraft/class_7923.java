// Plain stand-in for Minecraft 1.21.1's Registries, not the real game.
package net.minecraft;

public final class class_7923 {
	public static final class_2378<class_1792> field_41178 = new class_2378<>(); // items
	public static final class_2378<class_3414> field_41172 = new class_2378<>(); // sound events
}
