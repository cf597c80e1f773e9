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
	OperationStyle				style				= OperationStyle.DOCUMENT_LITERAL;
	WsDefaultElement						element			= null;
	public WsTypedName					binding			= null;
	LinkedList<WsNamedElement>	parts				= null;
	String								soapAction		= null;
	boolean								oneWay			= false;
	private ParamArray				paramCache	= null;
	public Object						userData			= null;
	private static final ParamArray			emptyParams		= new ParamArray(0);

	public WsOperation(String name)
	{
		this.name = (name == null) ? "" : name;
	}
	public final SchemaSet getRootSchema()
	{
		return (schema != null) ? schema.model.schemas : null;
	}
	public final ParamArray buildParamArray()
	{
		if(paramCache != null)
		{
			return paramCache;
		}
		WsDefaultElement opElement = element;
		if(opElement != null)
		{
			ElementList type = opElement.typeInfo;
			if(type != null && type.size() > 0)
			{
				paramCache = new ParamArray(type.size());
				int index = 0;
				Iterator<SchemaItem> itChild = (type.items != null) ? type.items.iterator() : null;
				while(itChild.hasNext())
				{
					SchemaItem child = itChild.next();
					QualifiedName xmlType = child.xmlName;
					if(SchemaTypeFactory.isPrimitive((xmlType)))
					{
						paramCache.names[index] = child.itemName;
						paramCache.types[index++] = SchemaTypeFactory.getPrimitiveType(xmlType.localName);
					}
					else
					{
						SchemaSet rs = getRootSchema();
						SchemaType item = rs.findType(xmlType);

						Log2.logMessage(item != null, keyM);

						if(item != null)
						{
							paramCache.names[index] = (item instanceof SchemaElement) ? item.getName() : child.itemName;
							paramCache.types[index++] = item.getParamType();
						}
					}
				}
			}
			else
			{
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
