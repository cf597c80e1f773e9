/*
 * Writes an ObjectArrayStore and a RecordInfo through Java serialisation and reads each back
 * through relire. The store keeps its values, including a null element, and its flags, and a null
 * values array stays null. The RecordInfo comes back with its timestamp, title and major, while
 * name reads as an empty string.
 */
package fr.pcsoft.wdjava.database.hf.serial;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

/** Externalised records written and read back. */
public class SerialTest
{
    /**
     * Round trip in memory: the output stream is closed before its bytes are taken, so everything
     * written is in the array that is read.
     */
    private static Object relire(Object objet) throws Exception
    {
        ByteArrayOutputStream octets = new ByteArrayOutputStream();
        try (ObjectOutputStream sortie = new ObjectOutputStream(octets)) {
            sortie.writeObject(objet);
        }
        try (ObjectInputStream entree = new ObjectInputStream(new ByteArrayInputStream(octets.toByteArray()))) {
            return entree.readObject();
        }
    }

    @Test
    public void anObjectArrayStoreKeepsItsValuesAndFlags() throws Exception
    {
        ObjectArrayStore store = new ObjectArrayStore();
        store.values = new Object[] {105, "Torre Norte", null};
        store.flagA = true;
        ObjectArrayStore relu = (ObjectArrayStore) relire(store);
        assertArrayEquals(store.values, relu.values);
        assertTrue(relu.flagA);
        // flagB and flagC were never set and both read back false.
        assertEquals(false, relu.flagB || relu.flagC);

        store.values = null;
        assertNull(((ObjectArrayStore) relire(store)).values);
    }

    @Test
    public void aRecordInfoIsReadBackIntoAnEmptyInstance() throws Exception
    {
        RecordInfo fiche = new RecordInfo(20261216L);
        fiche.title = "Obra";
        fiche.major = 2;
        RecordInfo relue = (RecordInfo) relire(fiche);
        assertEquals(20261216L, relue.timestamp);
        assertEquals("", relue.name);
        assertEquals(2, relue.major);
        assertEquals("Obra", relue.title);
    }
}
