/*
 * Wraps a 32-bit int that reads as text, long or double and reports itself as numeric and
 * integral.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Entier sur 4 octets.
 */
public class WDEntier4 extends WDObjet {

	private int valeur;

	public WDEntier4() {
	}

	public WDEntier4(int valeur) {
		this.valeur = valeur;
	}

	public WDEntier4(WDObjet valeur) {
		setValeur(valeur);
	}

	@Override
	public String getString() {
		return Integer.toString(valeur);
	}

	@Override
	public long getLong() {
		return valeur;
	}

	@Override
	public double getDouble() {
		return valeur;
	}

	@Override
	public void setValeur(WDObjet valeur) {
		// The other value's long is narrowed with a plain cast, so values beyond the int range
		// wrap around rather than being clamped.
		this.valeur = (int) valeur.getLong();
	}

	@Override
	public void setValeur(int valeur) {
		this.valeur = valeur;
	}

	@Override
	public boolean isNumerique() {
		return true;
	}

	@Override
	public boolean isEntier() {
		return true;
	}

	@Override
	public String getNomType() {
		return "Entier";
	}
}
