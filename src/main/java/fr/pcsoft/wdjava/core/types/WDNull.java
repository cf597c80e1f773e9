package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Valeur Null : vaut la chaîne vide, 0 et Faux.
 */
public class WDNull extends WDObjet {

	@Override
	public String getString() {
		return "";
	}

	@Override
	public double getDouble() {
		return 0;
	}

	@Override
	public String getNomType() {
		return "Null";
	}
}
