/*
 * Upper-cases text after StringTruncator.normalize; null is returned as null.
 */
package fr.pcsoft.wdjava.ui.format;

import fr.pcsoft.wdjava.core.util.StringTruncator;
import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

final class UppercaseFormat implements Formatter
{

	final FormatState owner;

	UppercaseFormat(FormatState owner)
	{
		this.owner = owner;
	}

	@Override
	public final String format(String texte,int decal,ChampSaisie c)
	{
		if( texte!=null )
		{
			// toUpperCase() with no argument uses the default locale.
			return StringTruncator.normalize(texte).toUpperCase();
		}
		return texte;
	}

}
