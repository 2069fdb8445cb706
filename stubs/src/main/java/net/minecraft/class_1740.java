// Plain stand-in for Minecraft 1.21.1's ArmorMaterials, not the real game.
package net.minecraft;

public final class class_1740 {
	public static final class_6880<class_1741> field_7887 = class_6880.method_40223(new class_1741()); // chain
}
