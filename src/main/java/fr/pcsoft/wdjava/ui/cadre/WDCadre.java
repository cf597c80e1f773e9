package fr.pcsoft.wdjava.ui.cadre;

import android.graphics.drawable.GradientDrawable;

import fr.pcsoft.wdjava.ui.color.ColorUtils;

/**
 * Cadre d'un champ : fond, bordure et arrondi.
 */
public class WDCadre {

	private final int couleurBordure;
	private final int couleurFond;
	private final double epaisseur;
	private final double arrondi;

	/**
	 * @param couleurBordure couleur BGR de la bordure (-1 : aucune)
	 * @param couleurFond couleur BGR du fond (-1 : transparent)
	 */
	WDCadre(int couleurBordure, int couleurFond, double epaisseur, double arrondi) {
		this.couleurBordure = couleurBordure;
		this.couleurFond = couleurFond;
		this.epaisseur = epaisseur;
		this.arrondi = arrondi;
	}

	/**
	 * Fond Android du cadre, dimensions en pixels obtenues avec la densité donnée.
	 */
	public GradientDrawable creerFond(float densite) {
		GradientDrawable fond = new GradientDrawable();
		fond.setColor(ColorUtils.normalizeColor(couleurFond));
		if (couleurBordure != -1) {
			fond.setStroke(Math.max(1, Math.round((float) epaisseur * densite / 2)), ColorUtils.normalizeColor(couleurBordure));
		}
		fond.setCornerRadius((float) arrondi * densite);
		return fond;
	}
}
