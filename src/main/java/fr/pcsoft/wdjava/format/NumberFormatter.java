package fr.pcsoft.wdjava.format;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * Mise en forme d'un nombre suivant un format d'affichage "[+][0][largeur][.décimales]type[S|s]" :
 * type d (entier) ou f (décimal) ; 0 complète à gauche par des zéros, sinon par des espaces jusqu'à
 * la largeur ; + affiche toujours le signe ; S ou s sépare les milliers par des virgules. Un format
 * vide donne la forme chaîne du nombre.
 */
public final class NumberFormatter {

	private static final Pattern FORMAT = Pattern.compile("(\\+)?(0)?(\\d*)(?:\\.(\\d+))?([df])([Ss])?");

	private NumberFormatter() {
	}

	/**
	 * @throws NumberFormatException si le format n'est pas reconnu
	 */
	public static String format(double nombre, String format) {
		if (format == null || format.isEmpty()) {
			return WDReel.toString(nombre);
		}
		Matcher m = FORMAT.matcher(format);
		if (!m.matches()) {
			throw new NumberFormatException(format);
		}
		boolean signe = m.group(1) != null;
		boolean zeros = m.group(2) != null;
		int largeur = m.group(3).isEmpty() ? 0 : Integer.parseInt(m.group(3));
		int decimales = m.group(5).equals("d") ? 0 : (m.group(4) != null ? Integer.parseInt(m.group(4)) : 6);
		boolean milliers = m.group(6) != null;

		BigDecimal valeur = BigDecimal.valueOf(Math.abs(nombre)).setScale(decimales, RoundingMode.HALF_UP);
		DecimalFormat chiffres = new DecimalFormat(milliers ? "#,##0" : "0", DecimalFormatSymbols.getInstance(Locale.ROOT));
		chiffres.setMinimumFractionDigits(decimales);
		chiffres.setMaximumFractionDigits(decimales);
		String corps = chiffres.format(valeur);
		String prefixe = nombre < 0 && valeur.signum() != 0 ? "-" : signe ? "+" : "";
		StringBuilder sb = new StringBuilder();
		int manque = largeur - prefixe.length() - corps.length();
		if (zeros) {
			sb.append(prefixe);
			for (int i = 0; i < manque; i++) {
				sb.append('0');
			}
		} else {
			for (int i = 0; i < manque; i++) {
				sb.append(' ');
			}
			sb.append(prefixe);
		}
		return sb.append(corps).toString();
	}
}
