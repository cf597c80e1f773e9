package fr.pcsoft.wdjava.core.erreur;

import android.util.Log;

/**
 * Gestion des erreurs WLangage. Les erreurs levées (raise..., report..., showError,
 * handleException) interrompent le traitement sous forme de {@link WDException} ; les erreurs
 * signalées (signal...) sont seulement journalisées et le traitement continue.
 */
public final class WDErreurManager {

	private static final String TAG = "WDErreur";

	private WDErreurManager() {
	}

	/**
	 * Lève une erreur avec le message donné.
	 */
	public static void raiseError(String message) {
		throw new WDException(message);
	}

	/**
	 * Lève une erreur dont le message est formé des lignes données.
	 */
	public static void raise(String[] lignes) {
		raiseError(String.join("\n", lignes));
	}

	/**
	 * Lève une exception Java comme erreur WLangage (une erreur WLangage est relancée telle quelle).
	 */
	public static void handleException(Throwable exception) {
		if (exception instanceof WDException) {
			throw (WDException) exception;
		}
		throw new WDException(String.valueOf(exception.getMessage()), exception);
	}

	/**
	 * Lève l'erreur décrite par une exception Java.
	 */
	public static void reportException(Exception exception) {
		handleException(exception);
	}

	/**
	 * Lève une erreur affichable avec le message donné.
	 */
	public static void showError(String message) {
		raiseError(message);
	}

	/**
	 * Signale une erreur non bloquante.
	 */
	public static void signalError(String message) {
		Log.w(TAG, message);
	}

	/**
	 * Signale une exception non bloquante.
	 */
	public static void signalException(Exception exception) {
		Log.w(TAG, exception);
	}

	/**
	 * Lève une erreur avec le message donné.
	 */
	public static void raiseMessage(String message) {
		raiseError(message);
	}

	public static void reportError(String message) {
		raiseError(message);
	}

	public static void reportError(String[] lignes) {
		raise(lignes);
	}

	public static void reportErrors(String[] lignes) {
		raise(lignes);
	}

	/**
	 * Lève une erreur de code donné, survenue dans le contexte donné.
	 */
	public static void reportErrorInContext(fr.pcsoft.wdjava.core.context.WDContexte contexte, String message, int code) {
		raiseError(contexte.getNom() + " (" + code + ") : " + message);
	}

	/**
	 * Lève une erreur : un message suivi de ses détails.
	 */
	public static void signalerErreur(String message, String[] details) {
		raiseError(message + (details.length > 0 ? "\n" + String.join("\n", details) : ""));
	}
}
