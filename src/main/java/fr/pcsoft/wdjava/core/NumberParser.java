package fr.pcsoft.wdjava.core;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Conversions entre nombres, dates et chaînes.
 */
public final class NumberParser {

	private NumberParser() {
	}

	/**
	 * Valeur numérique d'une chaîne, à la manière de Val : les espaces de début sont ignorés, la
	 * lecture s'arrête au premier caractère qui ne fait pas partie du nombre, une chaîne sans nombre
	 * vaut 0. La virgule est acceptée comme séparateur décimal.
	 */
	public static double parseReal(String s) {
		if (s == null) {
			return 0;
		}
		String t = s.trim();
		int i = 0;
		int n = t.length();
		StringBuilder nombre = new StringBuilder();
		if (i < n && (t.charAt(i) == '-' || t.charAt(i) == '+')) {
			nombre.append(t.charAt(i++));
		}
		boolean chiffre = false;
		boolean point = false;
		for (; i < n; i++) {
			char c = t.charAt(i);
			if (c >= '0' && c <= '9') {
				nombre.append(c);
				chiffre = true;
			} else if ((c == '.' || c == ',') && !point) {
				nombre.append('.');
				point = true;
			} else if ((c == 'e' || c == 'E') && chiffre && i + 1 < n
					&& (Character.isDigit(t.charAt(i + 1)) || ((t.charAt(i + 1) == '-' || t.charAt(i + 1) == '+') && i + 2 < n && Character.isDigit(t.charAt(i + 2))))) {
				nombre.append(c).append(t.charAt(++i));
				point = true;
			} else {
				break;
			}
		}
		if (!chiffre) {
			return 0;
		}
		return Double.parseDouble(nombre.toString());
	}

	/**
	 * Valeur entière d'une chaîne écrite dans la base donnée, 0 si elle n'en contient pas.
	 */
	public static long parseInteger(String s, int base) {
		String t = s == null ? "" : s.trim();
		int fin = 0;
		if (fin < t.length() && (t.charAt(fin) == '-' || t.charAt(fin) == '+')) {
			fin++;
		}
		while (fin < t.length() && Character.digit(t.charAt(fin), base) >= 0) {
			fin++;
		}
		try {
			return Long.parseLong(t.substring(0, fin), base);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/**
	 * Nombre écrit sur au moins "taille" chiffres, complété par des zéros à gauche.
	 */
	public static String padNumber(long nombre, int taille) {
		String s = Long.toString(Math.abs(nombre));
		StringBuilder sb = new StringBuilder(nombre < 0 ? "-" : "");
		for (int i = s.length(); i < taille; i++) {
			sb.append('0');
		}
		return sb.append(s).toString();
	}

	/**
	 * Date au format AAAAMMJJ.
	 */
	public static String dateToString(Date date) {
		return new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(date);
	}

	public static String intToString(int nombre) {
		return Integer.toString(nombre);
	}

	/**
	 * Nom de ressource Android d'un fichier : nom sans dossier ni extension, en minuscules, les
	 * caractères autres que lettres et chiffres remplacés par "_". Le suffixe donné (s'il y en a un)
	 * est ajouté.
	 */
	public static String toIdentifier(String fichier, String suffixe) {
		String nom = fichier.substring(Math.max(fichier.lastIndexOf('/'), fichier.lastIndexOf('\\')) + 1);
		int point = nom.lastIndexOf('.');
		if (point > 0) {
			nom = nom.substring(0, point);
		}
		nom = nom.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9_]", "_");
		return suffixe != null ? nom + suffixe : nom;
	}

	/**
	 * Texte d'octets dans le jeu de caractères donné (UTF-8 si son nom est vide).
	 */
	public static String decodeBytes(byte[] octets, String charset) {
		return new String(octets, charset == null || charset.isEmpty() ? java.nio.charset.StandardCharsets.UTF_8 : java.nio.charset.Charset.forName(charset));
	}
}
