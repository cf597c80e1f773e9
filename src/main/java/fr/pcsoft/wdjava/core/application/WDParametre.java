package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.Allocator;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

/**
 * Traitement des paramètres reçus par une procédure ou une fenêtre.
 */
public final class WDParametre {

	private WDParametre() {
	}

	/**
	 * Donne au paramètre son type déclaré (code de type WLangage : 8 entier, 16 chaîne...). Un
	 * paramètre déjà de ce type est passé par référence, sauf s'il est déclaré local ; sinon le
	 * paramètre reçoit une copie convertie.
	 */
	public static WDObjet traiterParametre(WDObjet valeur, int rang, boolean local, int type) {
		if (valeur == null) {
			WDErreurManager.raiseError("Le paramètre " + rang + " n'a pas été passé.");
		}
		WDObjet parametre = Allocator.allocate(type);
		if (!local && parametre.getClass() == valeur.getClass()) {
			return valeur;
		}
		parametre.setValeur(valeur);
		return parametre;
	}

	/**
	 * Vérifie que le paramètre est une instance de la structure ou classe déclarée.
	 */
	public static WDObjet traiterParametreClasse(WDObjet valeur, int rang, boolean local, Class classe, int type) {
		if (valeur == null || valeur.checkType(classe) == null) {
			WDErreurManager.raiseError("Le paramètre " + rang + " n'est pas du type " + classe.getSimpleName() + ".");
		}
		return (WDObjet) valeur.checkType(classe);
	}
}
