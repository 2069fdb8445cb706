// Plain stand-in for Minecraft 1.21.1's SoundCategory, not the real game.
package net.minecraft;

public enum class_3419 {
	field_15248, field_15252 // players, weather
}
