/*
 * Holds the operations of one WSDL node by name and looks one up, optionally narrowed by element
 * and binding names. newOperation creates an operation, links it back to this map and stores it,
 * replacing any earlier one with the same name. Because the map is keyed by name, findOperation
 * has at most one candidate, and it returns that candidate only if the filters pass.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.xml.QualifiedName;

import java.util.HashMap;
import java.util.Map;

/**
 * Structure interne
 */
public final class OperationMap extends SchemaNode
{
	/**
	 * Created on the first newOperation, so it stays null for a map with no operations.
	 */
	private Map<String, WsOperation>	operations	= null;
	boolean								resolved	= false;
	public OperationMap(QualifiedName xmlName)
	{
		super(xmlName);
	}
	final WsOperation newOperation(String name)
	{
		WsOperation op = new WsOperation(name);
		op.schema = this;
		if(operations == null)
		{
			operations = new HashMap<String, WsOperation>();
		}
		operations.put(op.name, op);
		return op;
	}

	public final WsOperation findOperation(String op, Named element, Named binding)
	{
		if(operations == null)
		{
			return null;
		}

		WsOperation opRes = null;

		for(WsOperation operation : operations.values())
		{
			if(operation.name.equals(op))
			{
				if(element != null)
				{
					WsElementName opElement = operation.element;
					if(opElement == null)
					{
						continue;
					}
					if(!element.getName().equals(opElement.name))
					{
						// An empty recorded element name still matches when the given name equals
						// the operation name plus a suffix chosen by style; any other mismatch
						// skips the operation.
						if(opElement.name.equals(""))
						{
							String elementName = element.getName();
							String operationName = null;
							switch(operation.style)
							{
								case INPUT_OUTPUT:
									operationName = operation.name + WsOperation.suffixA;
									break;
								case OUTPUT_INPUT:
									operationName = operation.name + WsOperation.keyB;
									break;
								default:
									operationName = operation.name;
									break;
							}
							if(!elementName.equals(operationName))
							{
								continue;
							}
						}
						else
						{
							continue;
						}
					}
				}
				if(binding != null)
				{
					WsTypedName opBinding = operation.binding;
					if(opBinding == null)
					{
						continue;
					}
					if(!binding.getName().equals(opBinding.name))
					{
						// The same fallback applies to bindings, except that both paired styles
						// share one suffix.
						if(opBinding.name.equals(""))
						{
							String bindingName = binding.getName();
							String operationName = null;
							switch(operation.style)
							{
								case INPUT_OUTPUT:
								case OUTPUT_INPUT:
									operationName = operation.name + WsOperation.keyC;
									break;
								default:
									operationName = operation.name;
									break;
							}
							if(!bindingName.equals(operationName))
							{
								continue;
							}
						}
						else
						{
							continue;
						}
					}
				}
				opRes = operation;
				break;
			}
		}
		return opRes;
	}
}
