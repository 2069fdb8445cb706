// Plain stand-in for Minecraft 1.21.1's ItemGroups (keyed by id), not the real game.
package net.minecraft;

public final class class_7706 {
	public static final class_2960 field_40202 = class_2960.method_60655("minecraft", "combat");
	public static final class_2960 field_41060 = class_2960.method_60655("minecraft", "tools_and_utilities");
}
