package fr.pcsoft.wdjava.ui.police;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.ressources.AppResources;

/**
 * Police d'un libellé : nom (police du projet ou du système), taille et style.
 */
public class WDPolice {

	/** Style gras. */
	public static final int GRAS = 1;
	/** Style italique. */
	public static final int ITALIQUE = 2;

	private final String nom;
	private final double taille;
	private final int style;

	/**
	 * @param taille taille en points (son signe est ignoré)
	 */
	public WDPolice(String nom, double taille, int style) {
		this.nom = nom;
		this.taille = taille;
		this.style = style;
	}

	/**
	 * Style Android de la police.
	 */
	public int getStyleAndroid() {
		return ((style & GRAS) != 0 ? Typeface.BOLD : 0) | ((style & ITALIQUE) != 0 ? Typeface.ITALIC : 0);
	}

	/**
	 * Applique la police à un texte : police enregistrée par le projet sous ce nom, sinon police du
	 * système du même nom.
	 */
	public void appliquer(TextView texte) {
		Typeface typeface = AppResources.getTypeface(nom, getStyleAndroid());
		if (typeface == null) {
			typeface = Typeface.create(nom, getStyleAndroid());
		}
		texte.setTypeface(typeface, getStyleAndroid());
		if (taille != 0) {
			// 1 point = 1/72 de pouce, 1 dp = 1/160 de pouce
			texte.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) (Math.abs(taille) * 160 / 72));
		}
	}
}
