// The example: does the host's part (stand-in for Fabric Loader and the game) and prints what the mod did.
package net.fabricmc.loader.stub;

import net.minecraft.class_1294;
import net.minecraft.class_1303;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.class_7923;

public final class Example {
	public static void main(String[] args) throws Exception {
		Host host = Host.get();
		System.out.println("Loaded through the entrypoints: commands " + host.server.dispatcher.roots());
		class_3222 player = host.join();
		class_2960 id = class_2960.method_60655("xpboots", "cooling_boots");
		player.method_5673(class_1304.field_6166, new class_1799(class_7923.field_41178.method_10223(id)));
		System.out.println("Player wears " + id + "; an XP orb of 1046 touches it");
		host.world.method_8649(new class_1303(host.world, 0.5, 64.2, 0.5, 1046));
		for (int i = 0; i < 3; i++) host.tick();
		player.messages.forEach(m -> System.out.println("  chat: " + m.getString()));
		System.out.println("Player's own XP: " + player.field_7495);
		class_2168 source = new class_2168(player, 0);
		host.command(source, "xpboots info");
		source.feedback.forEach(m -> System.out.println("/xpboots info: " + m.getString()));
		System.out.println("Jump boost amplifier: " + player.method_6112(class_1294.field_5913).method_5578()
				+ ", movement speed: " + player.method_5996(class_5134.field_23719).method_6194());
		host.move(0.5, 65.2, 0.5, false);
		host.tick();
		host.press(host.client.field_1690.field_1903);
		host.tick();
		host.release(host.client.field_1690.field_1903);
		System.out.println("Jump key in mid-air: vertical velocity " + player.method_18798().field_1351);
	}
}
