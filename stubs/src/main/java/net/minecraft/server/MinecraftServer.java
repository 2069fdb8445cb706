// Plain stand-in for Minecraft 1.21.1's MinecraftServer: a tick that runs the queued tasks and ticks each world, not the real one.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.function.BooleanSupplier;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_2168;
import net.minecraft.class_3218;

public class MinecraftServer {
	private final Queue<Runnable> tasks = new ArrayDeque<>();
	public final List<class_3218> worlds = new ArrayList<>();
	public final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

	/**
	 * Always queues; Minecraft may run it immediately on-thread.
	 */
	public void execute(Runnable task) { tasks.add(task); }

	public void method_3748(BooleanSupplier shouldKeepTicking) {
		while (!tasks.isEmpty()) tasks.poll().run();
		for (class_3218 world : worlds) {
			world.method_18765(shouldKeepTicking);
			ServerTickEvents.END_WORLD_TICK.invoker().onEndTick(world);
		}
	}
}
