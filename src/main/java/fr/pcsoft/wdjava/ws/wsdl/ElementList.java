package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.xml.QualifiedName;

import java.util.LinkedList;

/**
 * Structure interne
 */
public final class ElementList extends SchemaNode
{
	public LinkedList<SchemaItem>	items		= null;
	boolean							ordered	= false;

	public ElementList(QualifiedName xmlName)
	{
		super(xmlName);
	}
	public final int size()
	{
		return (items != null) ? items.size() : 0;
	}
}
