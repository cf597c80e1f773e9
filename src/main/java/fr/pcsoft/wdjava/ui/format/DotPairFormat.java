/*
 * Reformats text as its digits in dot-separated pairs and drops every non-digit character.
 */
package fr.pcsoft.wdjava.ui.format;

import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

final class DotPairFormat implements Formatter
{
	final FormatState owner;

	DotPairFormat(FormatState owner)
	{
		this.owner = owner;
	}

	@Override
	public final String format(String texte,int decal,ChampSaisie c)
	{
		if(!texte.equals("") )
		{
			StringBuffer re = new StringBuffer();
			int iMax = texte.length();
			char carac;
			int indice=0;
			StringBuffer tampon = new StringBuffer();
			int i;
			for( i=0 ; i<iMax ; i++ )
			{
				carac = texte.charAt(i);
				if( Character.isDigit(carac) )
				{
					tampon.append(carac);
				}
			}

			iMax = tampon.length();
			// An odd digit count puts one digit first on its own: "12345" gives "1.23.45", "1234"
			// gives "12.34" and "7" gives "7".
			if(iMax%2 != 0 ) 
			{
				re.append( tampon.charAt(0) );
				if(iMax > 1) 
				{
					re.append('.');
				}
				indice++;
			}
			while(indice < iMax) 
			{
				re.append( tampon.charAt(indice) );
				re.append( tampon.charAt(indice+1) );
				indice += 2;
				if(indice<iMax ) 
				{
					re.append('.');
				}
			}
			return re.toString();
		}
		// Empty input is returned unchanged; input with no digits goes through the loop and
		// returns "".
		return texte;

	}
}
