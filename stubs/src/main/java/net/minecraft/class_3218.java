// Plain stand-in for Minecraft 1.21.1's ServerWorld, not the real game.
package net.minecraft;

import java.util.List;
import java.util.function.BooleanSupplier;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
	public final MinecraftServer server;

	public class_3218(MinecraftServer server) {
		super(false);
		this.server = server;
	}

	// Advances the time and ticks each entity that is still there
	public void method_18765(BooleanSupplier shouldKeepTicking) {
		time++;
		for (class_1297 e : List.copyOf(entities)) if (!e.method_31481()) e.method_5773();
		entities.removeIf(class_1297::method_31481);
	}
}
