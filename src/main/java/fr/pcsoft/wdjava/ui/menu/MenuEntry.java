/*
 * Option of a main menu with a label and a visibility flag that scripts read and write through
 * getProp and setProp. choisir runs selectionMenu inside a context entered for this option and its
 * window. A change of either property notifies the owning WDMenuPrincipal, so the Android menu is
 * rebuilt from the new values.
 */
package fr.pcsoft.wdjava.ui.menu;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.UIElement;

/**
 * Option de menu : libellé et visibilité ; son choix exécute {@link #selectionMenu()}.
 */
public class MenuEntry extends UIElement {

	private String libelle = "";
	private boolean visible = true;
	/**
	 * Owning menu, null until the option is added with WDMenuPrincipal.ajouterOption; while null,
	 * property changes refresh nothing.
	 */
	private WDMenuPrincipal menu;

	public void setLibelle(String libelle) {
		this.libelle = libelle;
	}

	public void setVisibleInitial(boolean visible) {
		this.visible = visible;
	}

	void setMenu(WDMenuPrincipal menu) {
		this.menu = menu;
	}

	public String getLibelle() {
		return libelle;
	}

	public boolean isVisible() {
		return visible;
	}

	/**
	 * Code exécuté au choix de l'option.
	 */
	public void selectionMenu() {
	}

	/**
	 * Choix de l'option par l'utilisateur.
	 */
	public void choisir() {
		WDContexte contexte = WDContexte.entrer(getName(), fenetre, this);
		try {
			selectionMenu();
		} finally {
			contexte.release();
		}
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete) {
		switch (propriete) {
			case PROP_VISIBLE:
				return new WDBooleen(visible);
			case PROP_LIBELLE:
				return new WDChaineU(libelle);
			default:
				return super.getProp(propriete);
		}
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur) {
		switch (propriete) {
			case PROP_VISIBLE:
				visible = valeur.getBoolean();
				break;
			case PROP_LIBELLE:
				libelle = valeur.getString();
				break;
			default:
				super.setProp(propriete, valeur);
				// Other properties go to the parent and return early, so they never trigger a menu
				// refresh.
				return;
		}
		// Only label and visibility changes reach here; remplir lists only visible options, so the
		// Android menu must be asked to re-read them.
		if (menu != null) {
			menu.actualiser();
		}
	}

	@Override
	public String getNomType() {
		return "Option de menu";
	}
}
