// Plain stand-in for Fabric Loader, not the real loader: starts the real Mixin library as a Java agent.
package net.fabricmc.loader.stub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

/**
 * Fabric Loader loads mod and game classes through its own class loader; here a Java agent runs
 * Mixin on classes as the JVM loads them.
 */
public final class Agent {
	private static final String[] SKIP = { "java/", "javax/", "jdk/", "sun/", "com/sun/", "org/spongepowered/", "org/objectweb/asm/", "com/google/", "org/junit/", "org/opentest4j/", "org/apache/maven/" };

	private Agent() {
	}

	public static void premain(String args, Instrumentation inst) throws Exception {
		MixinBootstrap.init();
		for (JsonObject mod : mods()) {
			JsonElement mixins = mod.get("mixins");
			if (mixins != null) {
				for (JsonElement e : mixins.getAsJsonArray()) {
					// Fabric Loader skips a config whose environment is another side; this adds
					// each listed config.
					Mixins.addConfiguration(e.isJsonObject() ? e.getAsJsonObject().get("config").getAsString() : e.getAsString());
				}
			}
		}
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		inst.addTransformer(new ClassFileTransformer() {
			@Override
			public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
				if (loader == null || name == null || Arrays.stream(SKIP).anyMatch(name::startsWith)) {
					return null;
				}
				try {
					String dotted = name.replace('/', '.');
					byte[] out = MixinService.transformer.transformClassBytes(dotted, dotted, bytes);
					return Arrays.equals(out, bytes) ? null : out;
				} catch (Throwable t) {
					// the JVM silently ignores exceptions thrown by a transformer, so fail loudly here
					System.err.println("Mixin failed to transform " + name);
					t.printStackTrace();
					Runtime.getRuntime().halt(1);
					return null;
				}
			}
		});
	}

	// Every fabric.mod.json on the class path
	public static List<JsonObject> mods() throws IOException {
		List<JsonObject> mods = new ArrayList<>();
		for (URL mod : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) mods.add(json(mod));
		return mods;
	}

	public static JsonObject json(URL url) throws IOException {
		try (Reader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
			return new Gson().fromJson(in, JsonObject.class);
		}
	}
}
