// Plain stand-in for Minecraft 1.21.1's PlayerEntity, not the real game.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1657 extends class_1309 {
	private final class_1656 abilities = new class_1656();
	public final List<class_2561> messages = new ArrayList<>();
	public int field_7495;

	protected class_1657(class_1937 world) {
		super(world, 0.6F, 1.8F);
	}

	public class_1656 method_31549() { return abilities; }
	/**
	 * Only sums the points; the game also updates levels.
	 */
	public void method_7255(int experience) { field_7495 += experience; }
	public void method_7353(class_2561 message, boolean overlay) { messages.add(message); }
}
