package fr.pcsoft.wdjava.core.application;

import android.content.Context;

/**
 * Contexte Android courant de l'application (null avant le lancement).
 */
public final class AppContext {

	public static Context current;

	private AppContext() {
	}
}
