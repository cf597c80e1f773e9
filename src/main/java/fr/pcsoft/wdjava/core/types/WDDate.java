package fr.pcsoft.wdjava.core.types;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.util.Calendar;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.util.DateUtils;

/**
 * Date. Sa forme chaîne est "AAAAMMJJ" (chaîne vide pour une date vide) ; sa valeur entière est un
 * numéro de jour, de sorte que la différence de deux dates est un nombre de jours.
 */
public class WDDate extends WDObjet {

	/**
	 * Calendrier de travail partagé (calcul du jour de la semaine).
	 */
	public static final Calendar calendar = Calendar.getInstance();

	private String valeur = "";

	/**
	 * Composantes de la date, calculées à chaque changement de valeur (0 pour une date vide).
	 */
	public int year;
	public int month;
	public int day;

	public WDDate() {
	}

	public WDDate(String valeur) {
		setValeur(valeur);
	}

	@Override
	public String getString() {
		return valeur;
	}

	@Override
	public void setValeur(WDObjet valeur) {
		WDObjet v = valeur.getValeur();
		if (v instanceof WDDateHeure) {
			v = ((WDDateHeure) v).getPartieDate();
		}
		setValeur(v.getString());
	}

	@Override
	public void setValeur(String valeur) {
		String s = valeur != null ? valeur.trim() : "";
		this.valeur = s.length() > 8 ? s.substring(0, 8) : s;
		computeFields(true);
	}

	/**
	 * Calcule les composantes année, mois et jour depuis la forme chaîne.
	 */
	public void computeFields(boolean force) {
		if (valeur.length() == 8 && valeur.chars().allMatch(Character::isDigit)) {
			year = Integer.parseInt(valeur.substring(0, 4));
			month = Integer.parseInt(valeur.substring(4, 6));
			day = Integer.parseInt(valeur.substring(6, 8));
		} else {
			year = month = day = 0;
		}
	}

	private void setComposantes(int annee, int mois, int jour) {
		if (mois >= 1 && mois <= 12 && annee > 0) {
			jour = Math.min(jour, LocalDate.of(annee, mois, 1).lengthOfMonth());
		}
		valeur = String.format("%04d%02d%02d", annee, mois, jour);
		computeFields(true);
	}

	public boolean isValid() {
		return toLocalDate() != null;
	}

	/**
	 * Date Java correspondante, null si la date n'est pas valide.
	 */
	public LocalDate toLocalDate() {
		if (valeur.length() != 8 || year <= 0) {
			return null;
		}
		try {
			return LocalDate.of(year, month, day);
		} catch (DateTimeException e) {
			return null;
		}
	}

	/**
	 * Numéro du jour (jours depuis le 01/01/1970), 0 pour une date invalide.
	 */
	@Override
	public int getInt() {
		LocalDate d = toLocalDate();
		return d != null ? (int) d.toEpochDay() : 0;
	}

	@Override
	public long getLong() {
		return getInt();
	}

	@Override
	public double getDouble() {
		return getInt();
	}

	public String getYearString() {
		return String.format("%04d", year);
	}

	public String getMonthString() {
		return String.format("%02d", month);
	}

	public String getDayString() {
		return String.format("%02d", day);
	}

	public String getYear() {
		return getYearString();
	}

	public String getMonth() {
		return getMonthString();
	}

	public String getDay() {
		return getDayString();
	}

	/**
	 * Change l'année ; le jour est ramené au dernier jour du mois si besoin.
	 */
	public void setAnnee(int annee) {
		setComposantes(annee, month, day);
	}

	/**
	 * Change le mois ; le jour est ramené au dernier jour du mois si besoin.
	 */
	public void setMois(int mois) {
		setComposantes(year, mois, day);
	}

	/**
	 * Change le jour ; un jour au-delà de la fin du mois donne le dernier jour du mois.
	 */
	public void setJour(int jour) {
		setComposantes(year, month, jour);
	}

	public void setYear(int annee) {
		setAnnee(annee);
	}

	public void setMonth(int mois) {
		setMois(mois);
	}

	public void setDay(int jour) {
		setJour(jour);
	}

	public String getDayName() {
		return DateUtils.dayName(jourSemaine());
	}

	public String getShortDayName() {
		return DateUtils.shortDayName(jourSemaine());
	}

	int jourSemaine() {
		calendar.clear();
		calendar.set(year, month - 1, day);
		return DateUtils.calendarToWeekDay(calendar.get(Calendar.DAY_OF_WEEK));
	}

	public WDDate getClone() {
		return new WDDate(valeur);
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete) {
		switch (propriete) {
			case PROP_ANNEE:
				return new WDEntier4(year);
			case PROP_MOIS:
				return new WDEntier4(month);
			case PROP_JOUR:
				return new WDEntier4(day);
			default:
				return super.getProp(propriete);
		}
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur) {
		switch (propriete) {
			case PROP_ANNEE:
				setAnnee(valeur.getInt());
				break;
			case PROP_MOIS:
				setMois(valeur.getInt());
				break;
			case PROP_JOUR:
				setJour(valeur.getInt());
				break;
			default:
				super.setProp(propriete, valeur);
		}
	}

	@Override
	public String getNomType() {
		return "Date";
	}
}
