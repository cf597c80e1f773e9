/*
 * Runs SqliteStorage with a host launched around each test, and releases the storage afterwards.
 * One test closes without connecting. The other connects with empty arguments, creates a table,
 * inserts a row through a bound parameter and reads it back through fetchRow with Column
 * descriptions. It then checks that reading stops after the last row and that an empty result
 * gives no integer.
 */
package fr.pcsoft.wdjava.database.hf.sqlite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.ixsaro.pmxact.Hote;

import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.database.hf.Column;
import fr.pcsoft.wdjava.database.hf.Table;

/** The SQLite driver with SQL given by its caller (its own SQL templates are hidden). */
@RunWith(RobolectricTestRunner.class)
public class SqliteStorageTest
{
    private final Hote hote = new Hote();
    private final SqliteStorage base = new SqliteStorage();

    @Before
    public void lancer()
    {
        hote.lancer();
    }

    @After
    public void fermer()
    {
        base.release();
        hote.fermer();
    }

    @Test
    public void closingBeforeConnectingIsNotAnError()
    {
        assertTrue(base.close());
    }

    @Test
    public void rowsInsertedWithParametersAreReadBackAndReadingStopsAtTheEnd()
    {
        assertTrue(base.connect("", "", "", "", ""));
        assertTrue(base.execute("CREATE TABLE obra (ccosto INTEGER PRIMARY KEY AUTOINCREMENT, nombre BLOB)", 0));
        byte[] nombre = "Torre Norte".getBytes(StandardCharsets.UTF_8);
        assertTrue(base.executeInsert("INSERT INTO obra (nombre) VALUES (?)", new Object[] {new WDBuffer(nombre)}));
        // An AUTOINCREMENT key in a new SQLite table starts at 1, so the first row's id is 1.
        assertEquals(1L, base.getLastInsertId());

        Table obra = new Table("obra");
        Column ccosto = new Column("ccosto");
        // With these type codes fetchRow returns an Integer for ccosto and, for nombre, a WDObjet
        // holding the inserted bytes.
        ccosto.type = 5;
        Column texto = new Column("nombre");
        texto.type = 28;
        obra.addColumn(ccosto);
        obra.addColumn(texto);
        assertTrue(base.executeQuery("SELECT ccosto, nombre FROM obra", true));
        Object[] ligne = base.fetchRow(new Object[] {ccosto, texto}, 2, 1);
        assertEquals(1, ligne[0]);
        assertArrayEquals(nombre, ((fr.pcsoft.wdjava.core.WDObjet) ligne[1]).getDonneeBinaire());

        // The query is run again so this fetch starts from a fresh result; with 2 as the last
        // argument instead of 1, the single row gives null.
        assertTrue(base.executeQuery("SELECT ccosto, nombre FROM obra", true));
        assertNull("past the last row", base.fetchRow(new Object[] {ccosto, texto}, 2, 2));
        assertTrue(base.executeQuery("SELECT ccosto FROM obra WHERE ccosto > 1", true));
        // No row has ccosto above 1, so fetchInteger returns null rather than 0.
        assertNull("an empty result has no integer", base.fetchInteger());
    }
}
