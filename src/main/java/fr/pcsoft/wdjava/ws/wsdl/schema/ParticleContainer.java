package fr.pcsoft.wdjava.ws.wsdl.schema;

/**
 * Ce qui contient des déclarations d'éléments : un type complexe ou une dérivation.
 */
public interface ParticleContainer
{
	void addElement(ElementDecl element);
}
