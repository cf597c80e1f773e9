/*
 * WSDL node with an XML name and a list of type entries that is null until assigned.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.xml.QualifiedName;

import java.util.LinkedList;

/**
 * Structure interne
 */
public final class TypeList extends SchemaNode
{
	public LinkedList<TypeEntry> entries = null;
	
	public TypeList(QualifiedName xmlName)
	{
		super(xmlName);
	}
}
