package fr.pcsoft.wdjava.ui.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Outils de l'interface.
 */
public final class UIUtils {

	private static final Handler principal = new Handler(Looper.getMainLooper());

	private UIUtils() {
	}

	/**
	 * Exécute le traitement plus tard sur le thread de l'interface.
	 */
	public static void post(Runnable traitement) {
		principal.post(traitement);
	}
}
