// Plain stand-in for Minecraft 1.21.1's BlockState (a block and its fluid level, 0 = source), not the real game.
package net.minecraft;

public record class_2680(class_2248 block, int level) {
	public class_2248 method_26204() { return block; }
	public boolean method_26215() { return block == class_2246.field_10124; }
	public boolean method_27852(class_2248 b) { return block == b; }
	public float method_26214(class_1937 world, class_2338 pos) { return block.hardness; }
	public boolean method_26212(class_1937 world, class_2338 pos) { return block.solid; }
	public class_3610 method_26227() { return new class_3610(block.fluid, level == 0); }
}
