// Plain stand-in for Minecraft 1.21.1's ComponentType, not the real game.
package net.minecraft;

public final class class_9331<T> {
}
