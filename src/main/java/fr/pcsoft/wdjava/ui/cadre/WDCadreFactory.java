package fr.pcsoft.wdjava.ui.cadre;

/**
 * Création des cadres décrits par le code généré.
 */
public final class WDCadreFactory {

	private WDCadreFactory() {
	}

	/**
	 * @param type type de cadre (0 : aucun)
	 * @param couleurBordure couleur BGR de la bordure
	 * @param couleurOmbre couleur BGR de l'ombre (non dessinée)
	 * @param couleurFond couleur BGR du fond (-1 : transparent)
	 * @param epaisseur épaisseur de la bordure
	 * @param arrondi rayon des coins
	 * @param options options de dessin (non utilisées)
	 * @param style style de trait (non utilisé)
	 */
	public static WDCadre creerCadre_GEN(int type, int couleurBordure, int couleurOmbre, int couleurFond, double epaisseur, double arrondi, int options, int style) {
		return new WDCadre(type == 0 ? -1 : couleurBordure, couleurFond, epaisseur, arrondi);
	}
}
