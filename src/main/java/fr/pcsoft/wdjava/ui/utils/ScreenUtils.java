/*
 * Computes the physical screen diagonal in inches from the display metrics of the application
 * resources.
 */
package fr.pcsoft.wdjava.ui.utils;

import android.util.DisplayMetrics;

import fr.pcsoft.wdjava.core.application.WDAppManager;

/**
 * Caractéristiques de l'écran.
 */
public final class ScreenUtils {

	private ScreenUtils() {
	}

	/**
	 * Diagonale de l'écran, en pouces.
	 */
	public static double getScreenSize() {
		DisplayMetrics mesures = WDAppManager.getResources().getDisplayMetrics();
		double largeur = mesures.widthPixels / mesures.xdpi;
		double hauteur = mesures.heightPixels / mesures.ydpi;
		// Each side in inches is pixels over dots per inch: 1080/400 = 2.7 and 1920/400 = 4.8 give
		// about 5.5 inches.
		return Math.sqrt(largeur * largeur + hauteur * hauteur);
	}
}
