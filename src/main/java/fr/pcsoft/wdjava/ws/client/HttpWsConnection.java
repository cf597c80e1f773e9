/*
 * Opens SOAP calls over HTTP for a WSDL address, using the shared HTTP timeout and the application
 * name passed to the base class. The connection object is created on the first request and then
 * kept, with proxy pre-authentication and/or regular authentication attached according to
 * authMode, so authMode must be set before that first call. Each send goes through the base class,
 * with an empty URL passed on as null.
 */
package fr.pcsoft.wdjava.ws.client;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.ressources.messages.MessageBundles;
import fr.pcsoft.wdjava.core.util.StringTruncator;
import fr.pcsoft.wdjava.net.http.HttpUtils;

import java.io.IOException;
import java.util.List;

import org.a.b.a;
import org.a.b_2;

public final class HttpWsConnection extends a
{
	/**
	 * Bit flags: 2 asks for proxy pre-authentication, and any other positive value also adds
	 * regular authentication; 3 gives both, 2 only the proxy one.
	 */
	public int authMode = 0;
	public org.a.b.b connection = null;

	public HttpWsConnection(String wsdl)
	{
		super(wsdl,HttpUtils.getTimeout());
		a(WDProjet.getInstance().getNomApplication());
	}

	@Override
	protected final org.a.b.b a() throws IOException
	{
		if(connection == null)
		{
			connection = super.a();

			if(authMode > 0)
			{
				// Bit 2 : pré-authentification auprès du proxy
				if((authMode & 2) > 0)
				{
					connection.a(HttpUtils.getProxyPreAuthentication());
				}

				if(authMode != 2)
				{
					connection.a(HttpUtils.getAuthentication(authMode));
				}
			}
		}
		return connection;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final List a(String url, b_2 request, List cookies) throws IOException
	{
		try
		{
			b_2 req = request;

			j = StringTruncator.format(encodedStrings[2],new String[]{});

			return super.a(StringTruncator.isEmpty(url) ? null:url, req, cookies);
		}
		catch(NullPointerException e)
		{
			// A NullPointerException raised while sending is rethrown as an IOException with a
			// localized message.
			throw new IOException(MessageBundles.getFormattedMessage(encodedStrings[3], b()));
		}
	}

	public static final String[] encodedStrings = new String[]
	{ 
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")) 
	};

	private static char[] toChars(String str)
	{
		char[] chars = str.toCharArray();
		if(chars.length == 1)
		{
			chars[0] ^= 0x11;
		}
		return chars;
	}

	private static String decode(char[] chars)
	{
		for(int i=0,len = chars.length;i<len;i++)
		{
			switch((i%5))
			{
				case 0: chars[i] ^= 0x7C; break;
				case 1: chars[i] ^= 0x6D; break;
				case 2: chars[i] ^= 0x1F; break;
				case 3: chars[i] ^= 0x78; break;
				case 4:
				default: chars[i] ^= 0x11; break;
			}
		}
		return new String(chars).intern();
	}
}
