package fr.pcsoft.wdjava.ui.menu;

import java.util.ArrayList;
import java.util.List;

import android.view.Menu;

import fr.pcsoft.wdjava.ui.UIElement;

/**
 * Menu principal de la fenêtre : ses options visibles figurent dans le menu de la barre d'action.
 */
public class WDMenuPrincipal extends UIElement {

	private final List<MenuEntry> options = new ArrayList<>();

	/**
	 * Ajoute une option au menu.
	 */
	public void ajouterOption(MenuEntry option) {
		option.setMenu(this);
		options.add(option);
	}

	/**
	 * Remplit le menu Android avec les options visibles ; l'identifiant d'un élément est le rang de
	 * son option.
	 */
	public void remplir(Menu menu) {
		menu.clear();
		for (int i = 0; i < options.size(); i++) {
			if (options.get(i).isVisible()) {
				menu.add(Menu.NONE, i + 1, i, options.get(i).getLibelle());
			}
		}
	}

	/**
	 * Choix de l'élément d'identifiant donné.
	 */
	public boolean selection(int id) {
		if (id < 1 || id > options.size() || !options.get(id - 1).isVisible()) {
			return false;
		}
		options.get(id - 1).choisir();
		return true;
	}

	/**
	 * Redemande le menu Android après un changement d'option.
	 */
	void actualiser() {
		if (fenetre != null && fenetre.getActivite() != null) {
			fenetre.getActivite().invalidateOptionsMenu();
		}
	}

	@Override
	public String getNomType() {
		return "Menu principal";
	}
}
