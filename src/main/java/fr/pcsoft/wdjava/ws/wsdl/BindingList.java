package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.ws.wsdl.schema.SchemaBinding;
import fr.pcsoft.wdjava.xml.QualifiedName;

import java.util.LinkedList;

/**
 * Structure interne
 */
public final class BindingList extends SchemaNode
{
	LinkedList<SchemaBinding>	bindings	= null;
	public BindingList()
	{
		super(new QualifiedName(""));
	}
}
