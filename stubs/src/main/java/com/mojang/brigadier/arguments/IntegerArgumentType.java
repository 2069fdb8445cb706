// Plain stand-in for Brigadier, not the real library.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public record IntegerArgumentType(int min, int max) implements ArgumentType<Integer> {
	public static IntegerArgumentType integer(int min, int max) {
		return new IntegerArgumentType(min, max);
	}

	public static int getInteger(CommandContext<?> context, String name) {
		return context.getArgument(name, Integer.class);
	}

	@Override
	public Integer parse(String word) throws CommandSyntaxException {
		int value;
		try {
			// Integer.parseInt accepts a leading plus sign, as in '+5', which Brigadier's own
			// integer reader rejects.
			value = Integer.parseInt(word);
		} catch (NumberFormatException e) {
			throw new CommandSyntaxException("Expected an integer, got '" + word + "'");
		}
		if (value < min || value > max) throw new CommandSyntaxException("Integer must be between " + min + " and " + max + ", got " + value);
		return value;
	}
}
