package fr.pcsoft.wdjava.ui.champs.slidingmenu;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.ChampBase;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetreInterne;

/**
 * Menu coulissant : volet sur le bord de la fenêtre qui affiche une fenêtre interne. Il s'ouvre
 * et se ferme par le bouton de la barre de titre.
 */
public class WDSlidingMenu extends ChampBase {

	private String fenetreInterne = "";
	private boolean ouvert;

	/**
	 * Fenêtre interne affichée dans le volet, désignée par son nom.
	 */
	public void setFenetreInterne(String nom) {
		this.fenetreInterne = nom;
	}

	public void setParamSlidingMenu(int cote, boolean avecBouton, int animation) {
	}

	public boolean isOuvert() {
		return ouvert;
	}

	/**
	 * Ouvre le volet s'il est fermé, le ferme sinon.
	 */
	public void basculer() {
		ouvert = !ouvert;
		updateUI_WL();
	}

	@Override
	public View creerVue(Context contexte) {
		FrameLayout volet = new FrameLayout(contexte);
		volet.setBackgroundColor(Color.WHITE);
		volet.setElevation(16);
		WDFenetreInterne interne = WDProjet.getInstance().getFenetreInterne(fenetreInterne);
		if (interne != null) {
			volet.addView(interne.creerDans((WDActivite) contexte));
		}
		return volet;
	}

	@Override
	protected void majVue(View v) {
		v.setVisibility(ouvert ? View.VISIBLE : View.GONE);
	}

	@Override
	public void libererVue() {
		super.libererVue();
		ouvert = false;
	}

	@Override
	public String getNomType() {
		return "Menu coulissant";
	}
}
