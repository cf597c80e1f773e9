package fr.pcsoft.wdjava.ui.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import fr.pcsoft.wdjava.ui.activite.WDActivite;

/**
 * Suivi du champ qui a le focus.
 */
public final class FocusUtils {

	private FocusUtils() {
	}

	/**
	 * Après un changement de focus par programmation : le clavier s'ouvre pour une vue de saisie
	 * qui a pris le focus.
	 */
	public static void updateFocus() {
		WDActivite activite = WDActivite.getActiviteCourante();
		View vue = activite != null ? activite.getCurrentFocus() : null;
		if (vue != null && vue.onCheckIsTextEditor()) {
			((InputMethodManager) activite.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(vue, InputMethodManager.SHOW_IMPLICIT);
		}
	}
}
