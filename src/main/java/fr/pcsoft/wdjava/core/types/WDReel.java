/*
 * Wraps a double and gives it a plain decimal text form, shared through the static toString.
 */
package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Réel double précision.
 */
public class WDReel extends WDObjet {

	private double valeur;

	public WDReel() {
	}

	public WDReel(double valeur) {
		this.valeur = valeur;
	}

	/**
	 * Forme chaîne d'un réel : sans exposant ni zéros inutiles (2.50 donne "2.5", 3.0 donne "3").
	 */
	public static String toString(double valeur) {
		// NaN and the infinities have no BigDecimal form, so they keep Java's own text.
		if (Double.isNaN(valeur) || Double.isInfinite(valeur)) {
			return Double.toString(valeur);
		}
		// BigDecimal.valueOf starts from the double's shortest decimal text, so 0.1 prints as
		// "0.1".
		String s = BigDecimal.valueOf(valeur).stripTrailingZeros().toPlainString();
		return s.equals("-0") ? "0" : s;
	}

	@Override
	public String getString() {
		return toString(valeur);
	}

	@Override
	public long getLong() {
		// The cast truncates toward zero: 2.9 gives 2 and -2.9 gives -2.
		return (long) valeur;
	}

	@Override
	public double getDouble() {
		return valeur;
	}

	@Override
	public void setValeur(WDObjet valeur) {
		this.valeur = valeur.getDouble();
	}

	@Override
	public void setValeur(double valeur) {
		this.valeur = valeur;
	}

	@Override
	public boolean isNumerique() {
		return true;
	}

	@Override
	public String getNomType() {
		return "Réel";
	}
}
