/*
 * Part of a WSDL message, holding its name, its message and the qualified name of its type. A null
 * name is stored as an empty string.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.xml.QualifiedName;

/**
 * Structure interne
 */
public final class MessagePart
{
	/**
	 * Built once at class load by running a char array through decode.
	 */
	static final String	TYPE_ALREADY_SET;
	static
	{
		char[] chars = "".toCharArray();
		if(chars.length == 1)
		{
			chars[0] ^= 0x5D;
		}
		TYPE_ALREADY_SET = decode(chars);
	}
	WsdlMessage		message	= null;
	String			name	= "";
	public QualifiedName			typeName	= null;
	public MessagePart(String name)
	{
		this.name = (name == null) ? "" : name;
	}
	/**
	 * XORs each char in place with one of five keys chosen by index mod 5, then returns the
	 * interned string.
	 */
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
