package fr.pcsoft.wdjava.core.application;

/**
 * Ecouteur des événements du projet.
 */
public interface ApplicationListener {

	void onLowMemory();

	void onCharsetChanged(String charset);

	void onFermetureProjet();
}
