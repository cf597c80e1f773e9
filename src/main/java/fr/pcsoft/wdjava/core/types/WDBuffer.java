/*
 * Byte-sequence WLangage value: its text form decodes the bytes as UTF-8, and assigning another
 * value stores that value's binary data.
 */
package fr.pcsoft.wdjava.core.types;

import java.nio.charset.StandardCharsets;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Buffer : suite d'octets.
 */
public class WDBuffer extends WDObjet {

	/**
	 * The constructors and the byte-array setter turn null into an empty array.
	 */
	private byte[] valeur = new byte[0];

	public WDBuffer() {
	}

	public WDBuffer(byte[] valeur) {
		this.valeur = valeur != null ? valeur : new byte[0];
	}

	@Override
	public byte[] getDonneeBinaire() {
		// Returns the held array itself, so changes made by the caller show in this buffer.
		return valeur;
	}

	@Override
	public String getString() {
		return new String(valeur, StandardCharsets.UTF_8);
	}

	@Override
	public void setValeur(WDObjet valeur) {
		this.valeur = valeur.getDonneeBinaire();
	}

	@Override
	public void setValeur(byte[] valeur) {
		this.valeur = valeur != null ? valeur : new byte[0];
	}

	@Override
	public boolean isMemoBinaire() {
		return true;
	}

	@Override
	public String getNomType() {
		return "Buffer";
	}
}
