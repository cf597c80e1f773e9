/*
 * Splits text into groups of three characters separated by single spaces.
 */
package fr.pcsoft.wdjava.ui.format;

import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

final class TripleSpacingFormat implements Formatter
{
	final FormatState owner;

	TripleSpacingFormat(FormatState owner)
	{
		this.owner = owner;
	}

	@Override
	public final String format(String texte,int decal,ChampSaisie c)
	{
		int iMax = texte.length();
		StringBuffer re = new StringBuffer(iMax + 2);
		int compteur = 0;

		for( int index=0 ; index<iMax ; index++ )
		{
			char carac = texte.charAt(index);
			// A space goes before every third character after the first, so "1234567" becomes "123
			// 456 7", with no trailing space.
			if(compteur > 0 && compteur%3 == 0)
			{
				re.append(' ');
			}	
			re.append(carac);
			compteur++;
		}
		return re.toString();
	}
}
