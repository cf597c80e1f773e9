/*
 * Text WLangage value held as a Java String, built or assigned from strings, other values or
 * bytes; the charset used for bytes depends on the path taken.
 */
package fr.pcsoft.wdjava.core.types;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Chaîne de caractères.
 */
public class WDChaine extends WDObjet {

	/**
	 * Jeu de caractères des chaînes ANSI.
	 */
	public static final Charset ANSI = Charset.forName("windows-1252");

	/**
	 * The String constructor and the String setter turn null into an empty string.
	 */
	protected String valeur = "";

	public WDChaine() {
	}

	public WDChaine(String valeur) {
		this.valeur = valeur != null ? valeur : "";
	}

	/**
	 * Chaîne lue depuis des octets ANSI.
	 */
	public WDChaine(byte[] octets) {
		// These bytes are decoded as Windows-1252, while setValeur(byte[]) decodes UTF-8, so the
		// same bytes can give different text depending on the path.
		this.valeur = new String(octets, ANSI);
	}

	public WDChaine(WDObjet valeur) {
		this.valeur = valeur.getString();
	}

	@Override
	public String getString() {
		return valeur;
	}

	@Override
	public void setValeur(WDObjet valeur) {
		this.valeur = valeur.getString();
	}

	@Override
	public void setValeur(String valeur) {
		this.valeur = valeur != null ? valeur : "";
	}

	@Override
	public void setValeur(byte[] valeur) {
		this.valeur = new String(valeur, StandardCharsets.UTF_8);
	}

	/**
	 * Taille de la chaîne en octets (UTF-8).
	 */
	public int getByteCount() {
		// Counts encoded bytes, not characters: "é" has length 1 but a count of 2.
		return valeur.getBytes(StandardCharsets.UTF_8).length;
	}

	@Override
	public boolean isChaine() {
		return true;
	}

	@Override
	public String getNomType() {
		return "Chaîne";
	}
}
