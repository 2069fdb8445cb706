// Plain stand-in for Minecraft 1.21.1's PlayerMoveC2SPacket, not the real game.
package net.minecraft;

public record class_2828(double field_12889, double field_12886, double field_12884, boolean field_29179) implements class_2596 {
}
