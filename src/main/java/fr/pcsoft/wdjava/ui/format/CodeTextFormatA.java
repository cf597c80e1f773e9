/*
 * Rewrites field text by passing it to StringTruncator.replaceChars with two strings that are
 * built once when the class loads.
 */
package fr.pcsoft.wdjava.ui.format;

import fr.pcsoft.wdjava.core.util.StringTruncator;
import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

final class CodeTextFormatA implements Formatter
{
	private static final String[] codes;

	
	static {
		// Both entries go through decode and then toChars, so they are fixed and interned before
		// any format call.
		codes = new String[]
		{
				toChars(decode(""))
				,toChars(decode(""))
		};
	}
	
	final FormatState format;

	CodeTextFormatA(FormatState format) {
		this.format = format;
	}
	
	private static String toChars(char[] c)
	{
		int iMax = c.length;
		for( int i=0 ; i<iMax ; i++)
		{
			char carac = c[i];
			// The XOR key repeats every five positions, so index 7 uses the same key as index 2.
			c[i]=(char)(carac^ (i%5==0?0x32:i%5==1?0x1B:i%5==2?0x39:i%5==3?0x1F:0x77));
		}
		return new String(c).intern();
	}

	private static char[] decode(String s)
	{
		char re[]= s.toCharArray();
		if( re.length==1 )
		{
			// Only a one-character string gets this extra XOR; longer strings reach toChars as
			// they are.
			re[0]=(char)(re[0] ^ 0x77);
		}
		return re;
	}

	@Override
	public final String format(String texte,int decal,ChampSaisie c)
	{
		// codes[0] is the first argument and codes[1] the second.
		return StringTruncator.replaceChars(texte,codes[0],codes[1]);

	}

}
