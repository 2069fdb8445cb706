// Plain stand-in for Minecraft 1.21.1's Block, not the real game.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2248 {
	private static final List<class_2680> RAW_IDS = new ArrayList<>();
	final float hardness;
	final boolean solid;
	final class_3611 fluid;
	private final class_2680 defaultState = new class_2680(this, 0);

	public class_2248(float hardness, boolean solid, class_3611 fluid) {
		this.hardness = hardness;
		this.solid = solid;
		this.fluid = fluid;
	}

	public class_2680 method_9564() { return defaultState; }

	public static int method_9507(class_2680 state) {
		// Ids follow first-query order here, not the game's fixed table.
		if (!RAW_IDS.contains(state)) RAW_IDS.add(state);
		return RAW_IDS.indexOf(state);
	}
}
