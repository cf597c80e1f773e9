package fr.pcsoft.wdjava.ws.wsdl.schema;

import fr.pcsoft.wdjava.ws.client.ValueNode;

/**
 * Fabrique des valeurs d'un type de schéma.
 */
public interface SchemaTypeFactory {

	/**
	 * Vrai pour un type abstrait, qui n'a pas de valeur.
	 */
	boolean isAbstract();

	/**
	 * Nouvelle valeur du type.
	 */
	ValueNode createValue();
}
