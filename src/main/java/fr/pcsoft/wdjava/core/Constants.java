package fr.pcsoft.wdjava.core;

/**
 * Constantes de chaînes partagées.
 */
public interface Constants {

	/**
	 * Chaîne vide.
	 */
	String EMPTY_STRING = "";

	/**
	 * Marque provisoire, qui ne peut pas figurer dans un masque d'affichage.
	 */
	String PLACEHOLDER = "\u0000";
}
