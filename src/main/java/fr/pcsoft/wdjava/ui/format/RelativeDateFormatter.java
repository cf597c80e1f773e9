/*
 * Turns a date-time string into a phrase relative to the current time. formatDateRelative parses
 * the input into dateSaisie and refreshes dateCourante. It measures the gap in years, months,
 * weeks, days, hours, minutes and seconds, then picks a label index from the largest unit and the
 * direction. The label comes from project settings or message bundles. Markers found in that label
 * decide which units are recounted, so that a larger unit holds whole counts and the next one
 * holds the remainder. Counts and dates live in fields reused across calls, so calls on one
 * instance must not overlap.
 */
package fr.pcsoft.wdjava.ui.format;

import fr.pcsoft.wdjava.core.NumberParser;
import fr.pcsoft.wdjava.core.ressources.messages.MessageBundles;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.util.DateUtils;
import fr.pcsoft.wdjava.core.util.StringTruncator;

import java.util.Date;

public final class RelativeDateFormatter
{
	/**
	 * Markers searched for in the label; each one found is replaced by a libelles entry.
	 */
	private static final String marqueurAnnee = decode(prepareChars(""));
	private static final String marqueurAnneeAlt = decode(prepareChars(""));
	private static final String marqueurMois = decode(prepareChars(""));
	private static final String marqueurSemaine = decode(prepareChars(""));
	private static final String marqueurJour = decode(prepareChars(""));
	private static final String marqueurJourAlt = decode(prepareChars(""));
	private static final String marqueurHeure = decode(prepareChars(""));
	private static final String marqueurMinute = decode(prepareChars(""));
	private static final String marqueurSeconde = decode(prepareChars(""));
	/**
	 * Ten entries: 0 to 6 replace the markers, 7 prefixes message keys, 8 is passed to parseDuree
	 * and 9 is searched for at the end.
	 */
	private static final String libelles[] = new String[] {decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")),
			decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars(""))};
	/**
	 * Unit counts, all non-negative, because each is built with Math.abs, an integer quotient or a
	 * remainder kept below its divisor.
	 */
	private int diffAnnees = 0;
	private int diffMois = 0;
	private int diffSemaines = 0;
	private int diffJours = 0;
	private long diffHeures = 0L;
	private long diffMinutes = 0L;
	private long diffSecondes = 0L;
	/**
	 * Set true when the count of the leading unit in the chosen label is 2 or more.
	 */
	private boolean avecMajuscule = true;
	/**
	 * Drives the choice between the future and past variant of each label.
	 */
	private boolean estFutur = false;
	private WDDateHeure dateCourante = null;
	private WDDateHeure dateSaisie = null;
	private WDDuree duree = null;

	private static String getLibelleDureeRelative(int libelle)
	{
		// A project-level format mask wins. When none is set for the index, the bundle key is
		// libelles[7] followed by the index number.
		String tmp = fr.pcsoft.wdjava.core.application.WDProjet.getInstance().getFormatMasqueDureeRelative(libelle);
		return tmp == null ? MessageBundles.getAltFormattedMessage(libelles[7] + libelle, new String[] {}) : tmp;
	}

	// XOR each character with a repeating five-value key
	private static String decode(char[] chars)
	{
		// Rewrites the array in place, position i using the key for i % 5, and interns the result.
		for(int i = 0, nb = chars.length; nb > i; i++)
		{
			final char c = chars[i];
			final int key;
			switch(i % 5)
			{
				case 0:
					key = 127;
					break;
				case 1:
					key = 28;
					break;
				case 2:
					key = 15;
					break;
				case 3:
					key = 36;
					break;
				default:
					key = 91;
					break;
			}
			chars[i] = (char)(c ^ key);
		}
		return new String(chars).intern();
	}

	private final void reinitialiser()
	{
		// Clears only the counts; the dates, duree, estFutur and avecMajuscule are kept.
		diffAnnees = 0;
		diffMois = 0;
		diffSemaines = 0;
		diffJours = 0;
		diffHeures = 0L;
		diffMinutes = 0L;
		diffSecondes = 0L;
	}

	private final void calculerDuree()
	{
		// Requires duree to be set by formatDateRelative. Days and hours are folded into minutes,
		// e.g. 1 day 2 h 3 min gives 3 + (24 + 2) * 60 = 1563.
		reinitialiser();
		diffMinutes = Math.abs(duree.getMinutes()) + (Math.abs(duree.getDays()) * 24 + Math.abs(duree.getHours())) * 60;
		diffSecondes = Math.abs(duree.getSeconds());
	}

	private static char[] prepareChars(String source)
	{
		final char[] tmp = source.toCharArray();
		// A one-character source gets an extra XOR with 91 before decode.
		if(tmp.length == 1)
			tmp[0] ^= 91;
		return tmp;
	}

	private final int calculerEcartJours()
	{
		// Splits the gap into whole months, stored in diffMois, and leftover days, returned. It
		// relies on estFutur and both dates as set by formatDateRelative. Indexing months as
		// year*12+month lets the count cross year ends, e.g. March to the next January is 10.
		final int diff = Math.abs(dateCourante.month + dateCourante.year * 12 - (dateSaisie.month + dateSaisie.year * 12));
		if(diff == 0)
		{
			diffMois = diff;
			// Same month: there is no whole month, only the day gap, e.g. days 3 and 15 give 12.
			return Math.abs(dateSaisie.day - dateCourante.day);
		}
		else
		{
			// The day of month has not been reached, so the last month is incomplete and counts
			// one less. The days run from dateSaisie's day (future) or dateCourante's day (past)
			// to the day of DateUtils.newDate for that year and month, plus the other date's day.
			if((estFutur && dateCourante.day > dateSaisie.day) || (!estFutur && dateCourante.day < dateSaisie.day))
			{
				diffMois = diff - 1;
				if(estFutur)
					return Math.abs(dateSaisie.day - DateUtils.newDate(dateSaisie.year, dateSaisie.month).day) + dateCourante.day;
				else
					return Math.abs(dateCourante.day - DateUtils.newDate(dateCourante.year, dateCourante.month).day) + dateSaisie.day;
			}
			else
			{
				// Equal days of month mean an exact number of months and zero days.
				if(dateCourante.day == dateSaisie.day)
				{
					diffMois = diff;
					return 0;
				}
			}

			diffMois = diff;
			if(estFutur)
				return Math.abs(dateSaisie.day - dateCourante.day);
			else
				return Math.abs(dateCourante.day - dateSaisie.day);
		}
	}

	public final String formatDateRelative(String dateS)
	{
		// dateSaisie is reused between calls; an input it cannot hold as a valid date is returned
		// unchanged.
		if(dateSaisie == null)
			dateSaisie = new WDDateHeure(dateS);
		else
			dateSaisie.setValeur(dateS);
		if(!dateSaisie.isValid())
			return dateS;
		if(dateCourante == null)
			dateCourante = new WDDateHeure();
		else
			dateCourante.setValeur(NumberParser.dateToString(new Date()));
		// The sign of dateCourante.difference(dateSaisie) fixes the direction for every later
		// branch.
		estFutur = dateCourante.difference(dateSaisie) > 0.0D;
		diffAnnees = Math.abs(dateCourante.year - dateSaisie.year);
		final int monthJour1 = dateSaisie.getNumeroJour();
		final int monthJour2 = dateCourante.getNumeroJour();
		diffJours = Math.abs(monthJour1 - monthJour2);

		// A zero diffJours with an input of at most eight characters takes label 23 at once.
		if(diffJours == 0 && dateS.length() <= 8)
			return getLibelleDureeRelative(23);

		// Total months across years, e.g. December to the next February is 2.
		diffMois = Math.abs(dateCourante.month + dateCourante.year * 12 - (dateSaisie.month + dateSaisie.year * 12));

		final int yearDay1 = dateSaisie.getJourSemaine();
		final int yearDay2 = dateCourante.getJourSemaine();
		// Day numbers are moved back to the first day of their week, so weeks follow week
		// boundaries. For example, day 100 with weekday 3 becomes 98 and day 110 with weekday 5
		// becomes 106; |98 - 106| / 7 gives 1.
		final int dayTmp1 = yearDay1 == 1 ? monthJour1 : monthJour1 - yearDay1 + 1;
		final int dayTmp2 = yearDay2 == 1 ? monthJour2 : monthJour2 - yearDay2 + 1;
		diffSemaines = Math.abs(dayTmp1 - dayTmp2) / 7;

		duree = NumberParser.parseDuree(DateUtils.formatDuration(dateSaisie, dateCourante),
						libelles[8]);
		// getDuree divided by 1000 gives seconds; minutes and hours follow by integer division,
		// e.g. 7300 s gives 121 min and 2 h.
		diffSecondes = Math.abs(duree.getDuree()) / 1000L;
		diffMinutes = diffSecondes / 60L;
		diffHeures = diffMinutes / 60L;
		final int libelleIndex;
		// The first matching test wins. Future indices run from 0 in the years branch to 10 in the
		// seconds branch, past ones from 22 down to 12, and 11 marks a zero gap. Because diffJours
		// == 1 is tested first, it takes 7 or 15 even when only minutes separate the times.
		if(diffJours == 1)
			libelleIndex = estFutur ? 7 : 15;
		else
			if(diffSecondes == 0L)
				libelleIndex = 11;
			else
				if(diffSecondes < 60L)
					libelleIndex = estFutur ? 10 : 12;
				else
					if(diffMinutes < 60L)
						libelleIndex = estFutur ? 9 : 13;
					else
						if(diffHeures < 24L)
							libelleIndex = estFutur ? 8 : 14;
						else
							if(diffJours > 1 && diffSemaines == 0)
								libelleIndex = estFutur ? 6 : 16;
							else
								if(diffSemaines == 1)
									libelleIndex = estFutur ? 5 : 17;
								else
									if(diffSemaines > 1 && diffMois == 0)
										libelleIndex = estFutur ? 4 : 18;
									else
										if(diffMois == 1)
											libelleIndex = estFutur ? 3 : 19;
										else
											if(diffMois > 1 && diffAnnees == 0)
												libelleIndex = estFutur ? 2 : 20;
											else
												if(diffAnnees == 1)
													libelleIndex = estFutur ? 1 : 21;
												else
													libelleIndex = estFutur ? 0 : 22;
		final String libelleUtilise = getLibelleDureeRelative(libelleIndex);
		// An empty label leaves the raw input as the result.
		if(StringTruncator.isEmpty(libelleUtilise))
			return dateS;

		String paramResult = libelleUtilise;
		// Markers are checked from the largest unit down. Only the first one present leads a
		// branch, which may also handle the next smaller marker.
		if(paramResult.indexOf(marqueurAnnee) >= 0 || paramResult.indexOf(marqueurAnneeAlt) >= 0)
		{
			paramResult = StringTruncator.replaceAll(StringTruncator.replaceAll(paramResult, marqueurAnnee, libelles[0]),
					marqueurAnneeAlt, libelles[0]);
			if(paramResult.indexOf(marqueurMois) >= 0)
			{
				paramResult = StringTruncator.replaceAll(paramResult, marqueurMois, libelles[2]);
				// Year and month markers together: years are recounted as whole years. The rest
				// moves into months or, when under a year, into weeks and days.
				final int old = diffAnnees;
				reinitialiser();
				final int days;
				if(old != 0)
				{
					if(estFutur)
					{
						// Future case: if dateSaisie's month and day do not come after
						// dateCourante's, the full year count stands and the months are the plain
						// month gap.
						if((dateSaisie.month == dateCourante.month && dateSaisie.day <= dateCourante.day) || dateSaisie.month < dateCourante.month)
						{
							diffAnnees = old;
							diffMois = Math.abs(dateSaisie.month - dateCourante.month);
							days = 0;
						}
						else
						{
							// Otherwise the last year is incomplete and the count drops by one.
							diffAnnees = old - 1;
							if(diffAnnees == 0)
							{
								days = calculerEcartJours();
							}
							else
							{
								// For example, dateSaisie month 11 and dateCourante month 2 give
								// 12 - 11 + 1 + 1 = 3.
								diffMois = 12 - dateSaisie.month + 1 + Math.abs(1 - dateCourante.month);
								days = 0;
							}
						}
					}
					else
						if((dateSaisie.month == dateCourante.month && dateSaisie.day >= dateCourante.day) || dateSaisie.month > dateCourante.month)
						{
							diffAnnees = old;
							diffMois = Math.abs(dateSaisie.month - dateCourante.month);
							days = 0;
						}
						else
						{
							diffAnnees = old - 1;
							if(diffAnnees == 0)
							{
								days = calculerEcartJours();
							}
							else
							{
								// Past mirror of the above, e.g. dateSaisie month 2 and
								// dateCourante month 11 give 2 + 1 = 3.
								diffMois = dateSaisie.month + Math.abs(dateCourante.month - 12);
								days = 0;
							}
						}
				}
				else
				{
					diffAnnees = 0;
					days = calculerEcartJours();
				}
				// Under a year, the leftover days split into weeks and days, e.g. 17 days become 2
				// weeks and 3 days.
				if(diffAnnees == 0)
				{
					diffSemaines = days / 7;
					diffJours = days - diffSemaines * 7;
				}
			}
			// The other branches apply the same threshold of 2 to their own leading unit.
			if(diffAnnees >= 2)
				avecMajuscule = true;
			else
				avecMajuscule = false;
		}
		else
			if(paramResult.indexOf(marqueurMois) >= 0)
			{
				paramResult = StringTruncator.replaceAll(paramResult, marqueurMois, libelles[2]);
				// With a week marker as well, calculerEcartJours recounts the months, and its
				// leftover days are split into weeks and days.
				if(paramResult.indexOf(marqueurSemaine) >= 0)
				{
					paramResult = StringTruncator.replaceAll(paramResult, marqueurSemaine, libelles[5]);
					reinitialiser();
					final int days = calculerEcartJours();
					diffSemaines = days / 7;
					diffJours = days - diffSemaines * 7;
				}
				if(diffMois >= 2)
					avecMajuscule = true;
				else
					avecMajuscule = false;
			}
			else
				if(paramResult.indexOf(marqueurSemaine) >= 0)
				{
					paramResult = StringTruncator.replaceAll(paramResult, marqueurSemaine, libelles[5]);
					// Week and day markers: the diffJours gap becomes weeks plus the remaining
					// days.
					if(paramResult.indexOf(marqueurJour) >= 0 || paramResult.indexOf(marqueurJourAlt) >= 0)
					{
						paramResult = StringTruncator.replaceAll(StringTruncator.replaceAll(paramResult, marqueurJour, libelles[6]),
								marqueurJourAlt, libelles[6]);
						final int days = diffJours;
						reinitialiser();
						diffSemaines = days / 7;
						diffJours = days - diffSemaines * 7;
					}
					if(diffSemaines >= 2)
						avecMajuscule = true;
					else
						avecMajuscule = false;
				}
				else
					if(paramResult.indexOf(marqueurJour) >= 0 || paramResult.indexOf(marqueurJourAlt) >= 0)
					{
						paramResult = StringTruncator.replaceAll(StringTruncator.replaceAll(paramResult, marqueurJour, libelles[6]),
								marqueurJourAlt, libelles[6]);
						if(paramResult.indexOf(marqueurHeure) >= 0)
						{
							paramResult = StringTruncator.replaceAll(paramResult, marqueurHeure, libelles[1]);
						}
						// Keeps diffJours and takes hours from duree's hour field alone, without
						// its days.
						final int days = diffJours;
						reinitialiser();
						diffJours = days;
						diffHeures = Math.abs(duree.getHours());
						if(diffJours >= 2)
							avecMajuscule = true;
						else
							avecMajuscule = false;
					}
					else
						if(paramResult.indexOf(marqueurHeure) >= 0)
						{
							paramResult = StringTruncator.replaceAll(paramResult, marqueurHeure, libelles[1]);
							if(paramResult.indexOf(marqueurMinute) >= 0)
							{
								paramResult = StringTruncator.replaceAll(paramResult, marqueurMinute, libelles[4]);
							}
							reinitialiser();
							// Folds duree's days into hours, e.g. 1 day 5 h gives 29, and keeps
							// the minute field as the remainder.
							diffHeures = Math.abs(duree.getHours()) + Math.abs(duree.getDays()) * 24;
							diffMinutes = Math.abs(duree.getMinutes());
							if(diffHeures >= 2)
								avecMajuscule = true;
							else
								avecMajuscule = false;
						}
						else
							if(paramResult.indexOf(marqueurMinute) >= 0)
							{
								paramResult = StringTruncator.replaceAll(paramResult, marqueurMinute, libelles[4]);
								if(paramResult.indexOf(marqueurSeconde) >= 0)
								{
									paramResult = StringTruncator.replaceAll(paramResult, marqueurSeconde, libelles[3]);
								}
								// Recounts total minutes and seconds from duree.
								calculerDuree();
								if(diffMinutes >= 2)
									avecMajuscule = true;
								else
									avecMajuscule = false;
							}
							else
							{
								if(paramResult.indexOf(marqueurSeconde) >= 0)
								{
									paramResult = StringTruncator.replaceAll(paramResult, marqueurSeconde, libelles[3]);
								}
								calculerDuree();
								if(diffSecondes >= 2)
									avecMajuscule = true;
								else
									avecMajuscule = false;
							}
		// Only a match after index 0 triggers the replacement; a match at the very start leaves
		// the text as it is.
		final int pos = paramResult.indexOf(libelles[9]);
		if(pos > 0)
			paramResult = StringTruncator.replaceAll(paramResult, libelles[9], avecMajuscule ? "" : "");
		return StringTruncator.format(paramResult, new String[] {});
	}
}
