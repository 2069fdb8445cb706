// Plain stand-in for Minecraft 1.21.1's MinecraftClient: a tick that runs the queued tasks and fires the client tick event, not the real game.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Queue;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
	private static class_310 instance;
	private final Queue<Runnable> tasks = new ArrayDeque<>();
	private final class_1041 window = new class_1041();
	public final class_315 field_1690 = new class_315();
	public class_746 field_1724;
	public class_638 field_1687;

	public class_310() {
		instance = this;
	}

	public static class_310 method_1551() { return instance; }
	public class_1041 method_22683() { return window; }
	public void execute(Runnable task) { tasks.add(task); }

	public void method_1574() {
		while (!tasks.isEmpty()) tasks.poll().run();
		// Only the end tick event fires here.
		ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
	}
}
