// Plain stand-in for Minecraft 1.21.1's PacketCodecs, not the real game.
package net.minecraft;

public final class class_9135 {
	// Seven bits a byte, the high bit set while more follow
	public static final class_9139<class_2540, Integer> field_48550 = new class_9139<>() {
		public Integer decode(class_2540 buf) {
			int value = 0;
			// No five-byte cap; Minecraft throws past five.
			for (int shift = 0; ; shift += 7) {
				byte b = buf.readByte();
				value |= (b & 0x7F) << shift;
				if ((b & 0x80) == 0) return value;
			}
		}

		public void encode(class_2540 buf, Integer value) {
			int v = value;
			for (; (v & ~0x7F) != 0; v >>>= 7) buf.writeByte((v & 0x7F) | 0x80);
			buf.writeByte(v);
		}
	};
	// Four bytes, big-endian
	public static final class_9139<class_2540, Float> field_48552 = new class_9139<>() {
		public Float decode(class_2540 buf) {
			int bits = 0;
			for (int i = 0; i < 4; i++) bits = bits << 8 | (buf.readByte() & 0xFF);
			return Float.intBitsToFloat(bits);
		}

		public void encode(class_2540 buf, Float value) {
			int bits = Float.floatToIntBits(value);
			for (int i = 3; i >= 0; i--) buf.writeByte(bits >> i * 8);
		}
	};
}
