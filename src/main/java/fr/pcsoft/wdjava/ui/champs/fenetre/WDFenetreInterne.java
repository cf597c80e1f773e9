package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.view.View;

import fr.pcsoft.wdjava.ui.activite.WDActivite;

/**
 * Fenêtre interne : ses champs s'affichent dans un champ d'une autre fenêtre (menu coulissant).
 */
public abstract class WDFenetreInterne extends WDFenetre {

	/**
	 * Crée les champs de la fenêtre interne et renvoie leur conteneur, à placer dans la fenêtre hôte.
	 */
	public View creerDans(WDActivite activite) {
		return creerContenu(activite);
	}

	@Override
	public String getNomType() {
		return "Fenêtre interne";
	}
}
