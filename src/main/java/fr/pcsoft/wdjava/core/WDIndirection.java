package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.UIElement;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Indirection : élément désigné par son nom.
 */
public final class WDIndirection {

	private WDIndirection() {
	}

	/**
	 * Elément de ce nom dans la fenêtre en cours : champ, attribut d'une de ses zones répétées,
	 * variable globale de la fenêtre ; sinon variable globale ou fenêtre du projet. Null si aucun.
	 */
	public static WDObjet get2(String nom, int options) {
		WDFenetre fenetre = WDContexte.getMaFenetre();
		WDObjet trouve = fenetre != null ? rechercherVariableDans(nom, fenetre, options) : null;
		WDProjet projet = WDProjet.getInstance();
		if (trouve == null && projet != null) {
			trouve = projet.getVariableGlobale(nom);
			if (trouve == null) {
				trouve = projet.getFenetre(nom);
			}
		}
		return trouve;
	}

	/**
	 * Elément de ce nom dans le conteneur donné (fenêtre, zone répétée, structure), null si aucun.
	 */
	public static WDObjet rechercherVariableDans(String nom, WDObjet conteneur, int options) {
		if (conteneur instanceof WDFenetre) {
			WDFenetre fenetre = (WDFenetre) conteneur;
			UIElement champ = fenetre.getChamp(nom);
			if (champ != null) {
				return champ;
			}
			for (UIElement element : fenetre.getChamps()) {
				if (element instanceof WDZoneRepetee) {
					WDAttributZR attribut = ((WDZoneRepetee) element).getAttributByName(nom);
					if (attribut != null) {
						return attribut;
					}
				}
			}
			return fenetre.getVariableGlobale(nom);
		}
		if (conteneur instanceof WDZoneRepetee) {
			return ((WDZoneRepetee) conteneur).getAttributByName(nom);
		}
		if (conteneur instanceof fr.pcsoft.wdjava.core.poo.WDClasse) {
			return ((fr.pcsoft.wdjava.core.poo.WDClasse) conteneur).getMembre(nom);
		}
		return null;
	}
}
