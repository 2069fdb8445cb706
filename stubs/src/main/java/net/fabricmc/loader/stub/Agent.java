// Plain stand-in for Fabric Loader, not the real loader: starts the real Mixin library as a Java agent.
package net.fabricmc.loader.stub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.Arrays;
import java.util.Enumeration;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public final class Agent {
	private static final String[] SKIP = { "java/", "javax/", "jdk/", "sun/", "com/sun/", "org/spongepowered/", "org/objectweb/asm/", "com/google/", "org/junit/", "org/opentest4j/", "org/apache/maven/" };

	private Agent() {
	}

	public static void premain(String args, Instrumentation inst) throws Exception {
		MixinBootstrap.init();
		Enumeration<URL> mods = ClassLoader.getSystemResources("fabric.mod.json");
		while (mods.hasMoreElements()) {
			try (Reader in = new InputStreamReader(mods.nextElement().openStream(), StandardCharsets.UTF_8)) {
				JsonElement mixins = new Gson().fromJson(in, JsonObject.class).get("mixins");
				if (mixins != null) {
					for (JsonElement e : mixins.getAsJsonArray()) {
						Mixins.addConfiguration(e.isJsonObject() ? e.getAsJsonObject().get("config").getAsString() : e.getAsString());
					}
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
}
