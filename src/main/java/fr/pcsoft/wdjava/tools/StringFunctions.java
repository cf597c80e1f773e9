package fr.pcsoft.wdjava.tools;

import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.nio.ByteBuffer;
import java.util.Locale;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.util.CodePageTable;

/**
 * Fonctions sur les chaînes. Les positions commencent à 1.
 */
public final class StringFunctions {

	/** Option de recherche : sans tenir compte de la casse. */
	public static final int IGNORE_CASSE = 4;

	private StringFunctions() {
	}

	/**
	 * Valeur sous sa forme chaîne, sans les espaces qui l'entourent.
	 */
	public static String toStringValue(String valeur) {
		return valeur.trim();
	}

	/**
	 * Chaîne en minuscules.
	 */
	public static String transform(String s) {
		return s.toLowerCase(Locale.ROOT);
	}

	/**
	 * Chaîne en majuscules.
	 */
	public static String transformAlt(String s) {
		return s.toUpperCase(Locale.ROOT);
	}

	/**
	 * Texte dont chaque caractère de code au plus "limite" est un octet d'un texte UTF-8 : il est
	 * décodé. Un texte qui n'a pas cette forme est rendu tel quel.
	 */
	public static WDChaine transformWithLimit(WDObjet valeur, int limite) {
		String s = valeur.getString();
		byte[] octets = new byte[s.length()];
		for (int i = 0; i < s.length(); i++) {
			if (s.charAt(i) > limite) {
				return new WDChaineU(s);
			}
			octets[i] = (byte) s.charAt(i);
		}
		try {
			return new WDChaineU(StandardCharsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(octets)).toString());
		} catch (CharacterCodingException e) {
			return new WDChaineU(s);
		}
	}

	/**
	 * Chaîne du projet Unicode : inchangée.
	 */
	public static WDChaine convertDefault(WDObjet valeur) {
		return new WDChaineU(valeur.getString());
	}

	/**
	 * Chaîne ANSI convertie depuis la page de code donnée.
	 */
	public static WDChaine convertByCharset(WDObjet valeur, int pageCode) {
		String charset = CodePageTable.charsetName(pageCode);
		if (charset == null || charset.isEmpty()) {
			return new WDChaine(valeur.getString());
		}
		return new WDChaine(new String(valeur.getString().getBytes(WDChaine.ANSI), java.nio.charset.Charset.forName(charset)));
	}

	/**
	 * N-ième morceau (à partir de 1) d'une chaîne découpée par un séparateur ; chaîne vide au-delà
	 * du dernier morceau.
	 *
	 * @param sens 0 : morceaux comptés depuis le début ; autre valeur : depuis la fin
	 */
	public static WDObjet extractString(WDObjet chaine, int rang, WDObjet separateur, int sens) {
		String s = chaine.getString();
		String sep = separateur.getString();
		if (rang < 1) {
			throw new StringFunctionsException("Le rang d'un morceau de chaîne commence à 1 (" + rang + ").");
		}
		if (sens != 0) {
			int finDepuisFin = s.length();
			for (int i = 1; i < rang; i++) {
				int pos = sep.isEmpty() ? -1 : s.lastIndexOf(sep, finDepuisFin - sep.length());
				if (pos < 0) {
					return new WDChaineU("");
				}
				finDepuisFin = pos;
			}
			int pos = sep.isEmpty() ? -1 : s.lastIndexOf(sep, finDepuisFin - sep.length());
			return new WDChaineU(s.substring(pos < 0 ? 0 : pos + sep.length(), finDepuisFin));
		}
		int debut = 0;
		for (int i = 1; i < rang; i++) {
			int pos = sep.isEmpty() ? -1 : s.indexOf(sep, debut);
			if (pos < 0) {
				return new WDChaineU("");
			}
			debut = pos + sep.length();
		}
		int fin = sep.isEmpty() ? -1 : s.indexOf(sep, debut);
		return new WDChaineU(fin < 0 ? s.substring(debut) : s.substring(debut, fin));
	}

	/**
	 * Position (à partir de 1) d'une chaîne dans une autre, en partant de la position "depart" ; 0 si
	 * elle n'y est pas.
	 */
	public static int indexOf(WDObjet source, WDObjet cherche, int depart, int options) {
		String s = source.getString();
		String c = cherche.getString();
		if ((options & IGNORE_CASSE) != 0) {
			s = s.toLowerCase(Locale.ROOT);
			c = c.toLowerCase(Locale.ROOT);
		}
		return s.indexOf(c, Math.max(depart, 1) - 1) + 1;
	}

	/**
	 * Les "longueur" premiers (sens 0) ou derniers caractères d'une chaîne.
	 */
	public static WDChaine substring(WDObjet chaine, int longueur, int sens) {
		if (longueur < 0) {
			throw new StringFunctionsException("Longueur négative : " + longueur);
		}
		String s = chaine.getString();
		int n = Math.min(longueur, s.length());
		return new WDChaineU(sens == 0 ? s.substring(0, n) : s.substring(s.length() - n));
	}
}
