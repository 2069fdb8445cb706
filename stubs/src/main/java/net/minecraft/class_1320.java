// Plain stand-in for Minecraft 1.21.1's EntityAttribute, not the real game.
package net.minecraft;

public record class_1320(double fallback) {
}
