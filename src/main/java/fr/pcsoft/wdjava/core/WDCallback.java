package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

/**
 * Appel des procédures de rappel.
 */
public final class WDCallback {

	private WDCallback() {
	}

	/**
	 * Appelle la procédure avec les paramètres donnés et renvoie son résultat.
	 */
	public static WDObjet call(CallbackHolder procedure, WDObjet[] parametres) {
		if (!(procedure instanceof Callback)) {
			WDErreurManager.raiseError("La valeur n'est pas une procédure.");
		}
		WDObjet resultat = ((Callback) procedure).executer(parametres);
		return resultat != null ? resultat : WDObjet.NULL;
	}
}
