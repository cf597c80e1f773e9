package fr.pcsoft.wdjava.net.http;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Variables des fonctions HTTP.
 */
public final class WDVariableHTTP {

	private static final WDObjet ignoreErreur = new WDEntier4(0);

	private WDVariableHTTP() {
	}

	/**
	 * Erreurs HTTPS ignorées (combinaison d'options, 0 : aucune).
	 */
	public static WDObjet getIgnoreErreur() {
		return ignoreErreur;
	}
}
