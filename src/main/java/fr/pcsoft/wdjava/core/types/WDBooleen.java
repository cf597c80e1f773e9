/*
 * Boolean WLangage value whose text form is "1" or "0" and numeric form 1 or 0; assigning another
 * value stores that value's own boolean reading.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Booléen ; sa forme chaîne est "1" ou "0".
 */
public class WDBooleen extends WDObjet {

	/**
	 * Starts false, so the no-argument constructor reads as "0" and 0.
	 */
	private boolean valeur;

	public WDBooleen() {
	}

	public WDBooleen(boolean valeur) {
		this.valeur = valeur;
	}

	@Override
	public boolean getBoolean() {
		return valeur;
	}

	@Override
	public String getString() {
		return valeur ? "1" : "0";
	}

	@Override
	public double getDouble() {
		return valeur ? 1 : 0;
	}

	@Override
	public void setValeur(WDObjet valeur) {
		this.valeur = valeur.getBoolean();
	}

	@Override
	public void setValeur(boolean valeur) {
		this.valeur = valeur;
	}

	@Override
	public boolean isBooleen() {
		return true;
	}

	@Override
	public String getNomType() {
		return "Booléen";
	}
}
