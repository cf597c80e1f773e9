/*
 * Capitalizes the first character of text inserted at the very start of the field and returns
 * every other input unchanged.
 */
package fr.pcsoft.wdjava.ui.format;

import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

final class CapitalizeFormat implements Formatter
{

	final FormatState format;

	CapitalizeFormat(FormatState format) {
		this.format = format;
	}

	@Override
	public final String format(String texte,int decal,ChampSaisie c)
	{
		// Only an insertion at offset 0 is changed, so "abc" at decal 0 gives "Abc" and at decal 2
		// stays "abc".
		if( decal==0 && texte!=null && !texte.equals("") )
		{
			StringBuilder sb = new StringBuilder();
			sb.append(Character.toUpperCase(texte.charAt(0)));
			sb.append(texte.substring(1));
			return sb.toString();			
		}
		return texte;
	}
}
