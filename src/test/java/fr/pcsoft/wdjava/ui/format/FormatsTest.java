/*
 * Drives input formatters over one FormatState with text as typed, with an offset of 0 and no
 * extra argument. The mask test sets mask and maskLength on the state before building its
 * MaskFormatter. The other formats use the state untouched.
 */
package fr.pcsoft.wdjava.ui.format;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The input formats that need no hidden value, as a field applies them while the user types. */
public class FormatsTest
{
    private final FormatState etat = new FormatState();

    @Test
    public void aMaskPlacesItsLiteralsAroundTheTypedCharactersAndRefusesAWrongOne()
    {
        etat.mask = "(99)99-99";
        // maskLength is set with mask, 9 for "(99)99-99".
        etat.maskLength = etat.mask.length();
        MaskFormatter masque = new MaskFormatter(etat);
        // Each 9 takes one digit and the literals go around them. With a single digit only the
        // opening literal and that digit appear, and a letter where a digit is due gives an empty
        // result.
        assertEquals("(12)34-56", masque.format("123456", 0, null));
        assertEquals("(1", masque.format("1", 0, null));
        assertEquals("", masque.format("1a", 0, null));
    }

    @Test
    public void groupingFormatsCapitalisePairAndSpaceTheText()
    {
        assertEquals("Torre norte", new CapitalizeFormat(etat).format("torre norte", 0, null));
        // TripleSpacingFormat groups digits in threes from the left, while DotPairFormat counts
        // pairs from the right, leaving the odd first digit alone.
        assertEquals("123 456 78", new TripleSpacingFormat(etat).format("12345678", 0, null));
        assertEquals("1.23.45", new DotPairFormat(etat).format("12345", 0, null));
    }
}
