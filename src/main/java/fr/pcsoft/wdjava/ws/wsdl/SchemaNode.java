/*
 * Base of the WSDL structures: stores the owning document and the XML name given at construction.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.xml.QualifiedName;

/**
 * Structure interne
 */
public abstract class SchemaNode
{
	public WsdlDocument document = null;

	public QualifiedName xmlNameValue = null;

	public SchemaNode(QualifiedName _xmlNameValue)
	{
		xmlNameValue = _xmlNameValue;
	}
}
