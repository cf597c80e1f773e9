/*
 * Calls the runtime's conversion, collection, INI and deserialisation helpers directly on small
 * inputs, with no host or Robolectric runner. String positions and array indices here count from
 * 1, and a position of 0 means not found. The INI and JSON tests build their own file or buffer,
 * and StructuresTest.Fila with its allocator gives the arrays a structure type.
 */
package fr.pcsoft.wdjava.conversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import fr.pcsoft.wdjava.core.StructuresTest;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * The string, number, array, INI and deserialisation functions the app calls.
 */
public class FunctionsTest
{
    /**
     * A new folder for each test, deleted after it, holds the INI files.
     */
    @Rule
    public TemporaryFolder dossier = new TemporaryFolder();

    @Test
    public void positionsPiecesAndPlaceholders()
    {
        // The comma is the fourth character of "PMX,FWD", so ",FWD" is found at 4; a missing
        // substring gives 0.
        assertEquals(4, Conversions.indexOf(new WDChaineU("PMX,FWD"), new WDChaineU(",FWD")).getInt());
        assertEquals(0, Conversions.indexOf(new WDChaineU("PMX"), new WDChaineU("FWD")).getInt());
        // The second "<a>" in "<a>x</a><a>" starts at 9: the first is at 1, and "</a>" at 5 does
        // not match.
        assertEquals(9, Conversions.indexOfWithOptions(new WDChaineU("<a>x</a><a>"), new WDChaineU("<a>"), 2, 0).getInt());
        // With 4 as the last argument "php" matches "PHP" regardless of case: "/awws/page." is 11
        // characters, so the match is at 12.
        assertEquals(12, Conversions.indexOfWithOptions(new WDChaineU("/awws/page.PHP"), new WDChaineU("php"), 1, 4).getInt());
        // The second piece of "name$&$value" split on "$&$" is "value"; asking for a piece past
        // the last, the third of "105 - Obra" split on " - ", gives an empty string.
        assertEquals("value", Conversions.extractString(new WDChaineU("name$&$value"), 2, new WDChaineU("$&$")).getString());
        assertEquals("", Conversions.extractString(new WDChaineU("105 - Obra"), 3, new WDChaineU(" - ")).getString());
        // %1, %2 and %3 take the array's elements in order, and %2 may appear more than once.
        assertEquals("<m xmlns=\"u\">p</m>", Conversions.format(new WDChaineU("<%2 xmlns=\"%1\">%3</%2>"), new String[] { "u", "m", "p" }).getString());
        // For this input transform lowers every letter.
        assertEquals("no cobrable", Conversions.transform(new WDChaineU("No Cobrable")).getString());
        // The text from 15.2fs goes through toStringValue and reads "1,234.50": two decimals and a
        // comma between thousands.
        assertEquals("1,234.50", Conversions.toStringValue(ChaineConverter.convertToString(new WDReel(1234.5), "15.2fs")).getString());
    }

    @Test
    public void displayFormatsPadSignAndGroupThousands()
    {
        // 09d pads with zeros to nine digits, so 1234 becomes 000001234.
        assertEquals("000001234", ChaineConverter.convertToString(new WDEntier4(1234), "09d").getString());
        // -1234.567 rounds to -1,234.57, which is nine characters, so width 11 adds two spaces on
        // the left.
        assertEquals("  -1,234.57", ChaineConverter.convertToString(new WDReel(-1234.567), "11.2fS").getString());
        // A leading + shows the sign of a positive value.
        assertEquals("+3.00", ChaineConverter.convertToString(new WDReel(3), "+.2f").getString());
        // An empty format gives the plain value with no padded decimals.
        assertEquals("2.5", ChaineConverter.convertToString(new WDReel(2.5), "").getString());
        // A string given a number format comes back unchanged.
        assertEquals("texto", ChaineConverter.convertToString(new WDChaineU("texto"), "09d").getString());
    }

    @Test
    public void arrayFunctionsClearSeekAndSplit()
    {
        // The array starts with no elements, and StructuresTest.ALLOCATEUR makes its items Fila
        // structures.
        WDTableauSimple filas = new WDTableauSimple(new int[] { 0 }, StructuresTest.ALLOCATEUR);
        for (int ccosto : new int[] { 7, 9 }) {
            StructuresTest.Fila fila = new StructuresTest.Fila();
            fila.mWD_CCosto.setValeur(ccosto);
            CollectionHelper.addItems(filas, fila);
        }
        // Searching on the member name "CCosto" finds 9 in the second element; for 8, which no
        // element holds, the result is below 1.
        assertEquals(2, CollectionHelper.seekItem(filas, 2, new WDObjet[] { new WDChaineU("CCosto"), new WDEntier4(9) }).getInt());
        assertTrue(CollectionHelper.seekItem(filas, 2, new WDObjet[] { new WDChaineU("CCosto"), new WDEntier4(8) }).opInf(1));
        CollectionHelper.deleteAllItems(filas);
        assertEquals(0, CollectionHelper.countItems(filas).getInt());

        WDTableauSimple piezas = new WDTableauSimple(new int[] { 0 });
        CollectionHelper.addItems(piezas, new WDChaineU("viejo"));
        // The split replaces the array's old content: "viejo" is gone, and "1'3'6" gives three
        // elements, the third being "6".
        CollectionHelper.splitToArray(new WDChaineU("1'3'6"), piezas, "'");
        assertEquals(3, CollectionHelper.countItems(piezas).getInt());
        assertEquals("6", piezas.get(3).getString());
    }

    @Test
    public void iniReadFallsBackToTheDefault() throws Exception
    {
        // CCOSTOINI appears in two sections, and only the value under [params] is read, though
        // section and key are asked in upper case and the file has lower case with spaces around
        // the =.
        File ini = dossier.newFile("PMXact.ini");
        Files.write(ini.toPath(), "[Otra]\nCCOSTOINI=5\n[params]\nccostoini = 100\n".getBytes(StandardCharsets.UTF_8));
        assertEquals("100", IniFiles.readKey("PARAMS", "CCOSTOINI", "0", ini.getPath()).getString());
        // A key missing from the section, or a file that does not exist, gives the default passed
        // in.
        assertEquals("9999", IniFiles.readKey("PARAMS", "CCOSTOFIN", "9999", ini.getPath()).getString());
        assertEquals("0", IniFiles.readKey("PARAMS", "CCOSTOINI", "0", new File(dossier.getRoot(), "absent.ini").getPath()).getString());
    }

    @Test
    public void aJsonBufferFillsAnArrayOfStructures()
    {
        WDTableauSimple filas = new WDTableauSimple(new int[] { 0 }, StructuresTest.ALLOCATEUR);
        // The first object fills all four members, with the date as YYYYMMDD text; the second has
        // only CCosto, so its Fecha stays an empty string.
        String json = "[{\"CCosto\":105,\"Nombre\":\"Obra Norte\",\"Total\":1520.75,\"Fecha\":\"20261130\"},{\"CCosto\":106}]";
        // One Fila is added per JSON object, two here.
        Deserializer.deserialize(filas, new WDBuffer(json.getBytes(StandardCharsets.UTF_8)), Deserializer.JSON);
        assertEquals(2, filas.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_OCCURRENCE).getInt());
        StructuresTest.Fila primera = filas.get(1).checkType(StructuresTest.Fila.class);
        assertEquals(1520.75, primera.mWD_Total.getDouble(), 0);
        // The text "20261130" became a valid date in the WDDate member.
        assertTrue(DateFunctions.isValidDate(primera.mWD_Fecha).getBoolean());
        assertEquals("Obra Norte", primera.mWD_Nombre.getString());
        assertEquals("", filas.get(2).checkType(StructuresTest.Fila.class).mWD_Fecha.getString());
        try {
            // Text that is not JSON raises a WDException whose message mentions JSON.
            Deserializer.deserialize(filas, new WDBuffer("<html>".getBytes(StandardCharsets.UTF_8)), Deserializer.JSON);
            fail("a buffer that is not JSON is refused");
        } catch (WDException attendue) {
            assertTrue(attendue.getMessage().contains("JSON"));
        }
    }
}
