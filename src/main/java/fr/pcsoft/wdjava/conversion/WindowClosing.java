package fr.pcsoft.wdjava.conversion;

import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Fermeture de fenêtre.
 */
public class WindowClosing {

	/**
	 * Annule la fermeture de la fenêtre en cours (depuis son code de fermeture).
	 */
	public static void cancel() {
		WDFenetre fenetre = WDContexte.getMaFenetre();
		if (fenetre != null) {
			fenetre.annulerFermeture();
		}
	}
}
