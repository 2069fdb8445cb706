// Plain stand-in for Minecraft 1.21.1's EntityAttributes, not the real game.
package net.minecraft;

public final class class_5134 {
	public static final class_6880<class_1320> field_23719 = class_6880.method_40223(new class_1320(0.1)); // movement speed
	public static final class_6880<class_1320> field_23725 = class_6880.method_40223(new class_1320(0)); // armor toughness
	public static final class_6880<class_1320> field_23718 = class_6880.method_40223(new class_1320(0)); // knockback resistance
}
