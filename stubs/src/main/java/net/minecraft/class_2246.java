// Plain stand-in for Minecraft 1.21.1's Blocks: hardness, solid, fluid, not the real game.
package net.minecraft;

public final class class_2246 {
	public static final class_2248 field_10124 = new class_2248(0, false, null); // air
	public static final class_2248 field_10340 = new class_2248(1.5F, true, null); // stone
	public static final class_2248 field_10036 = new class_2248(0, false, null); // fire
	public static final class_2248 field_10164 = new class_2248(100, false, class_3612.field_15908); // lava
	public static final class_2248 field_10540 = new class_2248(50, true, null); // obsidian
	public static final class_2248 field_9987 = new class_2248(-1, true, null); // bedrock
	public static final class_2248 field_10398 = new class_2248(-1, true, null); // end portal frame
}
