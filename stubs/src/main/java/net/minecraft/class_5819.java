// Plain stand-in for Minecraft 1.21.1's Random, not the real game.
package net.minecraft;

public class class_5819 {
	private final java.util.Random random = new java.util.Random();

	public float method_43057() { return random.nextFloat(); }
}
