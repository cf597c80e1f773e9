package fr.pcsoft.wdjava.ws.wsdl.schema;

import fr.pcsoft.wdjava.xml.QualifiedName;

import java.util.Map;

/**
 * Déclaration d'un élément d'un schéma : son type (nommé ou en ligne) et ses occurrences.
 */
public final class ElementDecl
{
	public static final String[] MESSAGES = {"Attributs de l'élément déjà lus."};

	public final String name;
	public final Schema schema;
	public QualifiedName type = null;
	public SchemaType inlineType = null;
	public boolean required = false;
	public int minOccurs = 1;
	/** -1 : sans limite. */
	public int maxOccurs = 1;
	public Map<QualifiedName, QualifiedName> attributes = null;

	public ElementDecl(String name, Schema schema)
	{
		this.name = (name == null) ? "" : name;
		this.schema = schema;
	}

	public QualifiedName getQualifiedName()
	{
		return new QualifiedName(schema.targetNamespace, name);
	}
}
