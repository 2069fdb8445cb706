// Plain stand-in for Minecraft 1.21.1's ArmorItem, not the real game.
package net.minecraft;

public class class_1738 extends class_1792 {
	private final class_8051 type;

	public class_1738(class_6880<class_1741> material, class_8051 type, class_1793 settings) {
		super(settings);
		this.type = type;
	}

	public class_8051 method_48398() { return type; }

	public enum class_8051 {
		field_41937(class_1304.field_6166); // boots

		private final class_1304 slot;

		class_8051(class_1304 slot) {
			this.slot = slot;
		}

		public class_1304 method_48399() { return slot; }
	}
}
