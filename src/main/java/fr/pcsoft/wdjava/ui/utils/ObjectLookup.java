package fr.pcsoft.wdjava.ui.utils;

import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.exception.MessageException;
import fr.pcsoft.wdjava.core.exception.ObjectException;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetre.WindowContext;

/**
 * Recherche des éléments d'interface désignés par eux-mêmes ou par leur nom.
 */
public final class ObjectLookup {

	private ObjectLookup() {
	}

	/**
	 * Elément du type demandé désigné par l'objet (l'élément lui-même, ou une chaîne qui contient son
	 * nom). MessageException si le nom ne désigne rien, ObjectException si l'élément n'est pas du
	 * type demandé.
	 */
	public static <T> T lookup(WDObjet designation, Class<T> classe) {
		WDObjet element = designation;
		if (designation.isChaine()) {
			element = WDIndirection.get2(designation.getString(), 4);
			if (element == null) {
				throw new MessageException(designation.getString());
			}
		}
		T trouve = element.checkType(classe);
		if (trouve == null) {
			throw new ObjectException(element);
		}
		return trouve;
	}

	/**
	 * Fenêtre désignée (par elle-même ou par son nom) ; sans désignation, la fenêtre en cours.
	 */
	public static WindowContext findWindow(WDObjet designation, boolean enCours, boolean erreur) {
		if (designation == null) {
			return WDContexte.getMaFenetre();
		}
		if (designation instanceof WDFenetre) {
			return (WDFenetre) designation;
		}
		WDFenetre fenetre = WDProjet.getInstance().getFenetre(designation.getString());
		if (fenetre == null && erreur) {
			throw new MessageException(designation.getString());
		}
		return fenetre;
	}
}
