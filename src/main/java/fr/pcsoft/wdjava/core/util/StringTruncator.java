package fr.pcsoft.wdjava.core.util;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * Fonctions de base sur les chaînes utilisées par le framework.
 */
public final class StringTruncator {

	private static final SecureRandom random = new SecureRandom();

	private StringTruncator() {
	}

	public static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}

	/**
	 * Forme de comparaison d'un nom : sans accents et en majuscules (é et E donnent E).
	 */
	public static String normalize(String s) {
		if (s == null) {
			return null;
		}
		return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toUpperCase();
	}

	/**
	 * Remplace toutes les occurrences de "cherche" (une recherche vide ne remplace rien).
	 */
	public static String replace(String s, String cherche, String remplace) {
		if (s == null || isEmpty(cherche)) {
			return s;
		}
		return s.replace(cherche, remplace != null ? remplace : "");
	}

	/**
	 * Remplace toutes les occurrences de "cherche", sans tenir compte de la casse.
	 */
	public static String replaceAll(String s, String cherche, String remplace) {
		if (s == null || isEmpty(cherche)) {
			return s;
		}
		StringBuilder sb = new StringBuilder();
		String minuscule = s.toLowerCase();
		String motif = cherche.toLowerCase();
		int debut = 0;
		int pos;
		while ((pos = minuscule.indexOf(motif, debut)) >= 0) {
			sb.append(s, debut, pos).append(remplace != null ? remplace : "");
			debut = pos + cherche.length();
		}
		return sb.append(s.substring(debut)).toString();
	}

	/**
	 * Remplace un jeton de masque ; seule sa première occurrence est remplacée.
	 */
	public static String replaceToken(String s, String jeton, String valeur) {
		return substitute(s, jeton, valeur);
	}

	/**
	 * Remplace la première occurrence de "cherche".
	 */
	public static String substitute(String s, String cherche, String remplace) {
		if (s == null || isEmpty(cherche)) {
			return s;
		}
		int pos = s.indexOf(cherche);
		return pos < 0 ? s : s.substring(0, pos) + (remplace != null ? remplace : "") + s.substring(pos + cherche.length());
	}

	/**
	 * Remplace chaque caractère de "de" par le caractère de même rang de "vers".
	 */
	public static String replaceChars(String s, String de, String vers) {
		if (s == null || de == null || vers == null) {
			return s;
		}
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			int pos = de.indexOf(c);
			sb.append(pos >= 0 && pos < vers.length() ? vers.charAt(pos) : c);
		}
		return sb.toString();
	}

	/**
	 * Remplace les marqueurs %1, %2... par les arguments de même rang.
	 */
	public static String format(String s, String[] arguments) {
		if (s == null || arguments == null) {
			return s;
		}
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c == '%' && i + 1 < s.length() && Character.isDigit(s.charAt(i + 1))) {
				int j = i + 1;
				while (j < s.length() && Character.isDigit(s.charAt(j))) {
					j++;
				}
				int rang = Integer.parseInt(s.substring(i + 1, j));
				if (rang >= 1 && rang <= arguments.length) {
					sb.append(arguments[rang - 1]);
					i = j - 1;
					continue;
				}
			}
			sb.append(c);
		}
		return sb.toString();
	}

	/**
	 * Première lettre en majuscule, les suivantes en minuscules.
	 */
	public static String capitalize(String s) {
		if (isEmpty(s)) {
			return s;
		}
		return s.substring(0, 1).toUpperCase() + s.substring(1).toLowerCase();
	}

	/**
	 * Découpe une liste dont les éléments sont séparés par ";" ou par des tabulations.
	 */
	public static String[] split(String s) {
		List<String> elements = new ArrayList<>();
		if (!isEmpty(s)) {
			for (String element : s.split("[;\t]", -1)) {
				elements.add(element.trim());
			}
		}
		return elements.toArray(new String[0]);
	}

	/**
	 * Chiffre de contrôle modulo 10 (EAN) d'une suite de chiffres : poids 3 et 1 en alternance en
	 * partant du dernier chiffre.
	 */
	public static String computeCheckDigit(String chiffres) {
		int somme = 0;
		int poids = 3;
		for (int i = chiffres.length() - 1; i >= 0; i--) {
			int chiffre = Character.digit(chiffres.charAt(i), 10);
			if (chiffre >= 0) {
				somme += chiffre * poids;
				poids = 4 - poids;
			}
		}
		return Integer.toString((10 - somme % 10) % 10);
	}

	/**
	 * Chaîne tronquée à "longueur" caractères (mode 0 : le début est conservé, sinon la fin).
	 */
	public static String truncate(String s, int longueur, int mode) {
		if (s == null || s.length() <= longueur) {
			return s;
		}
		return mode == 0 ? s.substring(0, longueur) : s.substring(s.length() - longueur);
	}

	/**
	 * Chaîne complétée à droite par "bourrage" jusqu'à "longueur" caractères.
	 */
	public static String pad(String s, int longueur, String bourrage) {
		if (isEmpty(bourrage)) {
			return s;
		}
		StringBuilder sb = new StringBuilder(s);
		while (sb.length() < longueur) {
			sb.append(bourrage);
		}
		return sb.substring(0, Math.max(longueur, s.length()));
	}

	/**
	 * Nom aléatoire de 16 caractères hexadécimaux.
	 */
	public static String randomName() {
		return String.format("%016x", random.nextLong());
	}

	/**
	 * Octets encodés en Base64.
	 */
	public static byte[] encode(byte[] octets) {
		return Base64.getEncoder().encode(octets);
	}

	/**
	 * Octets décodés depuis leur forme Base64.
	 */
	public static byte[] decode(byte[] base64) {
		return Base64.getMimeDecoder().decode(base64);
	}

	/**
	 * Forme Base64 des octets.
	 */
	public static String fromBytes(byte[] octets) {
		return new String(encode(octets), StandardCharsets.US_ASCII);
	}

	/**
	 * Octets d'une forme Base64.
	 */
	public static byte[] toBytes(String base64) {
		return decode(base64.getBytes(StandardCharsets.US_ASCII));
	}
}
