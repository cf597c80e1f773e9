package fr.pcsoft.wdjava.core.application;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

/**
 * Paramètres de l'application.
 */
public final class AppSettings {

	/**
	 * Paramètres déclarés par l'application (méta-données de son manifeste), null avant le lancement.
	 */
	public static Bundle values;

	private AppSettings() {
	}

	/**
	 * Paramètre enregistré par l'application (préférences partagées), ou la valeur par défaut.
	 */
	public static String read(Context contexte, String cle, String defaut) {
		if (contexte == null) {
			return defaut;
		}
		SharedPreferences preferences = contexte.getSharedPreferences(contexte.getPackageName(), Context.MODE_PRIVATE);
		return preferences.getString(cle, defaut);
	}
}
