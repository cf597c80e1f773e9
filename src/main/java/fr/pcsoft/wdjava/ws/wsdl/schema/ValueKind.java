package fr.pcsoft.wdjava.ws.wsdl.schema;

/**
 * Nature d'une valeur simple d'un schéma XML.
 */
public enum ValueKind {
	BOOLEAN,
	INTEGER,
	LONG,
	FLOAT,
	DOUBLE,
	DECIMAL,
	STRING,
	DATE,
	TIME,
	DATE_TIME,
	DURATION,
	BINARY
}
