// Plain stand-in for Minecraft 1.21.1's StatusEffects, not the real game.
package net.minecraft;

public final class class_1294 {
	public static final class_6880<class_1291> field_5913 = class_6880.method_40223(new class_1291()); // jump boost
	public static final class_6880<class_1291> field_5918 = class_6880.method_40223(new class_1291()); // fire resistance
	public static final class_6880<class_1291> field_5907 = class_6880.method_40223(new class_1291()); // resistance
}
