package fr.pcsoft.wdjava.conversion;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.ChampListe;

/**
 * Valeur mémorisée d'un élément de liste.
 */
public class StoredValue {

	/**
	 * Suffixe à ajouter au texte d'un élément de liste ou de combo pour lui associer une valeur
	 * mémorisée (non affichée).
	 */
	public static WDObjet suffix(String valeurMemorisee) {
		return new WDChaineU(ChampListe.SEPARATEUR_VALEUR + valeurMemorisee);
	}
}
