// Plain stand-in for Minecraft 1.21.1's ServerCommandSource: a player (or none) with a permission level; records feedback and errors, not the real game.
package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class class_2168 {
	private final class_3222 player;
	private final int level;
	public final List<class_2561> feedback = new ArrayList<>(), errors = new ArrayList<>();

	public class_2168(class_3222 player, int level) {
		this.player = player;
		this.level = level;
	}

	public boolean method_9259(int level) { return this.level >= level; }
	/**
	 * The broadcast flag is ignored; the game also tells operators.
	 */
	public void method_9226(Supplier<class_2561> message, boolean broadcast) { feedback.add(message.get()); }
	public void method_9213(class_2561 message) { errors.add(message); }

	public class_3222 method_9207() throws CommandSyntaxException {
		if (player == null) throw new CommandSyntaxException("A player is required to run this command here");
		return player;
	}
}
