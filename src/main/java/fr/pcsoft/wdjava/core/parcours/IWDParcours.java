package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Parcours (POUR TOUT) d'une collection.
 */
public interface IWDParcours {

	/**
	 * Passe à l'élément suivant ; faux quand le parcours est terminé.
	 */
	boolean testParcours();

	/**
	 * Elément courant du parcours.
	 */
	WDObjet getVariableParcours();

	/**
	 * Libère le parcours.
	 */
	void release();

	/**
	 * Fin du parcours : il est libéré.
	 */
	default void finParcours() {
		release();
	}
}
