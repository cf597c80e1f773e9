/*
 * Writes the value held in the inherited field c to an XmlSerializer, taking the first route that
 * applies: the object in slot 3 of the array returned by the inherited a(null, c), then the
 * org.a.a.h overload of a, then the org.a.a.e overload. A value fitting none of these raises a
 * RuntimeException. owner keeps the ServiceCallContext passed at construction.
 */
package fr.pcsoft.wdjava.ws.client;

import java.io.IOException;

import org.xmlpull.v1.XmlSerializer;

final class XmlValueWriter extends org.a.a.j
{
	final ServiceCallContext owner;
	
	XmlValueWriter( final ServiceCallContext ownerCC,final int serializationContext )
	{
		super( serializationContext );
		owner=ownerCC;
	}
	
	@Override
	public final void a( final XmlSerializer writer ) throws IOException
	{
		// When slot 3 is non-null it does all of the writing, and the type checks below are not
		// reached.
		final org.a.a.f addon=(org.a.a.f)a( null,c )[3];
		if( addon!=null )
		{
			addon.a( writer,c );
		}
		else if( c instanceof org.a.a.h )
		{
			a( writer,(org.a.a.h)c );
		}
		else if( c instanceof org.a.a.e )
		{
			a( writer,(org.a.a.e)c );
		}
		else
		{
			// The message is errorPrefix followed by the value's toString text.
			throw new RuntimeException( (String)errorPrefix+c );
		}
	}

	private static final String errorPrefix;

	/**
	 * errorPrefix is computed once at class load, rewriting each character in place with a
	 * five-key XOR chosen by its position, like DurationValue.decode but with its own keys.
	 */
	static
	{
		char chars[]="".toCharArray();
		if( chars.length==1 )
		{
			chars[0]^=40;
		}
		for( int i=0,n=chars.length; n>i; i++ )
		{
			char ch=chars[i];
			int key;
			switch( i%5 )
			{
				case 0:
					key=108;
					break;
				case 1:
					key=89;
					break;
				case 2:
					key=107;
					break;
				case 3:
					key=123;
					break;
				default:
				key=40;
			}
			chars[i]=(char)(ch^key);
		}
		errorPrefix=new String( chars ).intern();
	}

}
