package fr.pcsoft.wdjava.core.types.collection.tableau;

import fr.pcsoft.wdjava.core.types.collection.WDCollection;

/**
 * Tableau : collection dont les éléments se suppriment tous d'un coup.
 */
public abstract class TableauBase extends WDCollection {

	/**
	 * Supprime tous les éléments.
	 */
	public abstract void supprimerTout();
}
