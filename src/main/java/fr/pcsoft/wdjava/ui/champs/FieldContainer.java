package fr.pcsoft.wdjava.ui.champs;

/**
 * Conteneur de champs (fenêtre, zone répétée).
 */
public interface FieldContainer {

	/**
	 * Premier élément ajouté au conteneur, null s'il est vide.
	 */
	Field getPremierAttribut();
}
