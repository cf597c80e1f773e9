/*
 * Upper-cases what is typed. For a single digit or space, it appends a space when the text length
 * reaches a group boundary, and moves the caret past both through FormatState.selection.
 */
package fr.pcsoft.wdjava.ui.format;

import fr.pcsoft.wdjava.core.util.StringTruncator;

final class DigitSpaceFormatter implements Formatter
{
	final FormatState owner;

	DigitSpaceFormatter(FormatState state)
	{
		this.owner = state;
	}

	@Override
	public final String format(String input, int pos, fr.pcsoft.wdjava.ui.champs.ChampSaisie saisieUser)
	{
		String resultat = input.toUpperCase();
		if(resultat.length() != 1)
		{
			return resultat;
		}
		final char char0 = resultat.charAt(0);
		if(!Character.isDigit((int) char0) && char0 != ' ')
		{
			return resultat;
		}
		final String textSaisi = saisieUser.getTexteAffiche();
		final String texteNettoye = StringTruncator.replaceAll(textSaisi, "", "");
		// insert a separator after every group of four characters
		if(texteNettoye.length() % 4 == 3 && texteNettoye.length() < 42)
		{
			resultat = resultat + " ";
			FormatState.selection[0] = textSaisi.length() + 2;
			FormatState.selection[1] = textSaisi.length() + 2;
		}
		return resultat;
	}
}
