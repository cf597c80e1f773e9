/*
 * One WSDL or imported schema document of a ServiceDefinition, indexing its messages, port types
 * and bindings by qualified name. Each factory links the new element back to this document and
 * registers it in the matching map. ServiceDefinition then searches these maps across its
 * documents in the order they were read. The String overloads qualify names with targetNamespace
 * as it is at call time, so it must be set before elements are created.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.xml.QualifiedName;

import java.util.HashMap;
import java.util.Map;

/**
 * Un document WSDL (ou un schéma importé) d'une définition de service : ses messages, types de
 * ports, liaisons, services et schémas.
 */
public final class WsdlDocument
{
	public final ServiceDefinition definition;
	public String targetNamespace = "";
	public Map<QualifiedName, TypeList> services = null;
	/** Schémas de la section types du document. */
	public BindingList schemas = null;
	/**
	 * Keyed by qualified name; creating a second element with the same name replaces the first in
	 * its map.
	 */
	final Map<QualifiedName, WsdlMessage> messages = new HashMap<>();
	final Map<QualifiedName, OperationMap> portTypes = new HashMap<>();
	final Map<QualifiedName, WsdlBinding> bindings = new HashMap<>();

	/**
	 * Documents are made through ServiceDefinition.newDocument, which also appends them to the
	 * list its lookups search.
	 */
	WsdlDocument(ServiceDefinition definition)
	{
		this.definition = definition;
	}

	public WsdlMessage findMessage(QualifiedName name)
	{
		return messages.get(name);
	}

	public WsdlMessage newMessage(String name)
	{
		return newMessage(new QualifiedName(targetNamespace, name));
	}

	public WsdlMessage newMessage(QualifiedName name)
	{
		WsdlMessage message = new WsdlMessage(name);
		message.document = this;
		messages.put(name, message);
		return message;
	}

	public BindingList newBindingList()
	{
		// Each call replaces the previous schema list of the document.
		schemas = new BindingList();
		schemas.document = this;
		return schemas;
	}

	public OperationMap newPortType(String name)
	{
		return newPortType(new QualifiedName(targetNamespace, name));
	}

	public OperationMap newPortType(QualifiedName name)
	{
		OperationMap portType = new OperationMap(name);
		portType.document = this;
		portTypes.put(name, portType);
		return portType;
	}

	public WsdlBinding newBinding(String name)
	{
		return newBinding(new QualifiedName(targetNamespace, name));
	}

	public WsdlBinding newBinding(QualifiedName name)
	{
		WsdlBinding binding = new WsdlBinding(name);
		binding.document = this;
		bindings.put(name, binding);
		return binding;
	}
}
