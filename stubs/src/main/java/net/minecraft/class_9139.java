// Plain stand-in for Minecraft 1.21.1's PacketCodec, not the real game.
package net.minecraft;

import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * Buffer codecs in which the fixed-value codec's encode ignores its argument, whereas Minecraft
 * throws when that value differs.
 */
public interface class_9139<B, V> {
	V decode(B buf);

	void encode(B buf, V value);

	static <B, V> class_9139<B, V> method_56431(V value) {
		return new class_9139<>() {
			public V decode(B buf) { return value; }
			public void encode(B buf, V v) {}
		};
	}

	static <B, C, T1, T2> class_9139<B, C> method_56435(class_9139<? super B, T1> codec1, Function<C, T1> from1,
			class_9139<? super B, T2> codec2, Function<C, T2> from2, BiFunction<T1, T2, C> to) {
		return new class_9139<>() {
			public C decode(B buf) { return to.apply(codec1.decode(buf), codec2.decode(buf)); }

			public void encode(B buf, C value) {
				codec1.encode(buf, from1.apply(value));
				codec2.encode(buf, from2.apply(value));
			}
		};
	}
}
