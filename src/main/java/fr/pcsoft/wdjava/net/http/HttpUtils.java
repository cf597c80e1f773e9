package fr.pcsoft.wdjava.net.http;

/**
 * Paramètres des connexions HTTP.
 */
public final class HttpUtils {

	/** Délai d'attente d'une réponse, en millisecondes. */
	private static final int TIMEOUT = 30000;

	private HttpUtils() {
	}

	public static int getTimeout() {
		return TIMEOUT;
	}

	/**
	 * En-tête d'authentification auprès du proxy ; null : aucune (aucun proxy n'est paramétré).
	 */
	public static String getProxyPreAuthentication() {
		return null;
	}

	/**
	 * En-tête d'authentification auprès du serveur pour le mode donné ; null : aucune (aucun
	 * identifiant n'est paramétré).
	 */
	public static String getAuthentication(int mode) {
		return null;
	}
}
