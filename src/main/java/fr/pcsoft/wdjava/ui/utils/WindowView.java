package fr.pcsoft.wdjava.ui.utils;

/**
 * Vue flottante de l'application, affichée par-dessus ses fenêtres.
 */
public interface WindowView {

	/**
	 * Vrai quand la vue a été détruite.
	 */
	boolean isDestroyed();

	/**
	 * Vrai quand la vue est affichée.
	 */
	boolean isShown();
}
