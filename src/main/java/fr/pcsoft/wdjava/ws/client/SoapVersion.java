package fr.pcsoft.wdjava.ws.client;

/**
 * Version de SOAP d'une liaison.
 */
public enum SoapVersion {
	SOAP_11,
	SOAP_12
}
