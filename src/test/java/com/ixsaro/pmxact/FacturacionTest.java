/*
 * Drives the billing screens end to end against the stub server: the billing summary and its
 * period change, invoice authorisation per cost centre, and the saved cost-centre range that
 * limits the authorisation summary. Each test gets its own server and an app already logged in as
 * jperez.
 */
package com.ixsaro.pmxact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.LocalDate;

import android.widget.Spinner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ws.ServeurPMXAct;

/** Billing summary, invoice authorisation and configuration, from the menu, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class FacturacionTest
{
    /**
     * Indexed by month number minus one, so month 3 gives MARZO.
     */
    private static final String[] MESES = {"ENERO", "FEBRERO", "MARZO", "ABRIL", "MAYO", "JUNIO", "JULIO",
        "AGOSTO", "SEPTIEMBRE", "OCTUBRE", "NOVIEMBRE", "DICIEMBRE"};

    private ServeurPMXAct serveur;
    private final Hote hote = new Hote();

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

    @Test
    public void theBillingSummaryOpensOnTheCurrentPeriodAndFollowsAPeriodChange()
    {
        hote.cliquer("BTN_RESUMEN_FACTURACIONCOBRANZA");
        WDFenetre resumen = hote.suivre();
        LocalDate hoy = LocalDate.now();
        // The period label reads month name and year; COMBO_MES holds the month number and the
        // year spinner holds the year as text.
        assertEquals(MESES[hoy.getMonthValue() - 1] + " " + hoy.getYear(), resumen.getChamp("STC_PERIODO").getString());
        assertEquals(hoy.getMonthValue(), resumen.getChamp("COMBO_MES").getInt());
        assertEquals(String.valueOf(hoy.getYear()), ((Spinner) hote.vue("COMBO_ANIO")).getSelectedItem());

        assertTrue(hote.menu("Cambiar periodo"));
        // Choosing the menu action switches the window to plane 3, where the period controls are.
        assertEquals(3, resumen.getProp(EWDPropriete.PROP_PLAN).getInt());
        hote.choisir("COMBO_MES", 1);
        // Applying January updates the label and returns the window to plane 1.
        hote.cliquer("BTN_CAMBIARPERIODO");
        assertEquals("ENERO " + hoy.getYear(), resumen.getChamp("STC_PERIODO").getString());
        assertEquals(1, resumen.getProp(EWDPropriete.PROP_PLAN).getInt());

        hote.menu("Cambiar periodo");
        // Back on the period plane only returns to plane 1; the window stays open.
        hote.retour();
        assertEquals("Back leaves the period plane, not the window", "WIN_ResumenFacturacion", hote.fenetre().getName());
        assertEquals(1, resumen.getProp(EWDPropriete.PROP_PLAN).getInt());
    }

    @Test
    public void invoicesAreSummedPerCostCentreListedAndAuthorised()
    {
        hote.cliquer("BTN_AUTORIZAR_FACT");
        assertEquals("WIN_Table_AutorizacionesFacturasRes", hote.suivre().getName());
        assertEquals(2, hote.lignes("LOOP_Content").getChildCount());
        String torreNorte = hote.texteLigne("LOOP_Content", 1);
        assertTrue(torreNorte, torreNorte.startsWith("105 - Torre Norte|"));
        // Row 1 sums centre 105: one invoice to review and three to authorise.
        assertTrue(torreNorte, torreNorte.endsWith("|Valor:|$ 311,200.00|Por revisar:|1|Por autorizar:|3|"));

        // Centre 210 has only invoices still to review, so tapping it shows a toast and starts no
        // window.
        hote.toucherLigne("LOOP_Content", 2);
        assertEquals("No hay facturas por autorizar, todas estan pendientes por revisar primero.", ShadowToast.getTextOfLatestToast());
        assertNull("210 has only invoices to review", shadowOf(hote.activite()).peekNextStartedActivity());

        hote.toucherLigne("LOOP_Content", 1);
        assertEquals("WIN_Table_AutorizacionesFacturas", hote.suivre().getName());
        assertEquals(3, hote.lignes("LOOP_Content").getChildCount());
        assertTrue(hote.menu("Autorizar factura"));
        // Authorising with no row selected asks for a selection.
        assertEquals("Seleccione una factura.", hote.message());

        hote.toucherLigne("LOOP_Content", 1);
        assertTrue(hote.menu("Autorizar factura"));
        assertEquals("Factura A5501 autorizada.", hote.message());
        // The authorised invoice A5501 leaves the list, so A5502 moves up to row 1.
        assertEquals(2, hote.lignes("LOOP_Content").getChildCount());
        assertTrue(hote.texteLigne("LOOP_Content", 1).startsWith("Factura:|A5502|"));
    }

    @Test
    public void theSavedCostCentreRangeLimitsTheAuthorisationSummary()
    {
        hote.cliquer("BTN_CONFIGURACION");
        WDFenetre configuracion = hote.suivre();
        // The configuration opens on the default range 0 to 9999.
        assertEquals("0", configuracion.getChamp("EDT_CCOSTOINI").getString());
        assertEquals("9999", configuracion.getChamp("EDT_CCOSTOFIN").getString());
        configuracion.getChamp("EDT_CCOSTOINI").setValeur("400");
        configuracion.getChamp("EDT_CCOSTOFIN").setValeur("200");
        hote.cliquer("BTN_GUARDAR");
        // A start of 400 above an end of 200 is rejected with a dialog.
        assertEquals("El centro de costo inicial no puede ser mayor que el final.", hote.message());

        configuracion.getChamp("EDT_CCOSTOINI").setValeur("200");
        configuracion.getChamp("EDT_CCOSTOFIN").setValeur("20000");
        hote.cliquer("BTN_GUARDAR");
        assertEquals("Configuración guardada.", hote.message());
        hote.retour();

        hote.cliquer("BTN_AUTORIZACIONES_C");
        hote.suivre();
        // With the range 200 to 20000, centre 105 falls below the start, while 10500, above the
        // old end of 9999, is now included; this leaves three rows from 210 to 10500.
        assertEquals(3, hote.lignes("LOOP_Content").getChildCount());
        assertTrue(hote.texteLigne("LOOP_Content", 1).startsWith("210 - Planta Sur|"));
        assertTrue(hote.texteLigne("LOOP_Content", 3).startsWith("10500 - Oficinas Centrales|"));
    }
}
