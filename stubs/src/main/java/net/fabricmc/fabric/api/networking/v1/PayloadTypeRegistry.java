// Plain stand-in for Fabric API's PayloadTypeRegistry: the codec of each payload id, not the real one.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class PayloadTypeRegistry {
	private static final PayloadTypeRegistry C2S = new PayloadTypeRegistry(), S2C = new PayloadTypeRegistry();
	public final Map<class_2960, class_9139<? super class_9129, ? extends class_8710>> codecs = new HashMap<>();

	public static PayloadTypeRegistry playC2S() { return C2S; }
	public static PayloadTypeRegistry playS2C() { return S2C; }

	public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<? super class_9129, T> codec) {
		if (codecs.putIfAbsent(id.comp_2242(), codec) != null) throw new IllegalArgumentException("Payload type already registered: " + id.comp_2242());
	}

	// Writes the payload to bytes with the codec of its id and reads it back, as it crosses the connection
	@SuppressWarnings("unchecked")
	public class_8710 transfer(class_8710 payload) {
		class_9139<class_9129, class_8710> codec = (class_9139<class_9129, class_8710>) codecs.get(payload.method_56479().comp_2242());
		if (codec == null) throw new IllegalArgumentException("Unregistered payload type " + payload.method_56479().comp_2242());
		class_9129 buf = new class_9129();
		codec.encode(buf, payload);
		class_8710 received = codec.decode(buf);
		if (buf.readableBytes() != 0) throw new IllegalStateException("Payload " + payload + " left bytes unread");
		return received;
	}
}
