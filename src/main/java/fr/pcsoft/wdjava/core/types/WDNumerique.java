/*
 * Holds an exact BigDecimal value, zero at first, readable as text, double, long or BigDecimal.
 */
package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Numérique : nombre décimal exact.
 */
public class WDNumerique extends WDObjet {

	private BigDecimal valeur = BigDecimal.ZERO;

	/**
	 * Option de précision du numérique, conservée telle quelle (0 : précision par défaut).
	 */
	private final byte precision;

	public WDNumerique(byte precision) {
		this.precision = precision;
	}

	@Override
	public String getString() {
		// Trailing zeros are dropped and exponent notation is avoided, so 12.500 shows as "12.5"
		// and 1E+3 as "1000".
		String s = valeur.stripTrailingZeros().toPlainString();
		return s.equals("-0") ? "0" : s;
	}

	@Override
	public double getDouble() {
		return valeur.doubleValue();
	}

	@Override
	public long getLong() {
		return valeur.longValue();
	}

	@Override
	public BigDecimal getBigDecimal() {
		return valeur;
	}

	@Override
	public void setValeur(WDObjet valeur) {
		// Integral sources are converted through getLong, which keeps them exact; other sources
		// supply their own BigDecimal.
		this.valeur = valeur.getValeur().isEntier() ? BigDecimal.valueOf(valeur.getLong()) : valeur.getBigDecimal();
	}

	@Override
	public boolean isNumerique() {
		return true;
	}

	@Override
	public String getNomType() {
		return "Numérique";
	}
}
