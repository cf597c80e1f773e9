/*
 * Copies the elements of a WDCollection, in index order, into a new WDObjet array. The static
 * block builds a marker string at class load by passing a character array through decodeXor.
 */
package fr.pcsoft.wdjava.core.util;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.collection.WDCollection;

public final class CollectionArrays {
	private static final String marker;

	static {
		char[] ldcBytes = "".toCharArray();
		if (ldcBytes.length == 1) {
			ldcBytes[0] ^= 4;
		}
		marker = decodeXor(ldcBytes);
	}

	/**
	 * XORs each char in place with a key chosen by its index modulo 5 (90, 82, 59, 122, 4, then
	 * repeating), then returns the interned string.
	 */
	private static String decodeXor(char[] cs) {
		int xor = 0;
		final int count = cs.length;
		for (int i = 0; count > i; i++) {
			final int ci = cs[i];
			switch (i % 5) {
			case 0:
				xor = 90;
				break;
			case 1:
				xor = 82;
				break;
			case 2:
				xor = 59;
				break;
			case 3:
				xor = 122;
				break;
			default:
				xor = 4;
				break;
			}
			cs[i] = (char) (ci ^ xor);
		}
		final String ldcKey = new String(cs);
		return ldcKey.intern();
	}

	public static final WDObjet[] toObjectArray(WDCollection source) {
		// The size is cast to int, so the array length and the loop bound both use the truncated
		// value.
		final int sourceSize = (int) source.getSize();
		WDObjet[] result = new WDObjet[sourceSize];
		for (int i = 0; i < sourceSize; i++) {
			result[i] = source.getElementAt(i);
		}
		return result;
	}
}
