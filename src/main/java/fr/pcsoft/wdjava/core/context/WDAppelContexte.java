package fr.pcsoft.wdjava.core.context;

/**
 * Contexte de l'appel en cours.
 */
public final class WDAppelContexte {

	private WDAppelContexte() {
	}

	/**
	 * Contexte le plus récent du thread courant ; un contexte vide s'il n'y en a pas.
	 */
	public static WDContexte getContexte() {
		WDContexte contexte = WDContexte.getContexteCourant();
		return contexte != null ? contexte : new WDContexte("", 0);
	}
}
