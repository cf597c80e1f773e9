package fr.pcsoft.wdjava.ui.text;

/**
 * Outils sur les textes affichés.
 */
public final class TextUtils {

	private TextUtils() {
	}

	/**
	 * Vrai pour un texte mis en forme (HTML).
	 */
	public static boolean isFormattedText(String texte) {
		return texte.trim().regionMatches(true, 0, "<html>", 0, 6);
	}
}
