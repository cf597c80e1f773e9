package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.ui.UIElement;
import fr.pcsoft.wdjava.ui.activite.WDActivite;

/**
 * Fenêtre Android : chaque ouverture démarre l'activité de la fenêtre, qui crée ses champs et ses
 * vues.
 */
public abstract class Fenetre extends UIElement implements WindowContext {

	/**
	 * Ouvre une fenêtre (désignée par elle-même ou par son nom) avec ses paramètres ; une fenêtre
	 * déjà ouverte revient au premier plan.
	 */
	public static void ouvrirFenetre(WDObjet designation, OpenMode mode, WDObjet[] parametres) {
		WDFenetre fenetre = designation instanceof WDFenetre ? (WDFenetre) designation : WDProjet.getInstance().getFenetre(designation.getString());
		if (fenetre == null) {
			WDErreurManager.raiseError("La fenêtre " + designation.getString() + " n'existe pas.");
		}
		fenetre.setParametresOuverture(parametres != null ? parametres : new WDObjet[0]);
		Activity activite = WDActivite.getActiviteCourante();
		Context contexte = activite != null ? activite : WDAppManager.getContext();
		Intent intent = new Intent(contexte, fenetre.getClasseActivite());
		if (activite == null) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		if (fenetre.getActivite() != null) {
			// Une fenêtre déjà ouverte revient au premier plan, avec son état.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		}
		contexte.startActivity(intent);
	}

	/**
	 * Conteneur des vues de la fenêtre.
	 */
	public abstract ViewGroup getCompConteneur();
}
