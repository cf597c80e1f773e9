/*
 * Rewrites field text through StringTruncator.replaceChars using a pair of strings computed in the
 * static initializer and shared by all instances.
 */
package fr.pcsoft.wdjava.ui.format;

import fr.pcsoft.wdjava.core.util.StringTruncator;
import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

final class CodeTextFormatC implements Formatter
{
	private static final String[] codes;

	
	static {
		// The table is ready before the constructor runs, so format never sees it half-built.
		codes = new String[]
		{
				toChars(decode(""))
				,toChars(decode(""))
		};
	}
	
	final FormatState owner;

	CodeTextFormatC(FormatState owner)
	{
		this.owner = owner;
	}

	
	private static String toChars(char[] c)
	{
		int iMax = c.length;
		for( int i=0 ; i<iMax ; i++)
		{
			char c0=c[i];
			// The five keys cycle by index: index 6 uses the same key as index 1.
			c[i]=(char)(c0^ (i%5==0?0x7F:i%5==1?0xB:i%5==2?0x34:i%5==3?0x33:0x3D));
		}
		return new String(c).intern();
	}

	private static char[] decode(String s)
	{
		char re[]= s.toCharArray();
		if( re.length==1 )
		{
			// A single-character string is XORed once here; other lengths are returned as they
			// are.
			re[0] = (char)(re[0]^0x3D);
		}
		return re;
	}

	@Override
	public final String format(String texte,int decal,ChampSaisie c)
	{
		// Arguments keep table order, codes[0] before codes[1].
		return StringTruncator.replaceChars(texte, codes[0], codes[1]);
	}


}
