/*
 * Stores a time of day as hour, minute, second and millisecond fields plus an empty flag, parsed
 * from and rendered to the HHMMSSmmm string. Each field setter clears the empty flag. The meridiem
 * text is kept apart and plays no part in parsing, formatting or the millisecond count.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Heure. Sa forme chaîne est "HHMMSSmmm" (chaîne vide pour une heure vide).
 */
public class WDHeure extends WDObjet {

	public int hours;
	private int minutes;
	private int seconds;
	private int millis;
	private boolean vide = true;
	private String meridiem = "";

	public WDHeure() {
	}

	public WDHeure(String valeur) {
		setValeur(valeur);
	}

	@Override
	public String getString() {
		return vide ? "" : String.format("%02d%02d%02d%03d", hours, minutes, seconds, millis);
	}

	@Override
	public void setValeur(WDObjet valeur) {
		setValeur(valeur.getString());
	}

	@Override
	public void setValeur(String valeur) {
		String s = valeur != null ? valeur.trim() : "";
		// A string shorter than four characters, or one with any non-digit, counts as empty, and
		// all fields then reset to zero.
		vide = s.length() < 4 || !s.chars().allMatch(Character::isDigit);
		hours = vide ? 0 : Integer.parseInt(s.substring(0, 2));
		minutes = vide ? 0 : Integer.parseInt(s.substring(2, 4));
		seconds = !vide && s.length() >= 6 ? Integer.parseInt(s.substring(4, 6)) : 0;
		// The tail is padded with zeros and cut to three digits, so "1230455" gives 500 ms and
		// "123045123456" gives 123.
		String reste = !vide && s.length() > 6 ? (s.substring(6) + "000").substring(0, 3) : "000";
		millis = vide ? 0 : Integer.parseInt(reste);
	}

	/**
	 * Heure en millisecondes depuis minuit.
	 */
	public long getMillisDepuisMinuit() {
		// For example, 01:02:03.004 gives ((60+2)*60+3)*1000+4 = 3723004.
		return ((hours * 60L + minutes) * 60L + seconds) * 1000L + millis;
	}

	public String getMinutesString() {
		return String.format("%02d", minutes);
	}

	public String getSecondsString() {
		return String.format("%02d", seconds);
	}

	public String getMillisString() {
		return String.format("%03d", millis);
	}

	/** Heure sur deux chiffres. */
	public String getHour() {
		return String.format("%02d", hours);
	}

	public void setHour(int heure) {
		hours = heure;
		vide = false;
	}

	public String getMinute() {
		return getMinutesString();
	}

	public void setMinute(int minute) {
		minutes = minute;
		vide = false;
	}

	public String getSecond() {
		return getSecondsString();
	}

	public void setSecond(int seconde) {
		seconds = seconde;
		vide = false;
	}

	public String getMillisecond() {
		return getMillisString();
	}

	public void setMillisecond(int milliseconde) {
		millis = milliseconde;
		vide = false;
	}

	/** Indicateur matin ou après-midi d'une heure saisie sur 12 heures, vide sur 24 heures. */
	public String getMeridiem() {
		return meridiem;
	}

	public void setMeridiem(String meridiem) {
		this.meridiem = meridiem == null ? "" : meridiem;
	}

	public WDHeure getClone() {
		return new WDHeure(getString());
	}

	@Override
	public String getNomType() {
		return "Heure";
	}
}
