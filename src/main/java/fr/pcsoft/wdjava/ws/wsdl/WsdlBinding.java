/*
 * WSDL binding holding its operations, its SOAP version (1.1 by default) and its writing mode
 * (standard by default). It also holds three mode strings that BindingOperation.MODES lists, each
 * built at class load by passing a string through toChars and then decode.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.ws.client.SoapVersion;
import fr.pcsoft.wdjava.xml.QualifiedName;

import java.util.LinkedList;

/**
 * Structure interne
 */
public final class WsdlBinding extends SchemaNode
{
	OperationMap operations = null;
	public LinkedList<BindingOperation> bindingOperations = null;
	boolean placeholder = false;
	public SoapVersion protocol = SoapVersion.SOAP_11;
	public ServiceMode mode = ServiceMode.STANDARD;
	public WsdlBinding(QualifiedName _xmlNameValue)
	{
		super(_xmlNameValue);
	}
	static final String ALTERNATE_MODE = decode(toChars(""));
	public static final String STANDARD_MODE = decode(toChars(""));
	public static final String INVALID_MODE = decode(toChars(""));
	/**
	 * Only a one-character string is changed here, by XOR with the key decode uses at index 4;
	 * longer strings pass through unchanged.
	 */
	private static char[] toChars(String str)
	{
		char[] chars = str.toCharArray();
		if(chars.length == 1)
		{
			chars[0] ^= 0x1C;
		}
		return chars;
	}
	
	/**
	 * XORs each char in place with a key picked by index mod 5 and interns the result, so equal
	 * constants share one instance.
	 */
	private static String decode(char[] chars)
	{
		for(int i=0,len = chars.length;i<len;i++)
		{
			switch((i%5))
			{
				case 0: chars[i] ^= 0x78; break;
				case 1: chars[i] ^= 0x73; break;
				case 2: chars[i] ^= 0x7B; break;
				case 3: chars[i] ^= 0x1A; break;
				case 4:
				default: chars[i] ^= 0x1C; break;
			}
		}
		return new String(chars).intern();
	}
	
}
