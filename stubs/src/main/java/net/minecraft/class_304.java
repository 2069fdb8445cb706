// Plain stand-in for Minecraft 1.21.1's KeyBinding, not the real game.
package net.minecraft;

public class class_304 {
	private final String translationKey, category;
	public final int code;
	private boolean pressed;
	public int field_1661;

	public class_304(String translationKey, int code, String category) {
		this.translationKey = translationKey;
		this.code = code;
		this.category = category;
	}

	public String method_1431() { return translationKey; }
	public String method_1423() { return category; }
	public boolean method_1434() { return pressed; }
	public void method_23481(boolean pressed) { this.pressed = pressed; }
	/**
	 * Casts the key code to a character, not the game's localized name.
	 */
	public class_2561 method_16007() { return class_2561.method_43470(String.valueOf((char) code)); }

	public boolean method_1436() {
		if (field_1661 == 0) return false;
		field_1661--;
		return true;
	}
}
