/*
 * Stores ints in a window of items from head to tail inclusive. get reads by logical index, and
 * set writes at any index from zero up. When a write falls past the array end, set grows the
 * array, copies the live window to index 0 and resets head; it then moves tail forward to cover
 * the written slot.
 */
package fr.pcsoft.wdjava.core.util;

import java.util.Arrays;

public final class IntDeque implements Cloneable {
	int head = 0;
	int tail = -1;
	private static final String label;

	int fillValue = 0;
	/**
	 * Initial capacity is max(4, 3) = 4.
	 */
	int[] items = new int[Math.max(4, 3)];

	static {
		char[] xorChars = "".toCharArray();
		if (xorChars.length == 1) {
			xorChars[0] ^= 0xd;
		}
		label = decodeXor(xorChars);
	}

	public IntDeque() {
		this((byte) 0);
	}

	private IntDeque(byte unused) {
		fillValue = 0;
		if (fillValue != 0) {
			Arrays.fill(items, 0, items.length, fillValue);
		}
	}

	private int size() {
		return tail - head + 1;
	}

	private static String decodeXor(char[] xorChars) {
		int xor = 0;
		final int count = xorChars.length;
		for (int i = 0; count > i; i++) {
			final int ci = xorChars[i];
			switch (i % 5) {
			case 0:
				xor = 48;
				break;
			case 1:
				xor = 40;
				break;
			case 2:
				xor = 28;
				break;
			case 3:
				xor = 125;
				break;
			default:
				xor = 13;
				break;
			}
			xorChars[i] = (char) (ci ^ xor);
		}
		final String ldcKey = new String(xorChars);
		return ldcKey.intern();
	}

	public final int get(int ix) {
		if (ix < 0 || ix >= this.size()) {
			throw new ArrayIndexOutOfBoundsException();
		}
		return this.items[ix + this.head];
	}

	public final void set(int value, int ix) {
		if (ix < 0) {
			throw new ArrayIndexOutOfBoundsException();
		}
		if (this.head + ix >= this.items.length) {
			int newCapacity;
			// The new capacity is at least ix + 1 so the target fits, and at least 1.5 times the
			// old length. For example, length 4 and ix 5 gives max(6, 6) = 6.
			newCapacity = Math.max(ix + 1, this.items.length
					+ this.items.length / 2);
			if (newCapacity == 0) {
				newCapacity = this.size();
				newCapacity += newCapacity / 2;
			}
			if (newCapacity > this.items.length) {
				final int[] larger = new int[newCapacity];
				System.arraycopy(this.items, this.head, larger, 0, this.size());
				this.items = larger;
			} else {
				System.arraycopy(this.items, this.head, this.items, 0,
						this.size());
			}
			// Rebasing the window at 0 makes ix the physical index. With head 0 and tail 3, set(9,
			// 5) leaves items[4] at the fill value, writes items[5] = 9 and sets tail to 5.
			this.tail -= this.head;
			this.head = 0;
			// New arrays already hold 0, so the slots past tail need filling only for a nonzero
			// fillValue.
			if (this.fillValue != 0) {
				Arrays.fill(this.items, this.tail + 1, this.items.length,
						this.fillValue);
			}
			this.items[ix] = value;
			this.tail = ix;
		} else {
			this.items[ix + this.head] = value;
			// Writes inside the current window leave tail alone; writes past it extend tail, and
			// skipped slots keep what they held.
			if (ix + this.head > this.tail) {
				this.tail = ix + this.head;
			}
		}
	}
}
