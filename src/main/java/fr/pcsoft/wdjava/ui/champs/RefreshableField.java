package fr.pcsoft.wdjava.ui.champs;

/**
 * Champ dont l'affichage peut être rafraîchi depuis sa valeur.
 */
public interface RefreshableField {

	/**
	 * Met l'affichage du champ en accord avec ses propriétés.
	 */
	void updateUI_WL();
}
