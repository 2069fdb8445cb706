// Plain stand-in for Minecraft 1.21.1's Window (a 427x240 scaled screen), not the real game.
package net.minecraft;

public class class_1041 {
	public int field_5194 = 240;

	/**
	 * Always 240 in this stub; the game computes it from window size and GUI scale.
	 */
	public int method_4502() { return field_5194; }
}
