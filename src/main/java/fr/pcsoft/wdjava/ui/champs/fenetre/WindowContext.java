package fr.pcsoft.wdjava.ui.champs.fenetre;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Fenêtre ouverte, vue par les fonctions de gestion des fenêtres.
 */
public interface WindowContext {

	/**
	 * Valeur renvoyée par la fenêtre à sa fermeture.
	 */
	void setValeurRenvoyee(WDObjet valeur);

	/**
	 * Ferme la fenêtre.
	 */
	void ferme(boolean fermetureProgrammee, boolean avecAnimation, Object contexte);

	/**
	 * Vrai tant que les touchers sur la fenêtre sont ignorés.
	 */
	boolean isBloqueTouchEvent();

	void setBloqueTouchEvent(boolean bloque);

	/**
	 * Nom du gabarit (modèle de présentation) de la fenêtre.
	 */
	String getNomGabarit();
}
