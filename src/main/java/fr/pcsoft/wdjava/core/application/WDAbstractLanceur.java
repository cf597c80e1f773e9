package fr.pcsoft.wdjava.core.application;

/**
 * Lanceur du projet : l'activité de démarrage l'instancie, appelle init() puis run().
 */
public abstract class WDAbstractLanceur {

	/**
	 * Initialise l'application (projet, ressources, variables globales).
	 */
	public abstract void init();

	/**
	 * Lance le projet (ouvre sa première fenêtre).
	 */
	public abstract void run();
}
