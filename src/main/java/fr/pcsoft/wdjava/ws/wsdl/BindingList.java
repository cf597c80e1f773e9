package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.ws.wsdl.schema.Schema;
import fr.pcsoft.wdjava.ws.wsdl.schema.SchemaType;
import fr.pcsoft.wdjava.xml.QualifiedName;

import java.util.LinkedList;

/**
 * Structure interne
 */
public final class BindingList extends SchemaNode
{
	LinkedList<Schema>	bindings	= null;
	/**
	 * Type de ce nom déclaré par l'un des schémas, null s'il n'y en a pas.
	 */
	public final SchemaType findType(QualifiedName name)
	{
		if(bindings != null)
		{
			for(Schema schema : bindings)
			{
				SchemaType type = schema.findType(name);
				if(type != null)
				{
					return type;
				}
			}
		}
		return null;
	}

	public BindingList()
	{
		super(new QualifiedName(""));
	}
}
