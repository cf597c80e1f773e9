package fr.pcsoft.wdjava.core;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDHeure;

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
		boolean exposant = false;
		for (; i < n; i++) {
			char c = t.charAt(i);
			if (c >= '0' && c <= '9') {
				nombre.append(c);
				chiffre = true;
			} else if ((c == '.' || c == ',') && !point) {
				nombre.append('.');
				point = true;
			} else if ((c == 'e' || c == 'E') && chiffre && !exposant && i + 1 < n
					&& (Character.isDigit(t.charAt(i + 1)) || ((t.charAt(i + 1) == '-' || t.charAt(i + 1) == '+') && i + 2 < n && Character.isDigit(t.charAt(i + 2))))) {
				nombre.append(c).append(t.charAt(++i));
				point = true;
				exposant = true;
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

	/**
	 * Durée écrite "±JJJJJJJHHMMSSCC" (jours, heures, minutes, secondes, centièmes), la forme que
	 * donne DateUtils.formatDuration ; le format nommé par l'appelant n'en change pas la lecture.
	 */
	public static WDDuree parseDuree(String texte, String format) {
		int signe = texte.startsWith("-") ? -1 : 1;
		String s = texte.substring(1);
		return new WDDuree(Math.abs(Integer.parseInt(s.substring(0, 7))), Math.abs(Integer.parseInt(s.substring(7, 9))),
			Math.abs(Integer.parseInt(s.substring(9, 11))), Math.abs(Integer.parseInt(s.substring(11, 13))),
			Math.abs(Integer.parseInt(s.substring(13, 15))) * 10, signe);
	}

	/**
	 * Octets UTF-8 d'un texte.
	 */
	public static byte[] stringToBytes(String s) {
		return s.getBytes(java.nio.charset.StandardCharsets.UTF_8);
	}

	/**
	 * Nom de fichier sûr : les caractères autres que lettres, chiffres, ".", "_" et "-" sont
	 * remplacés par le remplacement donné, ou supprimés s'il est null.
	 */
	public static String normalize(String nom, String remplacement) {
		return nom.replaceAll("[^A-Za-z0-9._-]", remplacement == null ? "" : remplacement);
	}

	/**
	 * Texte chiffré par un OU exclusif avec la clé répétée (une clé vide le laisse tel quel), rendu
	 * en octets.
	 */
	public static byte[] decrypt(String texte, String cle) {
		char[] c = texte.toCharArray();
		for (int i = 0; !cle.isEmpty() && i < c.length; i++) {
			c[i] ^= cle.charAt(i % cle.length());
		}
		return new String(c).getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
	}

	public static boolean parseBoolean(String s) {
		String t = s.trim();
		return t.equalsIgnoreCase("true") || t.equals("1");
	}

	public static int parseInt(String s) {
		return (int) parseInteger(s, 10);
	}

	public static long parseLong(String s) {
		return parseInteger(s, 10);
	}

	public static double parseDouble(String s) {
		return parseReal(s);
	}

	/**
	 * Texte Base64 sans ses blancs.
	 */
	public static String normalize(String base64) {
		return base64.replaceAll("\\s", "");
	}

	/**
	 * Texte Base64 tel qu'il s'écrit dans un document XML.
	 */
	public static String format(String base64) {
		return base64;
	}

	/**
	 * Texte Base64 lu dans un document XML, sans ses blancs.
	 */
	public static String parse(String base64) {
		return normalize(base64);
	}

	// ---------------------------------------------------------------- dates des documents XML (XSD)

	/**
	 * Date XSD "AAAA-MM-JJ" d'une date.
	 */
	public static String formatDate(WDDate date) {
		return date.isValid() ? date.getYearString() + "-" + date.getMonthString() + "-" + date.getDayString() : "";
	}

	/**
	 * Heure XSD "hh:mm:ss.mmm" d'une heure.
	 */
	public static String formatTime(WDHeure heure) {
		String h = heure.getString();
		return h.isEmpty() ? "" : h.substring(0, 2) + ":" + h.substring(2, 4) + ":" + h.substring(4, 6) + "." + h.substring(6, 9);
	}

	/**
	 * Date et heure XSD "AAAA-MM-JJThh:mm:ss.mmm".
	 */
	public static String formatDateTime(WDDateHeure dateHeure) {
		String date = formatDate(dateHeure.getPartieDate());
		String heure = formatTime(dateHeure.getPartieHeure());
		return date.isEmpty() ? "" : date + "T" + (heure.isEmpty() ? "00:00:00.000" : heure);
	}

	/**
	 * Date WLangage "AAAAMMJJ" d'une date XSD ("AAAA-MM-JJ", suivie ou non d'une heure) ; la date est
	 * rangée dans "cible", renvoyée.
	 */
	public static WDDate parseDate(String texte, WDDate cible) {
		String chiffres = texte.trim().replace("-", "");
		cible.setValeur(chiffres.length() >= 8 ? chiffres.substring(0, 8) : "");
		return cible;
	}

	/**
	 * Heure d'une heure XSD "hh:mm:ss[.fff]" ; rangée dans "cible", renvoyée.
	 */
	public static WDHeure parseTime(String texte, WDHeure cible) {
		String t = texte.trim();
		String fraction = t.indexOf('.') > 0 ? (t.substring(t.indexOf('.') + 1) + "000").substring(0, 3) : "000";
		String chiffres = (t.indexOf('.') > 0 ? t.substring(0, t.indexOf('.')) : t).replace(":", "");
		cible.setValeur(chiffres.length() >= 6 ? chiffres.substring(0, 6) + fraction : "");
		return cible;
	}

	/**
	 * Date et heure d'un texte XSD "AAAA-MM-JJThh:mm:ss[.fff]" ; rangée dans "cible", renvoyée.
	 */
	public static WDDateHeure parseDateTime(String texte, WDDateHeure cible) {
		String t = texte.trim();
		int sep = t.indexOf('T');
		String date = parseDate(sep > 0 ? t.substring(0, sep) : t, new WDDate()).getString();
		String heure = sep > 0 ? parseTime(t.substring(sep + 1).replaceAll("(Z|[+-]\\d\\d:\\d\\d)$", ""), new WDHeure()).getString() : "";
		cible.setValeur(date.isEmpty() ? "" : date + (heure.isEmpty() ? "000000000" : heure));
		return cible;
	}

	/**
	 * Date "AAAAMMJJ" d'une date Java.
	 */
	public static String fromDate(Date date) {
		return dateToString(date);
	}

	/**
	 * Heure "HHMMSSmmm" d'une date Java.
	 */
	public static String fromTime(Date date) {
		return new SimpleDateFormat("HHmmssSSS", Locale.ROOT).format(date);
	}

	/**
	 * Date et heure "AAAAMMJJHHMMSSmmm" d'une date Java.
	 */
	public static String fromDateTime(Date date) {
		return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.ROOT).format(date);
	}

	/**
	 * Date désignée par une valeur (date, date et heure, ou sa forme chaîne).
	 */
	public static WDDate toDate(WDObjet valeur, boolean avecDate, boolean avecHeure) {
		WDDate date = new WDDate();
		date.setValeur(valeur);
		return date;
	}

	public static WDDateHeure toDateTime(WDObjet valeur, boolean avecDate, boolean avecHeure) {
		return new WDDateHeure(valeur.getString());
	}

	public static WDHeure toTime(WDObjet valeur) {
		return new WDHeure(valeur.getString());
	}

	/**
	 * Durée désignée par une valeur (durée, ou nombre de millisecondes).
	 */
	public static WDDuree toDuration(WDObjet valeur) {
		WDDuree duree = valeur.checkType(WDDuree.class);
		return duree != null ? duree : new WDDuree(valeur.getLong());
	}
}
