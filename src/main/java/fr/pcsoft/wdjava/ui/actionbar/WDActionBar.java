package fr.pcsoft.wdjava.ui.actionbar;

import fr.pcsoft.wdjava.ui.UIElement;

/**
 * Barre d'action de la fenêtre : elle affiche le titre de la fenêtre et les options de son menu
 * principal.
 */
public class WDActionBar extends UIElement {

	@Override
	public String getNomType() {
		return "Barre d'action";
	}
}
