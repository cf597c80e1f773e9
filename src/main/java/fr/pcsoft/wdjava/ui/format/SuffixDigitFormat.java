/*
 * For a typed digit that brings the text to eight characters, adds
 * StringTruncator.computeCheckDigit of that text and stores 8 and 9 in the shared selection array.
 */
package fr.pcsoft.wdjava.ui.format;

import fr.pcsoft.wdjava.core.util.StringTruncator;
import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

final class SuffixDigitFormat implements Formatter
{

	final FormatState owner;

	SuffixDigitFormat(FormatState owner)
	{
		this.owner = owner;
	}

	
	@Override
	public final String format(String texte,int decal,ChampSaisie c)
	{
		if( texte.length()==1 )
		{
			char carac = texte.charAt(0);
			if( Character.isDigit(carac) )
			{
				String affich = c.getTexteAffiche();
				// Any other displayed length, or input longer than one character such as a paste,
				// returns texte unchanged.
				if( affich.length()==7 )
				{
					if( carac>0x2F && carac<0x3A )
					{
						texte += StringTruncator.computeCheckDigit(affich+texte);
						FormatState.selection[0]=8;
						FormatState.selection[1]=9;
					}					
				}			
			}	
		}	
		return texte;

	}

}
