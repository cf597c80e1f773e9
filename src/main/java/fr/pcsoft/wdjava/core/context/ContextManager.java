package fr.pcsoft.wdjava.core.context;

/**
 * Ouverture des contextes d'exécution des fonctions du framework. Chaque variante empile un
 * nouveau contexte portant le nom de la fonction et son mode ; l'appelant le libère en sortant.
 */
public final class ContextManager {

	private ContextManager() {
	}

	public static WDContexte enter(String nom) {
		return WDContexte.empiler(nom, 0);
	}

	public static WDContexte enterWithMode(String nom, int mode) {
		return WDContexte.empiler(nom, mode);
	}

	public static WDContexte open(String nom) {
		return WDContexte.empiler(nom, 0);
	}

	public static WDContexte openWithFlags(String nom, int mode) {
		return WDContexte.empiler(nom, mode);
	}

	public static WDContexte acquire(String nom) {
		return WDContexte.empiler(nom, 0);
	}

	public static WDContexte getContext(String nom) {
		return WDContexte.empiler(nom, 0);
	}

	public static WDContexte getContext(String nom, int mode) {
		return WDContexte.empiler(nom, mode);
	}
}
