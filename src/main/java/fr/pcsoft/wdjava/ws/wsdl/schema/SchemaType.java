package fr.pcsoft.wdjava.ws.wsdl.schema;

/**
 * Type d'un schéma XML.
 */
public abstract class SchemaType {

	/**
	 * Elément de ce nom déclaré par le type, null s'il n'y en a pas.
	 */
	public SchemaElement findElement(String nom) {
		return null;
	}
}
