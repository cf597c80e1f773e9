package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.base.CollectionParcours;
import fr.pcsoft.wdjava.core.types.collection.WDCollection;

/**
 * Création des parcours POUR TOUT.
 */
public final class WDParcoursFactory {

	private WDParcoursFactory() {
	}

	/**
	 * Variable de parcours d'une collection : elle désigne l'élément courant du parcours.
	 */
	public static WDObjet creerVariableParcours(WDObjet collection) {
		return WDObjet.NULL;
	}

	/**
	 * Parcours de tous les éléments d'une collection, du premier au dernier (sens 0) ou du dernier
	 * au premier.
	 *
	 * @param collection collection parcourue
	 * @param variable variable de parcours
	 * @param sens 0 : du premier au dernier
	 */
	public static IWDParcours pourTout(WDObjet collection, WDObjet variable, WDObjet premier, WDObjet dernier, WDObjet condition, int sens, int options) {
		WDCollection elements = collection.checkType(WDCollection.class);
		if (elements == null) {
			WDErreurManager.raiseError("Une valeur de type " + collection.getNomType() + " ne se parcourt pas.");
		}
		return new CollectionParcours(elements, premier, dernier, variable, sens == 0, false);
	}
}
