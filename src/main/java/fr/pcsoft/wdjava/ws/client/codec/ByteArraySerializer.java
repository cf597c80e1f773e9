/*
 * Converts byte arrays to and from XML element text for the SOAP type registry. Writing turns the
 * bytes into a string through StringTruncator and formats it with NumberParser. Reading undoes
 * both steps on the element text. It registers itself for byte[] under two type names in the
 * registry's namespace mgr.k.
 */
package fr.pcsoft.wdjava.ws.client.codec;

import fr.pcsoft.wdjava.core.NumberParser;
import fr.pcsoft.wdjava.core.util.StringTruncator;

import java.io.IOException;

import org.a.a.f;
import org.a.a.j;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * Sérialiseur pour les encodage des tableaux d'octets.
 */
public final class ByteArraySerializer implements f
{
	/**
	 * Public and not final, so the class that gets registered is whatever this holds when a(mgr)
	 * runs.
	 */
	public static Class byteArrayClass = byte[].class;

	public ByteArraySerializer()
	{
	}

	@Override
	public final void a(j mgr)
	{
		mgr.a(mgr.k, names[1], byteArrayClass, this);
		mgr.a(mgr.k, names[0], byteArrayClass, this);
	}

	@Override
	public final void a(XmlSerializer serializer, Object value) throws IOException
	{
		serializer.text(NumberParser.format(StringTruncator.fromBytes((byte[])value)));
	}

	@Override
	public final Object a(XmlPullParser parser, String typeId) throws IOException, XmlPullParserException
	{
		return StringTruncator.toBytes(NumberParser.parse(parser.nextText()));
	}

	private static final String[] names = new String[] 
	{
		decode(toChars("")),
		decode(toChars("")),
	};

	private static char[] toChars(String str)
	{
		char chars[] = str.toCharArray();
		if(chars.length == 1)
		{
			chars[0] ^= 0x1B;
		}
		return chars;
	}

	private static String decode(char[] chars)
	{
		// Each char is XORed with one of five constants, picked by its index modulo 5.
		for(int i=0,len = chars.length;i<len;i++)
		{
			switch((i%5))
			{
				case 0: chars[i] ^= 0x5B; break;
				case 1: chars[i] ^= 0x35; break;
				case 2: chars[i] ^= 0x78; break;
				case 3: chars[i] ^= 0x3D; break;
				case 4:
				default: chars[i] ^= 0x1B; break;
			}
		}
		return new String(chars).intern();
	}
}
