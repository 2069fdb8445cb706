// Plain stand-in for Fabric API's ServerPlayNetworking, not the real one.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
	private static final Map<class_2960, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

	public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) {
		return RECEIVERS.putIfAbsent(id.comp_2242(), handler) == null;
	}

	// To the client connected as this player
	public static void send(class_3222 player, class_8710 payload) {
		class_8710 received = PayloadTypeRegistry.playS2C().transfer(payload);
		// Unlike Fabric, which queues it on the player's connection, this delivers at once, and
		// drops it unless the stub client plays as this player.
		if (ClientPlayNetworking.connection == player) ClientPlayNetworking.receive(received);
	}

	// What a client sent arrives here, on the network thread
	@SuppressWarnings("unchecked")
	public static void receive(class_3222 player, class_8710 payload) {
		PlayPayloadHandler<class_8710> handler = (PlayPayloadHandler<class_8710>) RECEIVERS.get(payload.method_56479().comp_2242());
		if (handler != null) handler.receive(payload, new Context(player));
	}

	public interface PlayPayloadHandler<T extends class_8710> {
		void receive(T payload, Context context);
	}

	public record Context(class_3222 player) {
		public MinecraftServer server() { return ((class_3218) player.method_5770()).server; }
	}
}
