package fr.pcsoft.wdjava.ui.text;

import android.text.Html;

/**
 * Mise en forme d'un texte HTML pour l'affichage.
 */
public final class TextFormatter {

	private TextFormatter() {
	}

	public static CharSequence format(String texteHtml) {
		return Html.fromHtml(texteHtml, Html.FROM_HTML_MODE_LEGACY);
	}
}
