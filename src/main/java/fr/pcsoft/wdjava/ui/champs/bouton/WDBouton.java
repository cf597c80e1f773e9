/*
 * Displays a button field as an Android Button whose label comes from the base field, with an
 * optional image at the start and a background built from the resting frame; a tap runs the click
 * code in the button's context. Most design setters only accept their arguments; the image path
 * and resting frame are stored and read when the view is created, so they must be set before
 * creerVue. Clicks are ignored until activerEcouteurClic is called or while the field is greyed.
 */
package fr.pcsoft.wdjava.ui.champs.bouton;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.cadre.WDCadre;
import fr.pcsoft.wdjava.ui.champs.ChampBase;
import fr.pcsoft.wdjava.ui.police.WDPolice;

/**
 * Bouton : libellé, image et cadre ; un clic exécute {@link #clicSurBoutonGauche()} une fois
 * l'écoute des clics activée.
 */
public class WDBouton extends ChampBase {

	private String image = "";
	private WDCadre cadre;
	private boolean ecouteClic;

	// ---------------------------------------------------------------- description de conception

	public void setImageEtat(int nombreEtats) {
	}

	public void setImageFondEtat(int nombreEtats) {
	}

	public void setTypeBouton(int type) {
	}

	public void setTypeActionPredefinie(int action) {
	}

	public void setBoutonOnOff(boolean onOff) {
	}

	public void setLibelleVAlign(int alignement) {
	}

	public void setLibelleHAlign(int alignement) {
	}

	public void setImageFond9Images() {
	}

	public void setImageFond(String image, int mode, int x, int y, int nombreEtats) {
	}

	public void setCadreSurvol(WDCadre cadre) {
	}

	public void setCadreEnfonce(WDCadre cadre) {
	}

	public void setStyleLibelleSurvol(int couleur, WDPolice police, int options, int couleurOmbre) {
	}

	public void setStyleLibelleEnfonce(int couleur, WDPolice police, int options, int couleurOmbre) {
	}

	/**
	 * Image du bouton, placée avant le libellé.
	 */
	public void setImage(String chemin, int mode, int position, int nombreEtats, Object survol, Object enfonce, Object grise) {
		this.image = chemin;
	}

	/**
	 * Cadre du bouton au repos : son fond.
	 */
	public void setCadreRepos(WDCadre cadre) {
		this.cadre = cadre;
	}

	/**
	 * Couleur (BGR) et police du libellé au repos.
	 */
	public void setStyleLibelleRepos(int couleur, WDPolice police, int options, int couleurOmbre) {
		setStyleLibelle(couleur, police, -1, options);
	}

	// ---------------------------------------------------------------- événements

	public void activerEcouteurClic() {
		ecouteClic = true;
	}

	/**
	 * Clic sur le bouton.
	 */
	public void clicSurBoutonGauche() {
	}

	/**
	 * Clic de l'utilisateur : le code du clic s'exécute dans le contexte du bouton.
	 */
	public void clic() {
		// Both checks run on every tap, so a greyed button keeps its listener attached but does
		// nothing.
		if (!ecouteClic || etat == ETAT_GRISE) {
			return;
		}
		// The context is released in finally so an error in the click code does not leave it
		// entered.
		WDContexte contexte = WDContexte.entrer(getName(), fenetre, this);
		try {
			clicSurBoutonGauche();
		} finally {
			contexte.release();
		}
	}

	@Override
	public View creerVue(Context contexte) {
		Button bouton = new Button(contexte);
		bouton.setAllCaps(false);
		bouton.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
		// chargerImage returns null for an empty or unknown path, which leaves a text-only button.
		Drawable dessin = chargerImage(contexte, image);
		if (dessin != null) {
			float densite = contexte.getResources().getDisplayMetrics().density;
			// Image side is 32 dp: at density 2.0 it is 64 px square; setBounds is required
			// because setCompoundDrawables uses the drawable's bounds as already set.
			int cote = Math.round(32 * densite);
			dessin.setBounds(0, 0, cote, cote);
			bouton.setCompoundDrawables(dessin, null, null, null);
		}
		if (cadre != null) {
			bouton.setBackground(cadre.creerFond(contexte.getResources().getDisplayMetrics().density));
		}
		bouton.setOnClickListener(v -> clic());
		return bouton;
	}

	@Override
	public String getNomType() {
		return "Bouton";
	}
}
