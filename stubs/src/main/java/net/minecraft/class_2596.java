// Plain stand-in for Minecraft 1.21.1's Packet, not the real game.
package net.minecraft;

public interface class_2596 {
}
