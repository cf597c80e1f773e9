/*
 * A named simple schema type, qualified by its schema's target namespace, whose parameter kind
 * comes from its base type.
 */
package fr.pcsoft.wdjava.ws.wsdl.schema;

import fr.pcsoft.wdjava.xml.QualifiedName;

/**
 * Type simple d'un schéma, dérivé d'un type de base.
 */
public final class SimpleType extends SchemaType
{
	private final String name;
	private final Schema schema;
	/** Type de base. */
	public QualifiedName type = null;

	public SimpleType(String name, Schema schema)
	{
		this.name = (name == null) ? "" : name;
		this.schema = schema;
	}

	@Override
	public String getName()
	{
		return name;
	}

	@Override
	public QualifiedName getTypeName()
	{
		return new QualifiedName(schema.targetNamespace, name);
	}

	@Override
	public ValueKind getParamType()
	{
		// Only a base in the XML Schema namespace gives a kind (for example, int gives INTEGER); a
		// null or non-XML Schema base gives null.
		return SchemaTypeFactory.isPrimitive(type) ? SchemaTypeFactory.getPrimitiveType(type.localName) : null;
	}
}
