/*
 * Passes DurationValue through XML unchanged in form. Writing emits toString, and reading returns
 * the raw element text as a String, not as a DurationValue. It registers itself under one type
 * name in namespace mgr.k.
 */
package fr.pcsoft.wdjava.ws.client.codec;

import fr.pcsoft.wdjava.ws.client.DurationValue;

import java.io.IOException;

import org.a.a.f;
import org.a.a.j;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public final class StringSerializer implements f
{
	private static final String typeName;
	/**
	 * The name is computed once when the class loads; a one-character source gets an extra XOR
	 * with 0x78 before decode.
	 */
	static 
	{
		char[] chars = "".toCharArray();
		if(chars.length == 1)
		{
			chars[0] ^= 0x78;
		}
		typeName = decode(chars);
	}

	@Override
	public final Object a(XmlPullParser input, String typeId) throws IOException, XmlPullParserException
	{
		return input.nextText();
	}

	@Override
	public final void a(j mgr)
	{
		mgr.a(mgr.k, typeName, DurationValue.class, this);
	}

	@Override
	public final void a(XmlSerializer serializer, Object value) throws IOException
	{
		serializer.text(value.toString());
	}

	private static String decode(char[] chars)
	{
		for(int i=0,len = chars.length;i<len;i++)
		{
			switch((i%5))
			{
				case 0: chars[i] ^= 0x10; break;
				case 1: chars[i] ^= 0x12; break;
				case 2: chars[i] ^= 0x0A; break;
				case 3: chars[i] ^= 0x1D; break;
				case 4:
				default: chars[i] ^= 0x78; break;
			}
		}
		return new String(chars).intern();
	}
}
