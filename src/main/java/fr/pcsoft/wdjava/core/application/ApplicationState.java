package fr.pcsoft.wdjava.core.application;

/**
 * Fonctions d'Android dont la disponibilité dépend du niveau d'API de l'appareil.
 */
public enum ApplicationState {
	/** File de messages accessible par réflexion. */
	requiredSdkLevel(21),
	/** Thèmes Holo. */
	THEME_API(14),
	/** Thèmes Material Design. */
	MATERIAL_API(21),
	/** Permission de lecture du stockage externe. */
	EXTERNAL_STORAGE(23);

	/**
	 * Niveau d'API Android minimal.
	 */
	public final int minSdk;

	/**
	 * Version d'exécution à partir de laquelle la fonction est prise en compte (le niveau d'API).
	 */
	public final int version;

	ApplicationState(int minSdk) {
		this.minSdk = minSdk;
		this.version = minSdk;
	}
}
