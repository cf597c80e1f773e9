package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.xml.QualifiedName;

/**
 * Structure interne
 */
public final class SchemaItem
{
	static final String	decodedKey;
	static
	{
		char[] chars = "".toCharArray();
		if(chars.length == 1)
		{
			chars[0] ^= 0x5D;
		}
		decodedKey = decode(chars);
	}
	ElementList		parent	= null;
	String			itemName	= "";
	public QualifiedName			xmlName	= null;
	public SchemaItem(String name)
	{
		itemName = (name == null) ? "" : name;
	}
	private static String decode(char[] chars)
	{
		for(int i=0,len = chars.length;i<len;i++)
		{
			switch((i%5))
			{
				case 0: chars[i] ^= 0x25; break;
				case 1: chars[i] ^= 0x1B; break;
				case 2: chars[i] ^= 0x2F; break;
				case 3: chars[i] ^= 0x43; break;
				case 4:
				default: chars[i] ^= 0x5D; break;
			}
		}
		return new String(chars).intern();
	}
	
}
