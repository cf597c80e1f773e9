/*
 * Shows the message in a dialog with one OK button over the current activity; with no current
 * activity it only logs it at info level under the tag WDMessage.
 */
package fr.pcsoft.wdjava.conversion;

import android.app.AlertDialog;
import android.util.Log;

import fr.pcsoft.wdjava.ui.activite.WDActivite;

/**
 * Boîte de message.
 */
public class MessageBox {

	/**
	 * Affiche un message que l'utilisateur valide.
	 */
	public static void info(String message) {
		WDActivite activite = WDActivite.getActiviteCourante();
		if (activite == null) {
			Log.i("WDMessage", message);
			return;
		}
		new AlertDialog.Builder(activite).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
	}
}
