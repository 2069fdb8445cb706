// Plain stand-in for Minecraft 1.21.1's Fluid, not the real game.
package net.minecraft;

public class class_3611 {
}
