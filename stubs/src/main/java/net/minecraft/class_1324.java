// Plain stand-in for Minecraft 1.21.1's EntityAttributeInstance, not the real game.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1324 {
	private final class_6880<class_1320> type;
	private final Map<class_2960, class_1322> modifiers = new LinkedHashMap<>();

	public class_1324(class_6880<class_1320> type) {
		this.type = type;
	}

	public void method_26837(class_1322 modifier) {
		if (modifiers.putIfAbsent(modifier.comp_2447(), modifier) != null) throw new IllegalArgumentException("Modifier is already applied: " + modifier.comp_2447());
	}

	public class_1322 method_6199(class_2960 id) { return modifiers.get(id); }
	public boolean method_6196(class_2960 id) { return modifiers.containsKey(id); }
	public boolean method_6200(class_2960 id) { return modifiers.remove(id) != null; }

	// Base plus the added values, then times (1 + each total multiplier)
	public double method_6194() {
		// Starts from the default value; the game uses a settable base and clamps the result to
		// the attribute's range.
		double value = type.comp_349().fallback();
		for (class_1322 m : modifiers.values()) if (m.comp_2450() == class_1322.class_1323.field_6328) value += m.comp_2449();
		for (class_1322 m : modifiers.values()) if (m.comp_2450() == class_1322.class_1323.field_6331) value *= 1 + m.comp_2449();
		return value;
	}
}
