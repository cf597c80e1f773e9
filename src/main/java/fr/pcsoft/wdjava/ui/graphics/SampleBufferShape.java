/*
 * Appends floats sent with Command.POINTS to a FloatDeque, writing straight into its array and
 * tail index. Any other command is only logged by name. reset swaps in a fresh, empty deque after
 * MatrixShape clears the matrix.
 */
package fr.pcsoft.wdjava.ui.graphics;

import fr.pcsoft.wdjava.core.log.Log2;
import fr.pcsoft.wdjava.core.util.FloatDeque;
import java.util.Arrays;

class SampleBufferShape extends MatrixShape {
	FloatDeque buffer = new FloatDeque();

	private static final String message;

	static {
		char[] chars = "".toCharArray();
		if (chars.length == 1) {
			chars[0] ^= 0x21;
		}
		message = decode(chars);
	}

	// XOR-decodes an obfuscated string with a five-character key.
	private static String decode(char[] chars) {
		int length = chars.length;

		for (int i = 0; length > i; ++i) {
			char c = chars[i];
			int key;
			switch (i % 5) {
				case 0 :
					key = 57;
					break;
				case 1 :
					key = 1;
					break;
				case 2 :
					key = 69;
					break;
				case 3 :
					key = 93;
					break;
				default :
					key = 33;
			}

			chars[i] = (char) (c ^ key);
		}

		return (new String(chars)).intern();
	}

	@Override
	public final void reset() {
		super.reset();
		this.buffer = new FloatDeque();
	}

	@Override
	public final void setValue(Command command, float value) {
		if (command == Command.POINTS) {
			FloatDeque deque = this.buffer;
			// When the tail reaches the end of the array, grow it or move the content back to the start.
			if (deque.tail == deque.values.length - 1) {
				int size = deque.size();
				// The new length is 1.5 times the current size. Size 10 gives 15, so a 10-slot
				// array grows. Size 4 gives 6, which fits in a 10-slot array, so the content is
				// only shifted to index 0 in place.
				int newLength = size + size / 2;
				if (newLength > deque.values.length) {
					float[] grown = new float[newLength];
					System.arraycopy(deque.values, deque.head, grown, 0, deque.size());
					deque.values = grown;
				} else {
					System.arraycopy(deque.values, deque.head, deque.values, 0, deque.size());
				}
				// Both copies put the first element at index 0, so tail drops by the old head.
				deque.tail -= deque.head;
				deque.head = 0;
				if (deque.fillValue != 0.0F) {
					Arrays.fill(deque.values, deque.tail + 1, deque.values.length, deque.fillValue);
				}
			}
			deque.values[++deque.tail] = value;

		}

		else
			Log2.log(message + command.name());
	}
}
