/*
 * Checks one typed character at a time in an input made of dash-separated groups. It drops digits
 * that would overfill the current group and adds a dash when a group fills. When the last data
 * group is completed, it also appends a computed check digit. The group is found by splitting the
 * field's displayed text on '-', so the number of dashes typed decides which rule applies.
 * Whenever text is added, the caret is moved through the static FormatState.selection pair.
 */
package fr.pcsoft.wdjava.ui.format;

import fr.pcsoft.wdjava.core.util.StringTruncator;

final class CheckDigitFormatter implements Formatter
{
	final FormatState owner;

	CheckDigitFormatter(FormatState state)
	{
		this.owner = state;
	}

	@Override
	public final String format(String input, int pos, fr.pcsoft.wdjava.ui.champs.ChampSaisie saisieUser)
	{
		// Empty or multi-character input is returned untouched; only a single keystroke is
		// checked.
		if(input.length() != 1)
		{
			return input;
		}
		final char char0 = input.charAt(0);
		// 45 is '-', so only digits and dashes are handled here; any other character passes
		// through unchanged.
		if(!Character.isDigit((int) char0) && char0 != 45)
		{
			return input;
		}
		final String textSaisi = saisieUser.getTexteAffiche();
		final String[] texteSplit = textSaisi.split("-", -1);
		// The group index equals the number of dashes. The limit -1 keeps a trailing empty group,
		// so "123-" gives group 1 with length 0.
		final int partNumber = texteSplit.length - 1;
		final int currentPartLength = texteSplit[partNumber].length();
		// Group 0 holds 3 digits and group 1 up to 5. Group 2 holds up to 8 minus group 1's
		// length, and group 3 up to 9 minus groups 1 and 2, so groups 1 to 3 share nine digits.
		// Setting input to "" swallows the keystroke.
		switch(partNumber)
		{
			case 0:
				if(currentPartLength == 3 && char0 != 45)
				{
					input = "";
				}
				else
				{
					if(Character.isDigit((int) char0) && currentPartLength == 2)
					{
						input = input + "-";
						// Both caret ends go two places past the old text, after the typed digit
						// and the added dash.
						FormatState.selection[0] = textSaisi.length() + 2;
						FormatState.selection[1] = textSaisi.length() + 2;
					}
				}
				break;

			case 1:
				if(currentPartLength == 5 && char0 != 45)
				{
					input = "";
				}
				else
				{
					if(Character.isDigit((int) char0) && currentPartLength == 4)
					{
						input = input + "-";
						FormatState.selection[0] = textSaisi.length() + 2;
						FormatState.selection[1] = textSaisi.length() + 2;
					}
				}
				break;

			case 2:
				if(currentPartLength == 8 - texteSplit[1].length() && char0 != 45)
				{
					input = "";
				}
				else
				{
					if(Character.isDigit((int) char0) && currentPartLength == 7 - texteSplit[1].length())
					{
						input = input + "-";
						FormatState.selection[0] = textSaisi.length() + 2;
						FormatState.selection[1] = textSaisi.length() + 2;
					}
				}
				break;

			case 3:
				if(currentPartLength == 9 - (texteSplit[1].length() + texteSplit[2].length()) && char0 != 45)
				{
					input = "";
				}
				else
				{
					if(Character.isDigit((int) char0) && currentPartLength == 8 - (texteSplit[1].length() + texteSplit[2].length()))
					{
						input = input + "-";
						// Rebuilds the full text with the new digit and dash inserted at pos, then
						// strips the dashes to get the digits to weigh.
						String final_isbn = textSaisi.substring(0, pos) + input + textSaisi.substring(pos);
						final_isbn = StringTruncator.replaceAll(final_isbn, "-", "");
						int loc_j = final_isbn.length();
						int final_check_sum = 0;
						// check digit with alternating weights 1 and 3
						for(int loc_i = 0; loc_i < loc_j; loc_i++)
						{
							char curr_digit = final_isbn.charAt(loc_i);
							if(loc_i % 2 == 0)
							{
								final_check_sum += Character.digit(curr_digit, 10);
							}
							else
							{
								final_check_sum += 3 * Character.digit(curr_digit, 10);
							}
						}
						// For example, the digits 978030640615 give a weighted sum of 93; 93 % 10
						// = 3 and 10 - 3 = 7, so 7 is appended after the dash.
						final_check_sum %= 10;
						final_check_sum = 10 - final_check_sum;
						// A sum already divisible by ten yields 10 here, which maps to check digit
						// 0.
						if(final_check_sum == 10)
						{
							final_check_sum = 0;
						}
						String check_digit;
						if(final_check_sum != 10)
						{
							check_digit = "" + final_check_sum;
						}
						else
						{
							check_digit = "";
						}
						input = input + check_digit;
						// The caret lands after the digit, the dash and the check digit.
						FormatState.selection[0] = textSaisi.length() + input.length();
						FormatState.selection[1] = textSaisi.length() + input.length();
					}
				}
				break;

			case 4:
				// After the last dash only digits are accepted; a further dash is swallowed.
				if(!Character.isDigit((int) char0))
				{
					input = "";
				}
				break;

			default:
				break;
		}
		return input;
	}
}
