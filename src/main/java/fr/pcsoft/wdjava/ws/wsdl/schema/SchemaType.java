package fr.pcsoft.wdjava.ws.wsdl.schema;

import fr.pcsoft.wdjava.xml.QualifiedName;

/**
 * Type d'un schéma XML.
 */
public abstract class SchemaType {

	public abstract String getName();

	/**
	 * Nom qualifié du type.
	 */
	public abstract QualifiedName getTypeName();

	/**
	 * Nature de la valeur d'un paramètre de ce type, null pour un type qui n'est pas simple.
	 */
	public abstract ValueKind getParamType();

	/**
	 * Elément de ce nom déclaré par le type, null s'il n'y en a pas.
	 */
	public SchemaElement findElement(String nom) {
		return null;
	}
}
