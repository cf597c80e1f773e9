/*
 * Holds a table of strings rebuilt once at class load by passing each literal through toChars and
 * then decode, and exposes the project's execution directory as a WDChaine. getExecutionFolder
 * enters a context named from that table, reads the directory from the WDProjet singleton, and
 * leaves the context in a finally block, so each enter is paired with a leave whatever the read
 * does.
 */
package fr.pcsoft.wdjava.conversion;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.ContextManager;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaine;

public class ExecutionPaths {
	/**
	 * Filled by the static initializer in array order, so every entry is ready before
	 * getExecutionFolder can run; any index used elsewhere must stay within the array.
	 */
	private static final String[] strings = new String[] {
		decode(toChars("")),
		decode(toChars("")), decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")), decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")), decode(toChars("")),
		decode(toChars("")), decode(toChars("")),
		decode(toChars("")), decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")), decode(toChars("")),
		decode(toChars("")), decode(toChars("")),
		decode(toChars("")), decode(toChars("")),
		decode(toChars("")), decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")), decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")), decode(toChars("")), decode(toChars("")),
		decode(toChars("")), decode(toChars("")),
		decode(toChars("")), decode(toChars("")),
		decode(toChars("")), decode(toChars("")),
		decode(toChars("")), decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")), decode(toChars("")), decode(toChars("")),
		decode(toChars("")), decode(toChars("")),
		decode(toChars("")), decode(toChars("")), decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")), decode(toChars("")),
		decode(toChars("")), decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")), decode(toChars("")),
		decode(toChars("")), decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
	};
	
	/**
	 * Retourne le répertoire d'exécution du projet.
	 * 
	 * @return Répertoire d'exécution
	 */
	public static WDChaine getExecutionFolder() {
		// The context name is picked by a fixed index, so reordering or removing entries changes
		// which name is passed.
		WDContexte contexte = ContextManager.enter(strings[46]);
		try {
			return new WDChaine(WDProjet.getInstance().getRepertoireExecution());
		} finally {
			// Runs on a normal return and when the read throws, so the context entered above is
			// always left.
			contexte.leave();
		}
	}

	// Déchiffre la chaîne par XOR avec une clé cyclique de 5 valeurs.
	private static String decode(char[] strBytes) {
		int stringLength = strBytes.length;
		for (int i = 0; stringLength > i; i++) {
			char c = strBytes[i];
			int key;
			// The key depends only on the position modulo 5, so positions 0, 5 and 10 share a key.
			// Applying the same routine twice to one array gives back the input.
			switch (i % 5) {
				case 0:
					key = 0x5D;
					break;
				case 1:
					key = 0x39;
					break;
				case 2:
					key = 0x62;
					break;
				case 3:
					key = 0x52;
					break;
				default:
					key = 0x76;
					break;
			}
			strBytes[i] = (char) (c ^ key);
		}
		// The array is overwritten in place, so callers must not reuse it. intern returns the
		// pooled instance, so equal results share one String object.
		return new String(strBytes).intern();
	}

	// Pour les chaînes d'un seul caractère, ce caractère est d'abord masqué par la dernière clé.
	private static char[] toChars(String str) {
		char[] chars = str.toCharArray();
		if (chars.length == 1) {
			// For example, a lone char c ends as c ^ 0x76 ^ 0x5D, a net mask of 0x2B, because
			// decode then applies its index-0 key.
			chars[0] ^= 0x76;
		}
		return chars;
	}
}
