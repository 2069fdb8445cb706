// Plain stand-in for Brigadier, not the real library.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public interface ArgumentType<T> {
	/**
	 * Takes one word here; Brigadier's parse reads from a StringReader.
	 */
	T parse(String word) throws CommandSyntaxException; // one space-free word
}
