// Plain stand-in for Brigadier, not the real library.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;

public class CommandDispatcher<S> {
	private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();

	/**
	 * Returns the builder itself, where Brigadier returns the built LiteralCommandNode.
	 */
	public LiteralArgumentBuilder<S> register(LiteralArgumentBuilder<S> command) {
		roots.add(command);
		return command;
	}

	public Set<String> roots() {
		Set<String> names = new LinkedHashSet<>();
		for (ArgumentBuilder<S, ?> root : roots) names.add(root.name);
		return names;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		List<ArgumentBuilder<S, ?>> nodes = roots;
		ArgumentBuilder<S, ?> node = null;
		Map<String, Object> args = new HashMap<>();
		// Splits the input on spaces; Brigadier reads arguments with a StringReader, so there
		// quoted ones may contain spaces.
		for (String word : input.trim().split(" +")) {
			node = null;
			CommandSyntaxException error = null;
			for (ArgumentBuilder<S, ?> child : nodes) {
				if (node != null || !child.requirement.test(source)) continue;
				try {
					Object value = child.match(word);
					if (value != null) {
						args.put(child.name, value);
						node = child;
					}
				} catch (CommandSyntaxException e) {
					if (error == null) error = e;
				}
			}
			if (node == null && error != null) throw error;
			if (node == null) throw new CommandSyntaxException("Unknown or incomplete command at '" + word + "': " + input);
			nodes = node.children;
		}
		if (node.command == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
		return node.command.run(new CommandContext<>(source, args));
	}
}
