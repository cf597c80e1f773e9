/*
 * Describes one WSDL operation: its name, call style, input element, binding and parts, plus the
 * parameter names and types derived from its element. buildParamArray computes those once and
 * caches them. Non-primitive types are looked up through the owning map's document schemas, so
 * schema and schema.document must be set before the first call.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.core.log.Log2;
import fr.pcsoft.wdjava.ws.wsdl.schema.SchemaElement;
import fr.pcsoft.wdjava.ws.wsdl.schema.SchemaType;
import fr.pcsoft.wdjava.ws.wsdl.schema.SchemaTypeFactory;
import fr.pcsoft.wdjava.xml.QualifiedName;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * Structure interne
 */
public final class WsOperation
{
	public OperationMap					schema			= null;
	public String							name				= "";
	OperationType				style				= OperationType.NONE;
	WsElementName						element			= null;
	public WsTypedName					binding			= null;
	LinkedList<WsNamedElement>	parts				= null;
	String								soapAction		= null;
	boolean								oneWay			= false;
	private ParamArray				paramCache	= null;
	public Object						userData			= null;
	private static final ParamArray			emptyParams		= new ParamArray(0);

	public WsOperation(String name)
	{
		// A null name is stored as empty, so name comparisons in findOperation never see null.
		this.name = (name == null) ? "" : name;
	}
	public final BindingList getRootSchema()
	{
		return (schema != null) ? schema.document.schemas : null;
	}
	public final ParamArray buildParamArray()
	{
		// Cached after the first call, so later changes to element or its parts are not reflected.
		if(paramCache != null)
		{
			return paramCache;
		}
		WsElementName opElement = element;
		if(opElement != null)
		{
			WsdlMessage type = opElement.typeInfo;
			if(type != null && type.size() > 0)
			{
				// Sized by the message size. A part whose type is not found is skipped without
				// advancing index, which leaves the last slots unfilled.
				paramCache = new ParamArray(type.size());
				int index = 0;
				Iterator<MessagePart> itChild = (type.parts != null) ? type.parts.iterator() : null;
				while(itChild.hasNext())
				{
					MessagePart child = itChild.next();
					QualifiedName xmlType = child.typeName;
					if(SchemaTypeFactory.isPrimitive((xmlType)))
					{
						paramCache.names[index] = child.name;
						paramCache.types[index++] = SchemaTypeFactory.getPrimitiveType(xmlType.localName);
					}
					else
					{
						BindingList rs = getRootSchema();
						SchemaType item = rs.findType(xmlType);

						Log2.logMessage(item != null, keyM);

						if(item != null)
						{
							// For a schema element, the element's own name replaces the part name.
							paramCache.names[index] = (item instanceof SchemaElement) ? item.getName() : child.name;
							paramCache.types[index++] = item.getParamType();
						}
					}
				}
			}
			else
			{
				// One shared empty instance serves every operation with no parameters.
				paramCache = emptyParams;
			}
		}
		else
		{
			paramCache = emptyParams;
		}
		return paramCache;
	}
	public final static String keyM = decode(toChars(""));
	private static char[] toChars(String str)
	{
		char[] chars = str.toCharArray();
		if(chars.length == 1)
		{
			chars[0] ^= 0x6F;
		}
		return chars;
	}
	
	private static String decode(char[] chars)
	{
		for(int i=0,len = chars.length;i<len;i++)
		{
			switch((i%5))
			{
				case 0: chars[i] ^= 0x16; break;
				case 1: chars[i] ^= 0x75; break;
				case 2: chars[i] ^= 0x4D; break;
				case 3: chars[i] ^= 0x77; break;
				case 4:
				default: chars[i] ^= 0x6F; break;
			}
		}
		return new String(chars).intern();
	}
	static final String keyB = decode(toChars(""));
	static final String keyC = decode(toChars(""));
	/**
	 * Le suffixe à ajouter à l'opération
	 */
	static final String suffixA = decode(toChars(""));
}
