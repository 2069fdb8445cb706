// Plain stand-in for Minecraft 1.21.1's SoundEvents, not the real game.
package net.minecraft;

public final class class_3417 {
	public static final class_3414 field_14627 = of("entity.experience_orb.pickup");
	public static final class_3414 field_14865 = of("entity.lightning_bolt.thunder");
	public static final class_3414 field_14956 = of("entity.lightning_bolt.impact");

	private static class_3414 of(String path) { return class_3414.method_47908(class_2960.method_60655("minecraft", path)); }
}
