package fr.pcsoft.wdjava.core.allocation;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Fabrique des éléments d'un tableau (structures, classes).
 */
public interface IWDAllocateur {

	/**
	 * Nouvel élément.
	 */
	WDObjet creerInstance();

	/**
	 * Classe des éléments créés.
	 */
	Class getClasseWD();

	/**
	 * Code du type WLangage des éléments (36 : structure).
	 */
	int getTypeWL();

	boolean isDynamique();
}
