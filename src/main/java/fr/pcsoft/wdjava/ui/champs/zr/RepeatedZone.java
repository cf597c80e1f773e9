package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.ChampBase;

/**
 * Zone répétée vue par les fonctions de manipulation des zones répétées.
 */
public abstract class RepeatedZone extends ChampBase {

	/**
	 * Ajoute une ligne remplie avec les valeurs données ; renvoie son indice.
	 */
	public abstract int ajouterElement(WDObjet[] valeurs);

	/**
	 * Supprime toutes les lignes.
	 */
	public abstract void _tableSupprimeTout();

	/**
	 * Trie les lignes selon les critères donnés.
	 */
	public abstract boolean trierZR(int[] criteres, boolean ascendant, boolean reafficher);

	public abstract WDAttributZR getAttributByName(String nom);
}
