package fr.pcsoft.wdjava.ws.wsdl.schema;

import fr.pcsoft.wdjava.xml.QualifiedName;

import java.util.Map;

/**
 * Déclaration d'un attribut d'une dérivation : ses propriétés lues telles quelles.
 */
public final class AttributeDecl
{
	public static final String ALREADY_SET_MESSAGE = "Propriétés de l'attribut déjà lues.";

	public Map<QualifiedName, QualifiedName> properties = null;
}
