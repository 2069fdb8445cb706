// Plain stand-in for Fabric Loader's game start and for the game it starts: not the real loader, server or client.
package net.fabricmc.loader.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2828;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_638;
import net.minecraft.class_7157;
import net.minecraft.class_746;
import net.minecraft.server.MinecraftServer;

public final class Host {
	private static Host instance;
	public final MinecraftServer server = new MinecraftServer();
	public final class_310 client = new class_310();
	public class_3218 world;
	public class_3222 player;

	// The mods load once a game, as Fabric Loader loads them
	public static synchronized Host get() throws Exception {
		if (instance == null) {
			instance = new Host();
			for (JsonElement entry : entrypoints("main")) ((ModInitializer) create(entry)).onInitialize();
			for (JsonElement entry : entrypoints("client")) ((ClientModInitializer) create(entry)).onInitializeClient();
			// Fabric fires this whenever a server sets up its commands; here it fires only when
			// get first makes the Host.
			CommandRegistrationCallback.EVENT.invoker().register(instance.server.dispatcher, new class_7157(), class_2170.class_5364.field_25419);
		}
		return instance;
	}

	private static List<JsonElement> entrypoints(String side) throws Exception {
		List<JsonElement> entries = new java.util.ArrayList<>();
		for (JsonObject mod : Agent.mods()) {
			JsonElement points = mod.getAsJsonObject("entrypoints").get(side);
			if (points != null) points.getAsJsonArray().forEach(entries::add);
		}
		return entries;
	}

	private static Object create(JsonElement entry) throws Exception {
		String name = entry.isJsonObject() ? entry.getAsJsonObject().get("value").getAsString() : entry.getAsString();
		// Fabric's default adapter also takes Class::field and Class::method values; this only
		// calls a public no-argument constructor.
		return Class.forName(name).getConstructor().newInstance();
	}

	// A new world with a stone floor under y 64, and a player standing at (0.5, 64, 0.5) with its client
	public class_3222 join() {
		world = new class_3218(server);
		server.worlds.clear();
		server.worlds.add(world);
		for (int x = -16; x <= 16; x++)
			for (int z = -16; z <= 16; z++) world.method_8652(new class_2338(x, 63, z), class_2246.field_10340.method_9564(), 3);
		player = new class_3222(world);
		world.method_8649(player);
		client.field_1687 = new class_638();
		client.field_1724 = new class_746(client.field_1687);
		ClientPlayNetworking.connection = player;
		move(0.5, 64, 0.5, true);
		return player;
	}

	// The client moves its player and tells the server with a move packet
	public void move(double x, double y, double z, boolean onGround) {
		client.field_1724.method_5814(x, y, z);
		client.field_1724.method_24830(onGround);
		player.field_13987.method_12063(new class_2828(x, y, z, onGround));
	}

	public void tick() {
		// In the game the integrated server ticks on its own thread; here the client ticks fully
		// first, then the server, on the caller's thread.
		client.method_1574();
		server.method_3748(() -> true);
	}

	public void press(class_304 key) {
		key.method_23481(true);
		key.field_1661++;
	}

	public void release(class_304 key) {
		key.method_23481(false);
	}

	public class_332 renderHud() {
		class_332 context = new class_332();
		HudRenderCallback.EVENT.invoker().onHudRender(context, new net.minecraft.class_9779() {});
		return context;
	}

	public List<class_1792> tab(class_2960 group) {
		FabricItemGroupEntries entries = new FabricItemGroupEntries();
		ItemGroupEvents.modifyEntriesEvent(group).invoker().modifyEntries(entries);
		return entries.items;
	}

	public int command(class_2168 source, String line) throws CommandSyntaxException {
		return server.dispatcher.execute(line, source);
	}
}
