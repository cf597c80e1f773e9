package fr.pcsoft.wdjava.ws.wsdl.schema;

/**
 * Elément déclaré par un schéma XML : son nom et la fabrique des valeurs de son type.
 */
public abstract class SchemaElement extends SchemaType {

	public abstract SchemaTypeFactory getTypeFactory();
}
