package fr.pcsoft.wdjava.ws.wsdl.schema;

import java.util.LinkedList;

/**
 * Contenu complexe d'un type : ses dérivations (extension ou restriction d'un type de base).
 */
public final class ComplexContent
{
	public LinkedList<Derivation> particles = null;
}
