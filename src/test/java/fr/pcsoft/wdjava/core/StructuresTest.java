/*
 * Defines Fila, a structure laid out the way generated ones are, and ALLOCATEUR, which lets a
 * typed array create Fila elements. The tests then check how the runtime stores and reads such
 * structures. Added elements are copied and read from index 1, members are found through
 * getMembreByIndex and getMembreByName, associative arrays create entries on read, and FOR EACH
 * visits elements in order. FunctionsTest reuses Fila and ALLOCATEUR.
 */
package fr.pcsoft.wdjava.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauAssociatif;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * Arrays of structures, associative arrays and FOR EACH, as the generated code uses them.
 */
public class StructuresTest
{
    /** A structure written the way the generated ones are. */
    public static class Fila extends WDStructure
    {
        /**
         * Each member's runtime type is set by the WDObjet it starts with; both lookup methods
         * return these same objects.
         */
        public WDObjet mWD_CCosto = new WDEntier4();
        public WDObjet mWD_Nombre = new WDChaineU();
        public WDObjet mWD_Total = new WDReel();
        public WDObjet mWD_Fecha = new WDDate();

        /**
         * Indices 0 to 3 describe the four members in declaration order. A larger index goes to
         * the superclass shifted down by four, so index 4 becomes its index 0.
         */
        @Override
        protected boolean getMembreByIndex(int indice, WDClasse.Membre membre)
        {
            WDObjet[] refs = { mWD_CCosto, mWD_Nombre, mWD_Total, mWD_Fecha };
            String[] noms = { "CCosto", "Nombre", "Total", "Fecha" };
            if (indice >= refs.length) {
                return super.getMembreByIndex(indice - refs.length, membre);
            }
            // The member gets its Java field name with the mWD_ prefix and its plain name, and
            // each of the four is marked serialisable.
            membre.m_refMembre = refs[indice];
            membre.m_strNomMembre = "mWD_" + noms[indice];
            membre.m_strNomMembreWL = noms[indice];
            membre.m_bSerialisable = true;
            return true;
        }

        @Override
        protected WDObjet getMembreByName(String nom)
        {
            // The keys are lower case; an unknown name goes to the superclass, and the test shows
            // "otro" ending as null.
            switch (nom) {
                case "ccosto": return mWD_CCosto;
                case "nombre": return mWD_Nombre;
                case "total": return mWD_Total;
                case "fecha": return mWD_Fecha;
                default: return super.getMembreByName(nom);
            }
        }
    }

    /**
     * Gives a typed array a fresh Fila for each new element, reports Fila as the element class and
     * a fixed type code, and marks the elements as not dynamic.
     */
    public static final IWDAllocateur ALLOCATEUR = new IWDAllocateur()
    {
        public WDObjet creerInstance() { return new Fila(); }
        public Class getClasseWD() { return Fila.class; }
        public int getTypeWL() { return 36; }
        public boolean isDynamique() { return false; }
    };

    @Test
    public void appendingTheSameStructureStoresCopiesReadOneBased()
    {
        // One dimension of size 0: the array starts empty.
        WDTableauSimple tableau = new WDTableauSimple(new int[] { 0 }, ALLOCATEUR);
        Fila nueva = new Fila();
        nueva.mWD_CCosto.setValeur(120);
        // add returns the new element's 1-based index. The value is copied, so setting nueva to
        // 130 afterwards leaves element 1 at 120.
        assertEquals(1, tableau.add(new WDObjet[] { nueva }));
        nueva.mWD_CCosto.setValeur(130);
        assertEquals(2, tableau.add(new WDObjet[] { nueva }));
        assertEquals(2, tableau.getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
        assertEquals(120, tableau.get(1).checkType(Fila.class).mWD_CCosto.getInt());
        assertEquals(130, tableau.get(new WDEntier4(2)).checkType(Fila.class).mWD_CCosto.getInt());
        // The stored element is a different object from the one that was added.
        assertNotSame(nueva, tableau.get(2));
        // Index 3 in a two-element array raises a WDException instead of growing the array.
        try {
            tableau.get(3);
            throw new AssertionError("index 3 is past the end");
        } catch (WDException attendue) {
            // out of range
        }
    }

    @Test
    public void membersAreReachedByIndexAndByName()
    {
        Fila fila = new Fila();
        // getMembres lists the four Fila members in declaration order, so index 2 is Total and
        // refers to the very object in mWD_Total.
        List<WDClasse.Membre> membres = fila.getMembres();
        assertEquals(4, membres.size());
        assertEquals("Total", membres.get(2).m_strNomMembreWL);
        assertSame(fila.mWD_Total, membres.get(2).m_refMembre);
        // Lookup by name ignores case: "NOMBRE" finds mWD_Nombre, and get("Fecha") reaches
        // mWD_Fecha.
        assertSame(fila.mWD_Nombre, fila.getMembre("NOMBRE"));
        assertSame(fila.mWD_Fecha, fila.get("Fecha"));
        assertNull(fila.getMembre("otro"));
    }

    @Test
    public void associativeArraysCreateAnEntryOnFirstRead()
    {
        // Elements default to the empty WDChaineU given here.
        WDTableauAssociatif cargados = new WDTableauAssociatif(new WDChaineU(""), 16);
        // Reading key 5 creates the entry with its default value. The integer 5 and the string "5"
        // reach the same entry, so there is only one occurrence.
        assertEquals("", cargados.get(new WDEntier4(5)).getString());
        cargados.get(new WDEntier4(5)).setValeur("S");
        assertEquals("S", cargados.get(new WDChaineU("5")).getString());
        assertEquals(1, cargados.getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
    }

    @Test
    public void forEachWalksEveryStructureInOrder()
    {
        WDTableauSimple tableau = new WDTableauSimple(new int[] { 0 }, ALLOCATEUR);
        for (int ccosto : new int[] { 10, 20, 30 }) {
            Fila fila = new Fila();
            fila.mWD_CCosto.setValeur(ccosto);
            tableau.add(new WDObjet[] { fila });
        }
        List<Integer> vus = new ArrayList<>();
        // Each testParcours moves on and makes getVariableParcours the current Fila, returning
        // false after the last; finParcours is called once the loop ends.
        IWDParcours parcours = WDParcoursFactory.pourTout(tableau, WDParcoursFactory.creerVariableParcours(tableau), null, null, null, 0, 2);
        while (parcours.testParcours()) {
            vus.add(parcours.getVariableParcours().checkType(Fila.class).mWD_CCosto.getInt());
        }
        parcours.finParcours();
        assertEquals(List.of(10, 20, 30), vus);
    }
}
