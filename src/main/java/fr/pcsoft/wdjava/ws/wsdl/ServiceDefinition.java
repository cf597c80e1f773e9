package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.xml.QualifiedName;

import java.util.LinkedList;

/**
 * Web service déclaré : l'adresse de sa description (WSDL), son texte et son espace de noms.
 */
public class ServiceDefinition {

	/**
	 * Espace de noms des éléments du service.
	 */
	public static final class Schema {
		public String namespace = "";
	}

	/**
	 * Description du service.
	 */
	public static final class Description {
		public final Schema schema = new Schema();
	}

	public String url;
	public String content = "";
	public final Description description = new Description();

	/**
	 * Documents lus : le WSDL puis ceux qu'il importe.
	 */
	public final LinkedList<WsdlDocument> documents = new LinkedList<>();

	public ServiceDefinition getDefinition() {
		return this;
	}

	public WsdlDocument newDocument() {
		WsdlDocument document = new WsdlDocument(this);
		documents.add(document);
		return document;
	}

	public WsdlMessage findMessage(QualifiedName nom) {
		for (WsdlDocument document : documents) {
			WsdlMessage message = document.findMessage(nom);
			if (message != null) {
				return message;
			}
		}
		return null;
	}

	/**
	 * Liaison désignée par son nom qualifié, ou par son nom dans l'espace de noms d'un document.
	 */
	public WsdlBinding findBinding(Object nom) {
		for (WsdlDocument document : documents) {
			WsdlBinding liaison = document.bindings.get(qualifier(document, nom));
			if (liaison != null) {
				return liaison;
			}
		}
		return null;
	}

	/**
	 * Type de port désigné par son nom qualifié, ou par son nom dans l'espace de noms d'un document.
	 */
	public OperationMap findPortType(Object nom) {
		for (WsdlDocument document : documents) {
			OperationMap typePort = document.portTypes.get(qualifier(document, nom));
			if (typePort != null) {
				return typePort;
			}
		}
		return null;
	}

	private static QualifiedName qualifier(WsdlDocument document, Object nom) {
		return nom instanceof QualifiedName ? (QualifiedName) nom : new QualifiedName(document.targetNamespace, String.valueOf(nom));
	}
}
