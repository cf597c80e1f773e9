/*
 * Holds floats in a window of the values array from head to tail inclusive, so size is tail - head
 * + 1 and a new deque with head 0 and tail -1 is empty. get checks the logical index against size
 * and then offsets it by head.
 */
package fr.pcsoft.wdjava.core.util;

import java.util.Arrays;

public final class FloatDeque implements Cloneable {
	public int head = 0;
	public int tail = -1;
	private static final String label;

	public float fillValue = 0;
	/**
	 * Starts with room for max(4, 8) = 8 floats.
	 */
	public float[] values = new float[Math.max(4, 8)];

	static {
		char[] xorChars = "".toCharArray();
		if (xorChars.length == 1) {
			xorChars[0] ^= 0x16;
		}
		label = decodeXor(xorChars);
	}

	public FloatDeque() {
		this((byte) 0);
	}

	private FloatDeque(byte unused) {
		// fillValue is zero here, so the fill is skipped; Java already zeroes new float arrays.
		fillValue = 0f;
		if (fillValue != 0f) {
			Arrays.fill(values, 0, values.length, fillValue);
		}
	}

	private static String decodeXor(char[] xorChars) {
		int xor = 0;
		final int count = xorChars.length;
		for (int i = 0; count > i; i++) {
			final int ci = xorChars[i];
			switch (i % 5) {
			case 0:
				xor = 97;
				break;
			case 1:
				xor = 56;
				break;
			case 2:
				xor = 98;
				break;
			case 3:
				xor = 33;
				break;
			default:
				xor = 22;
				break;
			}
			xorChars[i] = (char) (ci ^ xor);
		}
		final String ldcKey = new String(xorChars);
		return ldcKey.intern();
	}

	public final float get(int ix) {
		if (ix < 0 || ix >= this.size()) {
			throw new ArrayIndexOutOfBoundsException();
		}
		// For example, with head 2, index 1 reads values[3].
		return this.values[ix + this.head];
	}

	public final int size() {
		return tail - head + 1;
	}
}
