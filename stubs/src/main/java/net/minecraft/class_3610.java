// Plain stand-in for Minecraft 1.21.1's FluidState, not the real game.
package net.minecraft;

public record class_3610(class_3611 fluid, boolean source) {
	public boolean method_15769() { return fluid == null; }
	public boolean method_15771() { return fluid != null && source; }
	public boolean method_39360(class_3611 f) { return fluid == f; }
}
