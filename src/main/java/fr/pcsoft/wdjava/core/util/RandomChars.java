/*
 * Produces random character codes from a shared java.util.Random.
 */
package fr.pcsoft.wdjava.core.util;

import java.util.Random;

public final class RandomChars {
	private static final String[] encodedStrings = { decodeXor(toXorChars("")),
			decodeXor(toXorChars("")) };

	public static Random random = new Random();

	public static final synchronized int nextRandomChar() {
		// nextInt(75) yields 0 to 74, so results run from '0' (48) to 'z' (122), including the
		// punctuation between digits and letters such as ':' and '['. The method synchronizes on
		// the class, and random is public, so it can be replaced.
		return '0' + random.nextInt(74 + 1);
	}

	private static String decodeXor(char[] xorChars) {
		int xor = 0;
		final int count = xorChars.length;
		for (int i = 0; count > i; i++) {
			final int ci = xorChars[i];
			switch (i % 5) {
			case 0:
				xor = 39;
				break;
			case 1:
				xor = 52;
				break;
			case 2:
				xor = 25;
				break;
			case 3:
				xor = 57;
				break;
			default:
				xor = 27;
				break;
			}
			xorChars[i] = (char) (ci ^ xor);
		}
		final String ldcKey = new String(xorChars);
		return ldcKey.intern();
	}

	private static char[] toXorChars(String encoded) {
		char[] xorChars = encoded.toCharArray();
		if (xorChars.length == 1) {
			xorChars[0] ^= 0x1b;
		}
		return xorChars;
	}
}
