// Plain stand-in for Fabric API's ClientPlayNetworking, not the real one.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_8710;

public final class ClientPlayNetworking {
	private static final Map<class_2960, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();
	// The server player this client plays as
	public static class_3222 connection;

	public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) {
		return RECEIVERS.putIfAbsent(id.comp_2242(), handler) == null;
	}

	public static void send(class_8710 payload) {
		// Fabric queues the payload on the network; this hands it to the server receiver at once,
		// on this thread.
		ServerPlayNetworking.receive(connection, PayloadTypeRegistry.playC2S().transfer(payload));
	}

	@SuppressWarnings("unchecked")
	public static void receive(class_8710 payload) {
		PlayPayloadHandler<class_8710> handler = (PlayPayloadHandler<class_8710>) RECEIVERS.get(payload.method_56479().comp_2242());
		if (handler != null) handler.receive(payload, new Context(class_310.method_1551()));
	}

	public interface PlayPayloadHandler<T extends class_8710> {
		void receive(T payload, Context context);
	}

	public record Context(class_310 client) {
	}
}
