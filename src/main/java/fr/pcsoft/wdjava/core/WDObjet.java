package fr.pcsoft.wdjava.core;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDNull;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * Racine de toutes les valeurs manipulées par le code généré : chaînes, nombres, dates, tableaux,
 * structures, champs et fenêtres.
 * <p>
 * Les conversions suivent celles du WLangage : une chaîne comparée à un nombre est comparée comme un
 * nombre ("1" = 1), l'opérateur + concatène dès qu'un des deux opérandes est une chaîne, les positions
 * dans les chaînes commencent à 1.
 */
public abstract class WDObjet implements CallbackHolder {

	/**
	 * Valeur Null du WLangage.
	 */
	public static final WDNull NULL = new WDNull();

	// ---------------------------------------------------------------- lecture de la valeur

	/**
	 * Valeur sous forme de chaîne.
	 */
	public String getString() {
		WDObjet valeur = getValeur();
		if (valeur != this) {
			return valeur.getString();
		}
		WDErreurManager.raiseError("Conversion impossible d'une valeur de type " + getNomType() + " en chaîne.");
		return "";
	}

	public int getInt() {
		return (int) getLong();
	}

	public long getLong() {
		return (long) getDouble();
	}

	public double getDouble() {
		return NumberParser.parseReal(getString());
	}

	public BigDecimal getBigDecimal() {
		return BigDecimal.valueOf(getDouble());
	}

	public boolean getBoolean() {
		String s = getString().trim();
		if (s.equalsIgnoreCase("true") || s.equalsIgnoreCase("vrai")) {
			return true;
		}
		return getDouble() != 0;
	}

	/**
	 * Contenu binaire de la valeur : les octets UTF-8 de sa forme chaîne.
	 */
	public byte[] getDonneeBinaire() {
		return getString().getBytes(StandardCharsets.UTF_8);
	}

	/**
	 * Date au format AAAAMMJJ.
	 */
	public String getDate() {
		return getString();
	}

	/**
	 * Heure au format HHMMSSCC.
	 */
	public String getHeure() {
		return getString();
	}

	/**
	 * Durée en millisecondes.
	 */
	public long getDuree() {
		return getLong();
	}

	/**
	 * Valeur désignée par l'objet (l'objet lui-même pour une valeur simple, la valeur d'un champ).
	 */
	public WDObjet getValeur() {
		return this;
	}

	/**
	 * Nom du type WLangage de la valeur.
	 */
	public String getNomType() {
		return getClass().getSimpleName();
	}

	public boolean isChaine() {
		return false;
	}

	public boolean isNumerique() {
		return false;
	}

	public boolean isBooleen() {
		return false;
	}

	public boolean isUnicode() {
		return false;
	}

	public boolean isMemoBinaire() {
		return false;
	}

	public boolean isObjetAPCode() {
		return false;
	}

	public boolean isZoneRepetee() {
		return false;
	}

	/**
	 * Vrai pour un nombre entier (ses opérations restent entières).
	 */
	public boolean isEntier() {
		return false;
	}

	// ---------------------------------------------------------------- affectation

	public void setValeur(WDObjet valeur) {
		WDObjet cible = getValeur();
		if (cible != this) {
			cible.setValeur(valeur);
			return;
		}
		WDErreurManager.raiseError("Affectation impossible d'une valeur de type " + valeur.getNomType() + " dans une valeur de type " + getNomType() + ".");
	}

	public void setValeur(String valeur) {
		setValeur(new WDChaineU(valeur));
	}

	public void setValeur(int valeur) {
		setValeur(new WDEntier4(valeur));
	}

	public void setValeur(double valeur) {
		setValeur(new WDReel(valeur));
	}

	public void setValeur(boolean valeur) {
		setValeur(new WDBooleen(valeur));
	}

	public void setValeur(byte[] valeur) {
		setValeur(new WDChaineU(new String(valeur, StandardCharsets.UTF_8)));
	}

	// ---------------------------------------------------------------- comparaisons

	/**
	 * Compare deux valeurs : numériquement si l'une des deux est un nombre (ou un booléen), sinon
	 * comme des chaînes.
	 */
	public int compareTo(WDObjet autre) {
		WDObjet a = getValeur();
		WDObjet b = autre.getValeur();
		if (a.isBooleen() || b.isBooleen()) {
			return Boolean.compare(a.getBoolean(), b.getBoolean());
		}
		if (a.isNumerique() || b.isNumerique()) {
			return Double.compare(a.getDouble(), b.getDouble());
		}
		return a.getString().compareTo(b.getString());
	}

	public boolean opEgal(WDObjet autre) {
		return compareTo(autre) == 0;
	}

	public boolean opEgal(String autre) {
		return opEgal(new WDChaineU(autre));
	}

	public boolean opEgal(int autre) {
		return opEgal(new WDEntier4(autre));
	}

	public boolean opEgal(boolean autre) {
		return opEgal(new WDBooleen(autre));
	}

	/**
	 * Egalité souple (~=) : sans tenir compte de la casse ni des espaces de début et de fin.
	 */
	public boolean opEgalSouple(String autre) {
		return getString().trim().equalsIgnoreCase(autre.trim());
	}

	public boolean opDiff(WDObjet autre) {
		return !opEgal(autre);
	}

	public boolean opDiff(String autre) {
		return !opEgal(autre);
	}

	public boolean opDiff(int autre) {
		return !opEgal(autre);
	}

	public boolean opInf(WDObjet autre) {
		return compareTo(autre) < 0;
	}

	public boolean opInf(int autre) {
		return opInf(new WDEntier4(autre));
	}

	public boolean opInfEgal(WDObjet autre) {
		return compareTo(autre) <= 0;
	}

	public boolean opInfEgal(int autre) {
		return opInfEgal(new WDEntier4(autre));
	}

	public boolean opSup(WDObjet autre) {
		return compareTo(autre) > 0;
	}

	public boolean opSup(int autre) {
		return opSup(new WDEntier4(autre));
	}

	/**
	 * Opérateur DANS : vrai si la valeur est égale à l'une des valeurs de la liste.
	 */
	public boolean opDans(WDObjet[] liste) {
		for (WDObjet valeur : liste) {
			if (opEgal(valeur)) {
				return true;
			}
		}
		return false;
	}

	// ---------------------------------------------------------------- arithmétique

	/**
	 * Addition, ou concaténation dès qu'un des deux opérandes est une chaîne.
	 */
	public WDObjet opPlus(WDObjet autre) {
		WDObjet a = getValeur();
		WDObjet b = autre.getValeur();
		if (a.isChaine() || b.isChaine()) {
			return new WDChaineU(a.getString() + b.getString());
		}
		if (a.isEntier() && b.isEntier()) {
			return entier(a.getLong() + b.getLong());
		}
		return new WDReel(a.getDouble() + b.getDouble());
	}

	public WDObjet opPlus(String autre) {
		return opPlus(new WDChaineU(autre));
	}

	public WDObjet opPlus(int autre) {
		return opPlus(new WDEntier4(autre));
	}

	public WDObjet opMoins(WDObjet autre) {
		WDObjet a = getValeur();
		WDObjet b = autre.getValeur();
		if (a.isEntier() && b.isEntier()) {
			return entier(a.getLong() - b.getLong());
		}
		return new WDReel(a.getDouble() - b.getDouble());
	}

	public WDObjet opMoins(int autre) {
		return opMoins(new WDEntier4(autre));
	}

	public WDObjet opMult(WDObjet autre) {
		WDObjet a = getValeur();
		WDObjet b = autre.getValeur();
		if (a.isEntier() && b.isEntier()) {
			return entier(a.getLong() * b.getLong());
		}
		return new WDReel(a.getDouble() * b.getDouble());
	}

	public WDObjet opMult(int autre) {
		return opMult(new WDEntier4(autre));
	}

	/**
	 * Division, toujours réelle.
	 */
	public WDObjet opDiv(WDObjet autre) {
		double diviseur = autre.getDouble();
		if (diviseur == 0) {
			WDErreurManager.raiseError("Division par 0.");
		}
		return new WDReel(getDouble() / diviseur);
	}

	public WDObjet opDiv(int autre) {
		return opDiv(new WDEntier4(autre));
	}

	/**
	 * Incrémente la valeur de 1.
	 */
	public void opInc() {
		setValeur(opPlus(1));
	}

	private static WDObjet entier(long valeur) {
		if (valeur >= Integer.MIN_VALUE && valeur <= Integer.MAX_VALUE) {
			return new WDEntier4((int) valeur);
		}
		return new WDEntier8(valeur);
	}

	// ---------------------------------------------------------------- chaînes

	/**
	 * Sous-chaîne de la position debut à la position fin incluses (positions à partir de 1).
	 */
	public WDObjet extraireSousChaine(int debut, int fin) {
		String s = getString();
		int de = Math.max(debut, 1) - 1;
		int a = Math.min(fin, s.length());
		return new WDChaineU(de < a ? s.substring(de, a) : "");
	}

	/**
	 * Fin de la chaîne à partir de la position debut (à partir de 1).
	 */
	public WDObjet extraireFinChaine(int debut) {
		String s = getString();
		int de = Math.max(debut, 1) - 1;
		return new WDChaineU(de < s.length() ? s.substring(de) : "");
	}

	// ---------------------------------------------------------------- éléments et propriétés

	/**
	 * Elément d'indice donné (tableau, zone répétée, ligne...).
	 */
	public WDObjet get(int indice) {
		return get(new WDEntier4(indice));
	}

	/**
	 * Elément désigné par un indice ou une clé.
	 */
	public WDObjet get(WDObjet indice) {
		WDObjet valeur = getValeur();
		if (valeur != this) {
			return valeur.get(indice);
		}
		WDErreurManager.raiseError("Une valeur de type " + getNomType() + " n'a pas d'éléments.");
		return null;
	}

	/**
	 * Elément désigné par son nom (membre, attribut, clé).
	 */
	public WDObjet get(String nom) {
		return get(new WDChaineU(nom));
	}

	public WDObjet getElement(String nom) {
		return get(nom);
	}

	public WDObjet getProp(EWDPropriete propriete) {
		if (propriete == EWDPropriete.PROP_VALEUR) {
			return getValeur();
		}
		WDErreurManager.raiseError("La propriété " + propriete.name() + " n'est pas disponible sur le type " + getNomType() + ".");
		return null;
	}

	public void setProp(EWDPropriete propriete, WDObjet valeur) {
		if (propriete == EWDPropriete.PROP_VALEUR) {
			setValeur(valeur);
			return;
		}
		WDErreurManager.raiseError("La propriété " + propriete.name() + " n'est pas disponible sur le type " + getNomType() + ".");
	}

	public void setProp(EWDPropriete propriete, int valeur) {
		setProp(propriete, new WDEntier4(valeur));
	}

	public void setProp(EWDPropriete propriete, boolean valeur) {
		setProp(propriete, new WDBooleen(valeur));
	}

	public void setProp(EWDPropriete propriete, String valeur) {
		setProp(propriete, new WDChaineU(valeur));
	}

	/**
	 * La valeur (ou ce qu'elle désigne) sous le type demandé, null si elle n'est pas de ce type.
	 */
	public <T> T checkType(Class<T> classe) {
		if (classe.isInstance(this)) {
			return classe.cast(this);
		}
		WDObjet valeur = getValeur();
		return valeur != this ? valeur.checkType(classe) : null;
	}

	/**
	 * Copie d'une valeur simple, de même nature : booléen, entier, réel ou chaîne.
	 */
	public WDObjet getClone() {
		WDObjet v = getValeur();
		WDObjet copie = v.isBooleen() ? new WDBooleen() : v.isEntier() ? new WDEntier8() : v.isNumerique() ? new WDReel() : new WDChaineU();
		if (copie instanceof WDEntier8 && v.getLong() >= Integer.MIN_VALUE && v.getLong() <= Integer.MAX_VALUE) {
			copie = new WDEntier4();
		}
		copie.setValeur(v);
		return copie;
	}

	/**
	 * Libère les ressources tenues par la valeur.
	 */
	public void release() {
	}

	@Override
	public String toString() {
		return getString();
	}
}
