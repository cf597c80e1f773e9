package fr.pcsoft.wdjava.ws.wsdl;

/**
 * Elément du modèle qui référence des types à rattacher une fois tout le WSDL lu.
 */
public interface Resolvable
{
	void resolve();
}
