/*
 * Upper-cases the typed text using the default locale's rules; a null input is returned as null.
 */
package fr.pcsoft.wdjava.ui.format;

final class UpperCaseFormatter implements Formatter
{
	final FormatState owner;

	UpperCaseFormatter(FormatState state)
	{
		this.owner = state;
	}

	@Override
	public final String format(String input, int pos, fr.pcsoft.wdjava.ui.champs.ChampSaisie field)
	{
		return input != null ? input.toUpperCase() : input;
	}
}
