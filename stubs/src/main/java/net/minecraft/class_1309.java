// Plain stand-in for Minecraft 1.21.1's LivingEntity: health, status effects, attributes, equipment, not the real game.
package net.minecraft;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
	private final Map<class_6880<class_1291>, class_1293> effects = new HashMap<>();
	private final Map<class_6880<class_1320>, class_1324> attributes = new HashMap<>();
	private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
	private float health = 20;

	protected class_1309(class_1937 world, float width, float height) {
		super(world, width, height);
	}

	public float method_6032() { return health; }
	public boolean method_5805() { return super.method_5805() && health > 0; }
	/**
	 * Always false here; the game checks for a climbable block.
	 */
	public boolean method_6101() { return false; }

	/**
	 * Only subtracts from health, with no armor or invulnerability time, unlike the game.
	 */
	public boolean method_5643(class_1282 source, float amount) {
		if (!method_5805()) return false;
		health -= amount;
		return true;
	}

	public boolean method_6092(class_1293 effect) {
		effects.put(effect.method_5579(), effect);
		return true;
	}

	public class_1293 method_6112(class_6880<class_1291> type) { return effects.get(type); }
	public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, class_1799.field_8037); }
	public void method_5673(class_1304 slot, class_1799 stack) { equipment.put(slot, stack); }
	public class_1324 method_5996(class_6880<class_1320> attribute) { return attributes.computeIfAbsent(attribute, class_1324::new); }

	// Vanilla jump: 0.42 up, plus 0.1 a Jump Boost level
	public void method_6043() {
		class_1293 boost = method_6112(class_1294.field_5913);
		class_243 v = method_18798();
		method_18800(v.field_1352, 0.42 + (boost == null ? 0 : 0.1 * (boost.method_5578() + 1)), v.field_1350);
	}
}
