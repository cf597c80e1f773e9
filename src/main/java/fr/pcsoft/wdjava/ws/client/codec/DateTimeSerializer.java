/*
 * Reads date, time and date-time values from XML text into a java.util.Date, and writes them back
 * with the value's toString. Registration binds three value classes to three type names in
 * namespace mgr.k. Parsing fills a Calendar field by field from fixed positions, so the input must
 * follow YYYY-MM-DD, optionally followed by Thh:mm:ss, a fraction and a zone.
 */
package fr.pcsoft.wdjava.ws.client.codec;

import fr.pcsoft.wdjava.ws.client.DateTimeValue;
import fr.pcsoft.wdjava.ws.client.DateValue;
import fr.pcsoft.wdjava.ws.client.TimeValue;

import java.io.IOException;
import java.util.Calendar;
import java.util.TimeZone;

import org.a.a.f;
import org.a.a.j;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public final class DateTimeSerializer implements f
{
	private static final String[] names = new String[]
	{
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")) 
	};

	public DateTimeSerializer()
	{
	}

	@Override
	public final void a(j mgr)
	{
		mgr.a(mgr.k, names[2], DateTimeValue.class, this);
		mgr.a(mgr.k, names[1], TimeValue.class, this);
		mgr.a(mgr.k, names[0], DateValue.class, this);
	}

	@Override
	public final void a(XmlSerializer serializer, Object value) throws IOException
	{
		serializer.text(value.toString());
	}

	@Override
	public final Object a(XmlPullParser input, String typeId) throws IOException, XmlPullParserException
	{
		int millis;
		String s = input.nextText();

		Calendar xmlCal = Calendar.getInstance();
		millis = 0;
		// Une heure seule (hh:mm:ss) est lue à la date du jour
		if (s.indexOf(':') == 2)
		{
			// %tF gives the calendar's current date as yyyy-MM-dd, so the text then parses like a
			// full date-time.
			s = String.format("%tF", xmlCal) + "T" + s;
		}

		xmlCal.set(Calendar.YEAR, Integer.parseInt(s.substring(0, 4)));
		// n.b. Les mois commencent à 0 dans le Calendar mais à 1 en natif
		xmlCal.set(Calendar.MONTH, Integer.parseInt(s.substring(5, 7)) - 1);
		// pos indexes timePart. Starting at 8 means the first increment lands on the first
		// fraction digit, and with no fraction the zone check reads timePart[8].
		int pos = 8;
		xmlCal.set(Calendar.DAY_OF_MONTH, Integer.parseInt(s.substring(8, 10)));
		if (10 < s.length() && s.charAt(10) == 'T')
		{
			String timePart = s.substring(11);
			xmlCal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(timePart.substring(0, 2)));
			xmlCal.set(Calendar.MINUTE, Integer.parseInt(timePart.substring(3, 5)));
			xmlCal.set(Calendar.SECOND, Integer.parseInt(timePart.substring(6, 8)));
			// Fraction de seconde convertie en millisecondes
			if (8 < timePart.length() && timePart.charAt(8) == '.')
			{
				// Each digit weighs a tenth of the one before: '.25' gives 2*100 + 5*10 = 250 ms.
				// After three digits factor is 0, so extra digits add nothing but still move pos.
				int factor = 100;
				while (true)
				{
					pos++;
					if (pos >= timePart.length())
					{
						break;
					}
					int digit = timePart.charAt(pos);
					if ((48 > digit) || (57 < digit))
					{
						break;
					}
					millis += (digit - 48) * factor;
					factor /= 10;
				}
			}

			xmlCal.set(Calendar.MILLISECOND, millis);

			if (pos < timePart.length())
			{
				String sTimeZoneId = null;
				if (timePart.charAt(pos) == '+' || timePart.charAt(pos) == '-')
				{
					// An offset such as +02:00 becomes the zone id GMT+02:00.
					sTimeZoneId = "GMT" + timePart.substring(pos);
				} 
				else 
				{
					if (timePart.charAt(pos) != 'Z')
					{
						// Any other trailing character is rejected with an unchecked exception
						// that carries an empty message.
						throw new RuntimeException("");
					}
					
					sTimeZoneId = "GMT";
				}
				xmlCal.setTimeZone(TimeZone.getTimeZone(sTimeZoneId));
			}
		}
		else
		{
			// Without a time part the result is midnight in the default time zone.
			xmlCal.set(Calendar.HOUR_OF_DAY, 0);
			xmlCal.set(Calendar.MINUTE, 0);
			xmlCal.set(Calendar.SECOND, 0);
			xmlCal.set(Calendar.MILLISECOND, 0);
		}
		return xmlCal.getTime();
	}

	private static String decode(char[] chars)
	{
		for(int i=0,len = chars.length;i<len;i++)
		{
			switch((i%5))
			{
				case 0: chars[i] ^= 0x2A; break;
				case 1: chars[i] ^= 0x75; break;
				case 2: chars[i] ^= 0x71; break;
				case 3: chars[i] ^= 0x04; break;
				case 4:
				default: chars[i] ^= 0x79; break;
			}
		}
		return new String(chars).intern();
	}

	private static char[] toChars(String str)
	{
		char[] chars = str.toCharArray();
		if(chars.length == 1)
		{
			chars[0] ^= 0x79;
		}
		return chars;
	}
}
