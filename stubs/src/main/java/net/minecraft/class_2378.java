// Plain stand-in for Minecraft 1.21.1's Registry, not the real game.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
	private final Map<class_2960, T> entries = new LinkedHashMap<>();

	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
		if (registry.entries.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate registration " + id);
		return value;
	}

	public T method_10223(class_2960 id) { return entries.get(id); }
}
