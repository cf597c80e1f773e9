package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.ws.client.SoapVersion;

/**
 * Requête d'un appel de web service : le service, l'opération et sa liaison.
 */
public class ServiceRequest {

	/**
	 * Liaison de l'opération : version de SOAP et mode d'écriture.
	 */
	public static final class Binding {
		public SoapVersion soapVersion = SoapVersion.SOAP_11;
		public ServiceMode mode = ServiceMode.STANDARD;
	}

	public ServiceDefinition service;
	public String soapAction;
	public String operationName;
	public final Binding binding = new Binding();
	public ServiceMode mode;
}
