package fr.pcsoft.wdjava.ws.wsdl.schema;

import fr.pcsoft.wdjava.ws.client.ValueNode;
import fr.pcsoft.wdjava.xml.QualifiedName;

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

	/** Espace de noms des types prédéfinis de XML Schema. */
	String XSD = "http://www.w3.org/2001/XMLSchema";

	/**
	 * Vrai pour un type prédéfini de XML Schema.
	 */
	static boolean isPrimitive(QualifiedName type) {
		return type != null && XSD.equals(type.namespaceUri);
	}

	/**
	 * Nature de la valeur d'un type prédéfini de XML Schema, d'après son nom local.
	 */
	static ValueKind getPrimitiveType(String nom) {
		switch (nom) {
			case "boolean":
				return ValueKind.BOOLEAN;
			case "int": case "integer": case "short": case "byte": case "unsignedShort": case "unsignedByte":
				return ValueKind.INTEGER;
			case "long": case "unsignedInt":
				return ValueKind.LONG;
			case "float":
				return ValueKind.FLOAT;
			case "double":
				return ValueKind.DOUBLE;
			case "decimal":
				return ValueKind.DECIMAL;
			case "date":
				return ValueKind.DATE;
			case "time":
				return ValueKind.TIME;
			case "dateTime":
				return ValueKind.DATE_TIME;
			case "duration":
				return ValueKind.DURATION;
			case "base64Binary": case "hexBinary":
				return ValueKind.BINARY;
			default:
				return ValueKind.STRING;
		}
	}
}
