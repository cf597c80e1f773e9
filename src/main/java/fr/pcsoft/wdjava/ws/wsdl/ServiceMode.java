package fr.pcsoft.wdjava.ws.wsdl;

/**
 * Mode d'écriture d'une requête : standard (l'enveloppe écrit le corps avec son élément) ou
 * personnalisé (le corps est écrit par le client).
 */
public enum ServiceMode {
	STANDARD,
	ALTERNATE,
	CUSTOM
}
