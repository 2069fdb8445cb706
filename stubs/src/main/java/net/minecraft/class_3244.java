// Plain stand-in for Minecraft 1.21.1's ServerPlayNetworkHandler: records the packets sent, not the real game.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3244 {
	public class_3222 field_14140;
	public final List<class_2596> packets = new ArrayList<>();

	public class_3244(class_3222 player) {
		field_14140 = player;
	}

	/**
	 * Moves at once, pitch ignored; the game sends a teleport packet too.
	 */
	public void method_14363(double x, double y, double z, float yaw, float pitch) {
		field_14140.method_5814(x, y, z);
		field_14140.method_36456(yaw);
	}

	public void method_14364(class_2596 packet) {
		packets.add(packet);
	}

	public void method_12063(class_2828 packet) {
		field_14140.method_5814(packet.field_12889(), packet.field_12886(), packet.field_12884());
		field_14140.method_24830(packet.field_29179());
	}
}
