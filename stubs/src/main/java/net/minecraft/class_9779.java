// Plain stand-in for Minecraft 1.21.1's RenderTickCounter, not the real game.
package net.minecraft;

public interface class_9779 {
}
