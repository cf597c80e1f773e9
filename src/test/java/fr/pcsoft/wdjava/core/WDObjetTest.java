/*
 * Checks the comparison, arithmetic, substring and date rules of single WDObjet values, without
 * Android. A string compared with a number is read as a number, + joins as text once either side
 * is a string, and substrings count from 1 with both ends included. Setting a day past the end of
 * the month gives the month's last day.
 */
package fr.pcsoft.wdjava.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.util.DateUtils;

/**
 * The value rules the generated code rests on.
 */
public class WDObjetTest
{
    @Test
    public void aStringComparedWithANumberComparesAsANumber()
    {
        assertTrue(new WDChaineU("1").opEgal(1));
        // "10" > 9 holds because 9 is a number, but against the string "9" the comparison is
        // textual, and "1" sorts before "9".
        assertTrue(new WDChaineU("10").opSup(new WDEntier4(9)));
        assertFalse(new WDChaineU("10").opSup(new WDChaineU("9")));
        // opDans is true when 120 equals any listed value, here the string "120".
        assertTrue(new WDEntier4(120).opDans(new WDObjet[] { new WDEntier4(6), new WDChaineU("120") }));
    }

    @Test
    public void plusConcatenatesAsSoonAsOneSideIsAString()
    {
        // 120 plus " - " is already text, so adding "Obra" appends it.
        assertEquals("120 - Obra", new WDEntier4(120).opPlus(" - ").opPlus(new WDChaineU("Obra")).getString());
        // Two integers give an integer, so 3 + 2 prints as 5; 1 divided by 2 still gives 0.5.
        WDObjet somme = new WDEntier4(3).opPlus(new WDEntier4(2));
        assertEquals("5", somme.getString());
        assertTrue(somme.isEntier());
        assertEquals("2.5", new WDReel(1.25).opPlus(new WDReel(1.25)).getString());
        assertEquals(0.5, new WDEntier4(1).opDiv(2).getDouble(), 0);
    }

    @Test
    public void substringsAreOneBasedAndInclusive()
    {
        WDObjet s = new WDChaineU("<r>abc</r>");
        // Positions 4 to 6 of "<r>abc</r>" are "abc". extraireFinChaine(5) keeps the text from the
        // fifth character on, and an end before the start gives an empty string.
        assertEquals("abc", s.extraireSousChaine(4, 6).getString());
        assertEquals("202612", new WDChaineU("202612").extraireSousChaine(1, 6).getString());
        assertEquals("12", new WDChaineU("202612").extraireFinChaine(5).getString());
        assertEquals("", s.extraireSousChaine(8, 3).getString());
    }

    @Test
    public void datesKeepTheirStringFormAndClampTheDay()
    {
        WDDate date = new WDDate("20260415");
        assertTrue(date.isValid());
        assertFalse(new WDDate("20260231").isValid());
        assertFalse(DateUtils.isValidDate(new WDDate("")));
        // Day 31 in April becomes the 30th, and in February of the leap year 2024 the 29th.
        date.setProp(EWDPropriete.PROP_JOUR, 31);
        assertEquals("20260430", date.getString());
        WDDate fevrier = new WDDate("20240210");
        fevrier.setProp(EWDPropriete.PROP_JOUR, 31);
        assertEquals("20240229", fevrier.getString());
        assertEquals(2024, fevrier.getProp(EWDPropriete.PROP_ANNEE).getInt());
        // From 29 February to 19 March 2024 there are 19 days.
        assertEquals(19, DateUtils.daysBetween(fevrier, new WDDate("20240319")));
    }
}
