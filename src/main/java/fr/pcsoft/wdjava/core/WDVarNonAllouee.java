package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.types.WDNull;

/**
 * Valeur d'une variable déclarée mais pas encore allouée.
 */
public class WDVarNonAllouee extends WDNull {

	/**
	 * Instance partagée, valeur initiale des variables globales et locales du code généré.
	 */
	public static final WDObjet ref = new WDVarNonAllouee();

	private WDVarNonAllouee() {
	}

	@Override
	public String getNomType() {
		return "Variable non allouée";
	}
}
