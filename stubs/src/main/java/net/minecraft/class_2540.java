// Plain stand-in for Minecraft 1.21.1's PacketByteBuf: real bytes in a growing array, not the real game.
package net.minecraft;

import java.util.Arrays;

public class class_2540 {
	private byte[] bytes = new byte[16];
	private int writer, reader;

	public void writeByte(int b) {
		if (writer == bytes.length) bytes = Arrays.copyOf(bytes, writer * 2);
		bytes[writer++] = (byte) b;
	}

	public byte readByte() {
		if (reader == writer) throw new IndexOutOfBoundsException("Nothing left to read");
		return bytes[reader++];
	}

	public int readableBytes() { return writer - reader; }
}
