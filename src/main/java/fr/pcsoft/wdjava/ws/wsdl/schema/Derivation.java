package fr.pcsoft.wdjava.ws.wsdl.schema;

import fr.pcsoft.wdjava.xml.QualifiedName;

import java.util.LinkedList;

/**
 * Dérivation d'un type de base : ses attributs et ses éléments.
 */
public abstract class Derivation implements ParticleContainer
{
	public QualifiedName base = null;
	public LinkedList<AttributeDecl> attributeDecls = null;
	public final LinkedList<ElementDecl> elements = new LinkedList<>();

	@Override
	public void addElement(ElementDecl element)
	{
		elements.add(element);
	}
}
