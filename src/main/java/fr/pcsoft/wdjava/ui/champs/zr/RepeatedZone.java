package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Zone répétée vue par les fonctions de manipulation des zones répétées.
 */
public interface RepeatedZone {

	/**
	 * Ajoute une ligne remplie avec les valeurs données ; renvoie son indice.
	 */
	int ajouterElement(WDObjet[] valeurs);

	/**
	 * Supprime toutes les lignes.
	 */
	void _tableSupprimeTout();

	/**
	 * Trie les lignes selon les critères donnés.
	 */
	boolean trierZR(int[] criteres, boolean ascendant, boolean reafficher);

	WDAttributZR getAttributByName(String nom);

	String getName();
}
