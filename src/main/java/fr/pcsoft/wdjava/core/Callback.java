package fr.pcsoft.wdjava.core;

/**
 * Procédure appelable par le framework (écouteur, procédure de rappel).
 */
public interface Callback extends CallbackHolder {

	/**
	 * Exécute la procédure avec ses paramètres ; renvoie son résultat.
	 */
	WDObjet executer(WDObjet[] parametres);
}
