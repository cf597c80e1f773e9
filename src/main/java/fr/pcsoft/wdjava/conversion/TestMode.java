package fr.pcsoft.wdjava.conversion;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;

/**
 * Mode test.
 */
public class TestMode {

	/**
	 * Vrai quand l'application s'exécute en test depuis l'environnement de développement ; faux pour
	 * une application générée.
	 */
	public static WDObjet isActive() {
		return new WDBooleen(false);
	}
}
