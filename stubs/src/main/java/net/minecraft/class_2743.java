// Plain stand-in for Minecraft 1.21.1's EntityVelocityUpdateS2CPacket, not the real game.
package net.minecraft;

public record class_2743(class_243 velocity) implements class_2596 {
	public class_2743(class_1297 entity) {
		this(entity.method_18798());
	}
}
