/*
 * Holds a duration as a signed count of milliseconds, built either directly or from
 * day-to-millisecond parts. It is readable as text, as a number, or as broken-down fields.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Durée, en millisecondes.
 */
public class WDDuree extends WDObjet {

	private long millis;

	public WDDuree(long millis) {
		this.millis = millis;
	}

	/**
	 * Durée de jours, heures, minutes, secondes et millisecondes donnés, de signe donné (1 ou -1).
	 */
	public WDDuree(int jours, int heures, int minutes, int secondes, int millisecondes, int signe) {
		// The arithmetic is done in long so that large day counts do not overflow int. For
		// example, 1 day, 2 h, 0 min, 3 s and 4 ms gives ((26*60)*60+3)*1000+4 = 93603004.
		this.millis = signe * ((((jours * 24L + heures) * 60L + minutes) * 60L + secondes) * 1000L + millisecondes);
	}

	@Override
	public long getDuree() {
		return millis;
	}

	@Override
	public String getString() {
		return Long.toString(millis);
	}

	@Override
	public double getDouble() {
		return millis;
	}

	@Override
	public void setValeur(WDObjet valeur) {
		this.millis = valeur.getDuree();
	}

	public boolean isNegative() {
		return millis < 0;
	}

	/**
	 * Java's / and % truncate toward zero, so for a negative duration each field is zero or
	 * negative; getFraction alone is made positive.
	 */
	public int getDays() {
		return (int) (millis / 86400000L);
	}

	public int getHours() {
		return (int) (millis / 3600000L % 24);
	}

	public int getMinutes() {
		return (int) (millis / 60000L % 60);
	}

	public int getSeconds() {
		return (int) (millis / 1000L % 60);
	}

	public int getFraction() {
		return Math.abs(getMilliseconds());
	}

	public int getMilliseconds() {
		return (int) (millis % 1000);
	}

	@Override
	public boolean isNumerique() {
		return true;
	}

	@Override
	public String getNomType() {
		return "Durée";
	}
}
