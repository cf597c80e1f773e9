/*
 * Checks typed text against the owning FormatState's mask, starting at caret position pos. It
 * returns the text merged with the mask's literal characters, or an empty string when any
 * character breaks the mask. FormatState.isSpecialChar tells placeholders apart from literals.
 * Each accepted character may be case-converted to match its placeholder.
 */
package fr.pcsoft.wdjava.ui.format;

import fr.pcsoft.wdjava.core.util.StringTruncator;

final class MaskFormatter implements Formatter
{
	final FormatState owner;

	MaskFormatter(FormatState state)
	{
		this.owner = state;
	}

	@Override
	public final String format(String input, int pos, fr.pcsoft.wdjava.ui.champs.ChampSaisie saisieUser)
	{
		if(StringTruncator.isEmpty(input))
		{
			return input;
		}
		int ip = pos;
		// A caret at or past the mask's end leaves no slot, so the keystroke is dropped.
		if(ip >= owner.maskLength)
		{
			return "";
		}
		final StringBuilder result = new StringBuilder();
		for(int i = 0, width = input.length(); i < width; i++)
		{
			char currentMaskValue;
			// copy literal mask characters up to the next placeholder
			do
			{
				currentMaskValue = owner.mask.charAt(ip);
				if(FormatState.isSpecialChar(currentMaskValue))
					break;
				result.append(currentMaskValue);
				ip++;
			} while(ip < owner.maskLength);

			// If the mask ran out while literals were being copied, currentMaskValue holds the
			// last literal. Unless that literal matches a case below, the default rejects the
			// input.
			char char0 = input.charAt(i);
			boolean charOK;
			// For example, if isSpecialChar accepts '9' and rejects '/', mask "99/99" with pos 0
			// and input "12" gives "12/", with the literal copied ahead of the next slot.
			switch(currentMaskValue)
			{
				case '9':
					charOK = Character.isDigit(char0);
					break;
				case 'C':
					charOK = Character.isDigit(char0) || char0 == ' ';
					break;
				case 'A':
					char0 = Character.toUpperCase(char0);
					charOK = Character.isLetterOrDigit(char0) || char0 == ' ';
					break;
				case 'a':
					char0 = Character.toLowerCase(char0);
					charOK = Character.isLetterOrDigit(char0) || char0 == ' ';
					break;
				case 'l':
					char0 = Character.toLowerCase(char0);
					charOK = Character.isLetter(char0);
					break;
				case 'L':
					char0 = Character.toUpperCase(char0);
					charOK = Character.isLetter(char0);
					break;
				case '?':
					charOK = true;
					break;
				default:
					charOK = false;
					break;
			}

			if(!charOK)
			{
				// One bad character discards the whole input, not just that character.
				return "";
			}
			result.append(char0);
			if(++ip < owner.maskLength)
			{
				while(true)
				{
					currentMaskValue = owner.mask.charAt(ip);
					if(FormatState.isSpecialChar(currentMaskValue))
						break;
					result.append(currentMaskValue);
					ip++;
					if(ip >= owner.maskLength)
						break;
				}
			}
			// Input beyond the mask's last slot is dropped.
			if(ip >= owner.maskLength)
			{
				break;
			}
		}
		return result.toString();
	}
}
