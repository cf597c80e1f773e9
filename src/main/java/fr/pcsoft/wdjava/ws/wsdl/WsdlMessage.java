/*
 * Holds a WSDL message's parts as a schema node under its qualified name; size() counts them and
 * treats an unset list as empty.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.xml.QualifiedName;

import java.util.LinkedList;

/**
 * Structure interne
 */
public final class WsdlMessage extends SchemaNode
{
	public LinkedList<MessagePart>	parts		= null;
	boolean							placeholder	= false;

	public WsdlMessage(QualifiedName xmlName)
	{
		super(xmlName);
	}
	public final int size()
	{
		return (parts != null) ? parts.size() : 0;
	}
}
