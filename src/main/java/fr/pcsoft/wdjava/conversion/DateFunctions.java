package fr.pcsoft.wdjava.conversion;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.util.DateUtils;

/**
 * Fonctions sur les dates.
 */
public class DateFunctions {

	/**
	 * Date du jour.
	 */
	public static WDObjet today() {
		return new WDDate(DateUtils.today());
	}

	/**
	 * Vrai si la valeur est une date valide (forme AAAAMMJJ).
	 */
	public static WDObjet isValidDate(WDObjet date) {
		return new WDBooleen(DateUtils.isValidDate(date(date)));
	}

	/**
	 * Date mise en forme suivant un masque ("JJ-MMM-AAAA"...).
	 */
	public static WDObjet formatDate(WDObjet date, String masque) {
		return new WDChaineU(DateUtils.formatDate(date(date), masque));
	}

	/**
	 * Nombre de jours de la première date à la seconde.
	 */
	public static WDObjet daysBetween(WDObjet debut, WDObjet fin) {
		return new WDEntier4(DateUtils.daysBetween(date(debut), date(fin)));
	}

	private static WDDate date(WDObjet valeur) {
		WDDate date = valeur.checkType(WDDate.class);
		return date != null ? date : new WDDate(valeur.getString());
	}
}
