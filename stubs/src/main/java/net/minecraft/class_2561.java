// Plain stand-in for Minecraft 1.21.1's Text: a literal, or a translatable key resolved from assets/<mod id>/lang/en_us.json on the class path, not the real game.
package net.minecraft;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import net.fabricmc.loader.stub.Agent;

public class class_2561 {
	private static Map<String, String> lang;
	public final String key;
	private final Object[] args;

	private class_2561(String key, Object[] args) {
		this.key = key;
		this.args = args;
	}

	public static class_2561 method_43470(String text) { return new class_2561(text, null); }
	public static class_2561 method_43471(String key) { return new class_2561(key, new Object[0]); }
	public static class_2561 method_43469(String key, Object... args) { return new class_2561(key, args); }

	public String getString() {
		if (args == null) return key;
		Object[] values = new Object[args.length];
		for (int i = 0; i < args.length; i++) values[i] = args[i] instanceof class_2561 t ? t.getString() : args[i];
		String pattern = lang().get(key);
		// String.format accepts any format here; the game reads only %s and %n$s placeholders.
		return pattern == null ? key : String.format(pattern, values);
	}

	private static synchronized Map<String, String> lang() {
		if (lang != null) return lang;
		lang = new HashMap<>();
		try {
			for (JsonObject mod : Agent.mods()) {
				URL file = ClassLoader.getSystemResource("assets/" + mod.get("id").getAsString() + "/lang/en_us.json");
				if (file != null) Agent.json(file).entrySet().forEach(e -> lang.put(e.getKey(), e.getValue().getAsString()));
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return lang;
	}
}
