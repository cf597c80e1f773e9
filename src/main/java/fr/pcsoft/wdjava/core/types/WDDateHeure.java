package fr.pcsoft.wdjava.core.types;

import java.time.LocalDate;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Date et heure. Sa forme chaîne est "AAAAMMJJHHMMSSmmm".
 */
public class WDDateHeure extends WDObjet {

	private final WDDate date = new WDDate();
	private final WDHeure heure = new WDHeure();
	/** Composantes de la date, tenues à jour à chaque changement de valeur. */
	public int year;
	public int month;
	public int day;

	public WDDateHeure() {
	}

	public WDDateHeure(String valeur) {
		setValeur(valeur);
	}

	@Override
	public String getString() {
		String h = heure.getString();
		return date.getString() + (h.isEmpty() && !date.getString().isEmpty() ? "000000000" : h);
	}

	@Override
	public void setValeur(WDObjet valeur) {
		setValeur(valeur.getString());
	}

	@Override
	public void setValeur(String valeur) {
		String s = valeur != null ? valeur.trim() : "";
		date.setValeur(s.length() >= 8 ? s.substring(0, 8) : s);
		heure.setValeur(s.length() > 8 ? s.substring(8) : "");
		date.computeFields(true);
		year = date.year;
		month = date.month;
		day = date.day;
	}

	public boolean isValid() {
		return date.isValid();
	}

	/**
	 * Ecart en jours (avec leur fraction) de cette date et heure à l'autre : positif quand l'autre
	 * est plus tard.
	 */
	public double difference(WDDateHeure autre) {
		return (autre.getTimestamp() - getTimestamp()) / 86400000.0;
	}

	/** Numéro du jour de la date (jours depuis le 01/01/1970). */
	public int getNumeroJour() {
		return date.getInt();
	}

	/** Jour de la semaine de la date, de 1 (lundi) à 7. */
	public int getJourSemaine() {
		return date.jourSemaine();
	}

	public WDDate getPartieDate() {
		return date.getClone();
	}

	public WDHeure getPartieHeure() {
		return heure.getClone();
	}

	public WDDateHeure getClone() {
		return new WDDateHeure(getString());
	}

	/**
	 * Instant en millisecondes depuis le 01/01/1970 (heure locale ignorée).
	 */
	public long getTimestamp() {
		LocalDate d = date.toLocalDate();
		return (d != null ? d.toEpochDay() * 86400000L : 0L) + heure.getMillisDepuisMinuit();
	}

	@Override
	public String getNomType() {
		return "DateHeure";
	}
}
