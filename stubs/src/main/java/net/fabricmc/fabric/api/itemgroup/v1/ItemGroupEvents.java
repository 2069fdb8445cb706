// Plain stand-in for Fabric API's ItemGroupEvents, not the real one.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_2960;

public final class ItemGroupEvents {
	private static final Map<class_2960, Event<ModifyEntries>> EVENTS = new HashMap<>();

	/**
	 * Fabric API keys this by registry key, not a class_2960.
	 */
	public static Event<ModifyEntries> modifyEntriesEvent(class_2960 group) {
		return EVENTS.computeIfAbsent(group, g -> new Event<>(ls -> entries -> ls.forEach(l -> l.modifyEntries(entries))));
	}

	public interface ModifyEntries {
		void modifyEntries(FabricItemGroupEntries entries);
	}
}
