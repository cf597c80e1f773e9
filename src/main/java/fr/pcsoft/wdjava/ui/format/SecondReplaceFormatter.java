/*
 * Passes each input to StringTruncator.substitute with two patterns in array order. The patterns
 * are built once at class load by XORing character arrays with a repeating key.
 */
package fr.pcsoft.wdjava.ui.format;

import fr.pcsoft.wdjava.core.util.StringTruncator;

final class SecondReplaceFormatter implements Formatter
{
	final FormatState owner;

	/**
	 * The array order decides which pattern substitute receives first.
	 */
	private static final String[] patterns = new String[] {decode(prepareChars("")), decode(prepareChars(""))};

	SecondReplaceFormatter(FormatState state)
	{
		this.owner = state;
	}

	// XOR each character with a repeating five-value key
	private static String decode(char[] chars)
	{
		// The array is rewritten in place using the key for i % 5, then interned, so equal results
		// share one String.
		for(int i = 0, nb = chars.length; nb > i; i++)
		{
			final char c = chars[i];
			final int key;
			switch(i % 5)
			{
				case 0:
					key = 38;
					break;
				case 1:
					key = 39;
					break;
				case 2:
					key = 67;
					break;
				case 3:
					key = 9;
					break;
				default:
					key = 87;
					break;
			}
			chars[i] = (char)(c ^ key);
		}
		return new String(chars).intern();
	}

	private static char[] prepareChars(String source)
	{
		final char[] tmp = source.toCharArray();
		// A one-character source gets an extra XOR with 87 before decode.
		if(tmp.length == 1)
			tmp[0] ^= 87;
		return tmp;
	}

	@Override
	public final String format(String input, int pos, fr.pcsoft.wdjava.ui.champs.ChampSaisie field)
	{
		// patterns[0] is passed first and patterns[1] second.
		return StringTruncator.substitute(input, patterns[0], patterns[1]);
	}
}
