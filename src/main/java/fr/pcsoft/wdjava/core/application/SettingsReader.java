/*
 * Static helpers that read values from an Android Bundle such as the application's meta-data,
 * falling back when the bundle or the key is absent.
 */
package fr.pcsoft.wdjava.core.application;

import android.os.Bundle;

/**
 * Lecture des paramètres déclarés par l'application.
 */
public final class SettingsReader {

	private SettingsReader() {
	}

	public static String getString(Bundle valeurs, String cle, String defaut) {
		if (valeurs == null || !valeurs.containsKey(cle)) {
			return defaut;
		}
		// Any stored value is turned into text, so a key present with a null value gives "null"
		// rather than the default.
		return String.valueOf(valeurs.get(cle));
	}

	public static boolean getBoolean(Bundle valeurs, String cle) {
		// False when the bundle is null, the key is missing or the value is not a boolean.
		return valeurs != null && valeurs.getBoolean(cle, false);
	}
}
