/*
 * Drives the construction authorisation screens end to end against the stub server's data. It
 * walks from the menu to the cost-centre summary, then each centre's document list under kind and
 * status filters, the per-kind forms and the authorise action. Each test gets its own server and
 * an app already logged in as jperez. The private helpers open the summary and apply the filter
 * plane, so the tests share one navigation path.
 */
package com.ixsaro.pmxact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import org.robolectric.shadows.ShadowLooper;

import fr.pcsoft.wdjava.conversion.RepeatZoneUtils;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ws.ServeurPMXAct;
import fr.pcsoft.wdjava.ws.WDWSManager;

/** The authorisation jobs, from the menu's "Autorizaciones Construcción", against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class AutorizacionesTest
{
    private ServeurPMXAct serveur;
    private final Hote hote = new Hote();

    /**
     * The server starts before the app launches, and the login lands on the menu window where
     * BTN_AUTORIZACIONES_C lives.
     */
    @Before
    public void demarrer() throws Exception
    {
        serveur = ServeurPMXAct.demarrer();
        hote.lancer();
        hote.entrar("jperez");
    }

    @After
    public void arreter()
    {
        // Activities are destroyed before the server closes.
        hote.fermer();
        serveur.close();
    }

    /**
     * Taps the menu's summary button and returns the window it opened; the caller must be on the
     * menu.
     */
    private WDFenetre resumen()
    {
        hote.cliquer("BTN_AUTORIZACIONES_C");
        return hote.suivre();
    }

    /** From WIN_Autorizaciones: the filter plane, a document kind and a status, then apply. */
    private void filtrar(int tipo, int documento, int estatus)
    {
        // Fails the test when the action bar does not offer the filter, rather than choosing
        // options on a hidden plane.
        assertTrue(hote.menu("Filtrar"));
        hote.choisir("RADIO_TIPO", tipo);
        hote.choisir("COMBO_DOC", documento);
        hote.choisir("COMBO_FILTRO", estatus);
        hote.cliquer("BTN_Apply");
    }

    @Test
    public void theSummaryShowsEachCostCentreInRangeWithItsCountsAndAmounts()
    {
        assertEquals("WIN_Table_Autorizaciones", resumen().getName());
        // The stub data puts three cost centres in the default range; row 1 is centre 105 and row
        // 3 is centre 320.
        assertEquals(3, hote.lignes("LOOP_Content").getChildCount());
        String torreNorte = hote.texteLigne("LOOP_Content", 1);
        assertTrue(torreNorte, torreNorte.startsWith("105 - Torre Norte|Ordenes de Cambio (2) [i]|$ 75,500.50|Requisiciones (1)|$ 40,800.00|"));
        assertTrue(torreNorte, torreNorte.endsWith("|Estim. de Clientes|$ 0.00|"));
        assertTrue(hote.texteLigne("LOOP_Content", 3).startsWith("320 - Hospital Regional|Ordenes de Cambio|$ 0.00|Requisiciones (2) [i]|$ 11,650.00|"));
    }

    @Test
    public void aCostCentresDocumentsFollowTheKindAndStatusFilters()
    {
        resumen();
        // Tapping a summary row opens that centre's document list, which starts on change orders.
        hote.toucherLigne("LOOP_Content", 1);
        WDFenetre documentos = hote.suivre();
        assertEquals("Ordenes de Cambio", documentos.getTitre());
        assertEquals(1, hote.lignes("LOOP_Content").getChildCount());
        assertTrue(hote.texteLigne("LOOP_Content", 1).contains("|OC Num:|501|"));

        // Kind option 2 switches to the indirect variant, as the title suffix "Ind" shows, with
        // document 801 in place of 501.
        filtrar(2, 1, 1);
        assertEquals("Ordenes de Cambio Ind", documentos.getTitre());
        assertTrue(hote.texteLigne("LOOP_Content", 1).contains("|OC Num:|801|"));

        // Status option 3 matches none of this centre's indirect change orders, so the zone is
        // left with no rows.
        filtrar(2, 1, 3);
        assertEquals(0, hote.lignes("LOOP_Content").getChildCount());
    }

    @Test
    public void aCostCentreWithOnlyIndirectRequisitionsLoadsThemSortedByFolio()
    {
        resumen();
        // Centre 320 has only indirect requisitions, so the list opens on that kind rather than on
        // change orders.
        hote.toucherLigne("LOOP_Content", 3);
        WDFenetre documentos = hote.suivre();
        assertEquals("Requisiciones Ind", documentos.getTitre());
        assertEquals(2, hote.lignes("LOOP_Content").getChildCount());
        assertTrue("the service answers 903 first", hote.texteLigne("LOOP_Content", 1).contains("|RQ Num:|902|"));
        assertTrue(hote.texteLigne("LOOP_Content", 2).contains("|RQ Num:|903|"));

        // The sort call acts on the current window, so a context is entered on the documents
        // window and released in finally even if sorting throws.
        WDContexte contexte = WDContexte.entrer("Prueba", documentos, null);
        try {
            // The leading minus reverses the order: rows loaded as 902 then 903 become 903 then
            // 902.
            RepeatZoneUtils.sortRepeatedZone("-ATT_ORDENAMIENTO");
        } finally {
            contexte.release();
        }
        // Lets pending main-thread work run, so the rows read afterwards reflect the sort.
        ShadowLooper.idleMainLooper();
        assertTrue(hote.texteLigne("LOOP_Content", 1).contains("|RQ Num:|903|"));
    }

    @Test
    public void eachKindOfFormLoadsItsDocument()
    {
        resumen();
        hote.toucherLigne("LOOP_Content", 1);
        hote.suivre();
        // Each entry is kind radio option, document combo option, expected form window and its
        // first detail row; options count from 1.
        String[][] attendus = {
            // radio, combo item, form, first line
            {"1", "1", "WIN_Form_OrdenCambio", "Concepto|Acero de refuerzo|Tipo|ADITIVA|Importe|$ 42,000.50|Margen|$ 6,300.00|"},
            {"1", "2", "WIN_Form_Requisicion", "Concepto|Cable THW 12|Cantidad|40 rollo|Importe|$ 31,200.00|"},
            {"1", "3", "WIN_Form_OrdenCompra", "Artículo|VAR-38 Varilla 3/8|Cantidad|12 ton|Precio|$ 18,500.00|Importe|$ 222,000.00|"},
            {"1", "4", "WIN_Form_OrdenTrabajo", "Partida|Muro de block 15 cm|Tipo|PPSTO. ORIGINAL|Importe|$ 120000|Asig.|60 %|Est.|10 %|"},
            {"1", "5", "WIN_Form_EstimacionPro", "Concepto|Muro de block 15 cm|Tipo|1|Importe|$ 54000|Acum.|45 %|Est.|15 %|"},
            {"2", "1", "WIN_Form_GIOrdenCambio", "Grupo|Instalaciones|Tipo|DEDUCTIVA|Solicitado|$ 15,000.00|Aprobado|$ 14,000.00|"},
            {"2", "2", "WIN_Form_GIOrdenTrabajo", "Partida|Limpieza|Tipo|PPSTO. ORIGINAL|Importe|$ 30000|Asig.|60 %|Est.|0 %|"},
            {"2", "3", "WIN_Form_GIEstimacionOT", "Concepto|Limpieza|Tipo|5|Importe|$ 15000|Acum.|50 %|Est.|50 %|"},
        };
        for (String[] attendu : attendus) {
            // Status option 2 is used for every kind so that row 1 exists to open.
            filtrar(Integer.parseInt(attendu[0]), Integer.parseInt(attendu[1]), 2);
            hote.toucherLigne("LOOP_Content", 1);
            WDFenetre formulario = hote.suivre();
            assertEquals(attendu[2], formulario.getName());
            assertEquals(attendu[3], hote.texteLigne("LOOP_Detalle", 1));
            // Back closes the form and returns to the list, so the next filter is applied on the
            // list window.
            hote.retour();
        }
    }

    @Test
    public void authorisingADocumentSucceedsOnceAndItLeavesTheSummary()
    {
        resumen();
        hote.toucherLigne("LOOP_Content", 1);
        hote.suivre();
        hote.toucherLigne("LOOP_Content", 1);
        WDFenetre formulario = hote.suivre();
        assertEquals("WIN_Form_OrdenCambio", formulario.getName());
        assertTrue(hote.menu("Autorizar"));
        // Authorising closes the form and shows a dialog naming the document.
        assertEquals("Documento 501 autorizado.", hote.message());
        assertEquals("the form closed", "WIN_Autorizaciones", hote.fenetre().getName());

        hote.toucherLigne("LOOP_Content", 1);
        hote.suivre();
        // Once authorised, the reopened form's action bar no longer offers Autorizar, so the menu
        // lookup returns false.
        assertFalse("an authorised document offers no authorisation", hote.menu("Autorizar"));
        // The service is called directly with centre 105, document 501 and user jperez; its answer
        // on a second call is a message, not an error.
        String segunda = WDWSManager.getClientWS("PMXAct", "PMXAct").invoquerMethode("AutorizaOrdenCambio",
            new WDEntier4(105), new WDEntier4(501), new WDChaineU("jperez")).getString();
        assertTrue(segunda, segunda.contains("El documento 501 ya fue autorizado."));

        // Three Backs close the form, the document list and the summary, which returns to the menu
        // so the summary can be reopened and refreshed.
        hote.retour();
        hote.retour();
        hote.retour();
        resumen();
        // Centre 105's change-order count drops from 2 to 1 after the authorisation.
        assertTrue(hote.texteLigne("LOOP_Content", 1).startsWith("105 - Torre Norte|Ordenes de Cambio (1) [i]|$ 15,000.00|"));
    }

    @Test
    public void aServiceFaultRaisesTheRuntimeError()
    {
        // An operation name the service does not know surfaces as a WDException from the client.
        assertThrows(WDException.class, () -> WDWSManager.getClientWS("PMXAct", "PMXAct").invoquerMethode("NoExiste"));
    }
}
