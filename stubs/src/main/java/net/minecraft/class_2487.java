// Plain stand-in for Minecraft 1.21.1's NbtCompound, not the real game.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 {
	private final Map<String, Object> values = new HashMap<>();

	public boolean method_10545(String key) { return values.containsKey(key); }
	public int method_10550(String key) { return values.get(key) instanceof Integer i ? i : 0; }
	public void method_10569(String key, int value) { values.put(key, value); }
	public boolean method_33133() { return values.isEmpty(); }

	public class_2487 method_10553() {
		class_2487 copy = new class_2487();
		copy.values.putAll(values);
		return copy;
	}
}
