package fr.pcsoft.wdjava.ui.champs;

/**
 * Eléments d'un champ liste ou combo.
 */
public interface ListeElements {

	/**
	 * Ajoute un élément ; une valeur mémorisée peut suivre son texte (voir {@link ChampListe#SEPARATEUR_VALEUR}).
	 */
	boolean ajouterElements(String element);

	int getItemCount();

	/**
	 * Sélectionne les éléments d'indices donnés (à partir de 1).
	 */
	void ajouterSelection(int[] indices);

	/**
	 * Indique que les sélections suivantes sont faites par programmation (sans événement).
	 */
	void setSelectionParProgrammation(boolean parProgrammation);

	void supprimerTout();
}
