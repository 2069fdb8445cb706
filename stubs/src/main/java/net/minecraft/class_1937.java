// Plain stand-in for Minecraft 1.21.1's World: blocks in a map (air by default, height -64..319), a list of entities, a tick counter and a record of sounds and world events, not the real game.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class class_1937 {
	private final Map<class_2338, class_2680> blocks = new HashMap<>();
	public final List<class_1297> entities = new ArrayList<>();
	public final List<class_3414> sounds = new ArrayList<>();
	public final List<String> events = new ArrayList<>();
	public final boolean field_9236;
	public long time;

	protected class_1937(boolean client) {
		field_9236 = client;
	}

	public boolean method_8608() { return field_9236; }
	public long method_8510() { return time; }
	public int method_31607() { return -64; }
	public boolean method_31606(class_2338 pos) { return pos.method_10264() < -64 || pos.method_10264() >= 320; }

	public class_2680 method_8320(class_2338 pos) {
		return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
	}

	/**
	 * The flags are ignored, so no neighbour updates or client sync happen, unlike the game.
	 */
	public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
		if (method_31606(pos)) return false;
		if (state.method_26215()) blocks.remove(pos);
		else blocks.put(pos, state);
		return true;
	}

	public boolean method_8651(class_2338 pos, boolean drop, class_1297 breaker) {
		// The drop flag and breaker are ignored here, so no items drop, unlike the game.
		return !method_8320(pos).method_26215() && method_8652(pos, class_2246.field_10124.method_9564(), 3);
	}

	public boolean method_8649(class_1297 entity) {
		return entities.add(entity);
	}

	public List<class_1297> method_8335(class_1297 except, class_238 box) {
		return entities.stream().filter(e -> e != except && !e.method_31481() && e.method_5829().method_994(box)).toList();
	}

	// Solid blocks are full cubes; entities do not block
	public boolean method_8587(class_1297 entity, class_238 box) {
		for (int x = (int) Math.floor(box.field_1323); x <= Math.floor(box.field_1320); x++)
			for (int y = (int) Math.floor(box.field_1322); y <= Math.floor(box.field_1325); y++)
				for (int z = (int) Math.floor(box.field_1321); z <= Math.floor(box.field_1324); z++)
					if (method_8320(new class_2338(x, y, z)).method_26212(this, null) && new class_238(x, y, z, x + 1, y + 1, z + 1).method_994(box))
						return false;
		return true;
	}

	public void method_43128(class_1657 player, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
		// Only the sound is kept; position, category, volume and pitch are ignored.
		sounds.add(sound);
	}

	public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
		sounds.add(sound);
	}

	public void method_20290(int event, class_2338 pos, int data) {
		events.add(event + " " + pos);
	}
}
