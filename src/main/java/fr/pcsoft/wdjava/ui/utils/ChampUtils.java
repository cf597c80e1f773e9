package fr.pcsoft.wdjava.ui.utils;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.exception.MessageException;
import fr.pcsoft.wdjava.core.exception.ResolutionException;

/**
 * Accès aux champs.
 */
public final class ChampUtils {

	private ChampUtils() {
	}

	/**
	 * Champ du type demandé désigné par l'objet (le champ ou son nom) ; ResolutionException si le nom
	 * ne désigne rien, ObjectException si le champ n'est pas du type demandé.
	 */
	public static <T> T getChamp(WDObjet designation, Class<T> classe) {
		try {
			return ObjectLookup.lookup(designation, classe);
		} catch (MessageException e) {
			throw new ResolutionException(e.getMessage());
		}
	}
}
