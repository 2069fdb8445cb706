// Plain stand-in for Minecraft 1.21.1's DamageSource, not the real game.
package net.minecraft;

public record class_1282(class_1297 attacker) {
}
