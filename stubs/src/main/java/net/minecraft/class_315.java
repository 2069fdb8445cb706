// Plain stand-in for Minecraft 1.21.1's GameOptions: the default keys, not the real game.
package net.minecraft;

public class class_315 {
	public final class_304 field_1903 = new class_304("key.jump", 32, "key.categories.movement");
	public final class_304 field_1867 = new class_304("key.sprint", 341, "key.categories.movement");
	public final class_304 field_1832 = new class_304("key.sneak", 340, "key.categories.movement");
	public final class_304 field_1894 = new class_304("key.forward", 87, "key.categories.movement");
	public final class_304 field_1881 = new class_304("key.back", 83, "key.categories.movement");
	public final class_304 field_1913 = new class_304("key.left", 65, "key.categories.movement");
	public final class_304 field_1849 = new class_304("key.right", 68, "key.categories.movement");
	public boolean field_1842;
}
