// Plain stand-in for Minecraft 1.21.1's RegistryByteBuf, not the real game.
package net.minecraft;

public class class_9129 extends class_2540 {
}
