/*
 * Computes one string constant once at class load by running a literal through a position-keyed
 * XOR, before any use of the class.
 */
package fr.pcsoft.wdjava.conversion;

public class ResourceKeys extends ListControlHelper {
	private static final String value;
	static {
		char[] chars = "".toCharArray();
		if (chars.length == 1) {
		// A lone character gets 0x54 here and 0x4A in decode, a net mask of 0x1E.
		chars[0] ^= 0x54;
		}
		value = decode(chars);
	}

	// Déchiffre la chaîne par XOR avec une clé cyclique de 5 valeurs.
	private static String decode(char[] chars) {
		int length = chars.length;
		for (int i = 0; length > i; i++) {
		char c = chars[i];
		int key;
		switch (i % 5) {
		case 0:
		key = 0x4A;
		break;
		case 1:
		key = 0x2E;
		break;
		case 2:
		key = 0x21;
		break;
		case 3:
		key = 0x4D;
		break;
		default:
		key = 0x54;
		break;
		}
		chars[i] = (char) (c ^ key);
		}
		return new String(chars).intern();
	}
}
