/*
 * Each test starts the PMXAct stub server and stops it again in arreter, together with the Hote
 * that launches the app. The first test clicks BTN_ENTRAR on WIN_Inicio with no name and checks
 * the refusal. The second logs in as a user and checks which WIN_Menu buttons are enabled.
 */
package com.ixsaro.pmxact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ws.ServeurPMXAct;

/** The start from the launcher, the user name and the menu's buttons by the user's access. */
@RunWith(RobolectricTestRunner.class)
public class InicioTest
{
    /**
     * A new server is made before each test, and closing it clears its address property again.
     */
    private ServeurPMXAct serveur;
    private final Hote hote = new Hote();

    @Before
    public void demarrer() throws Exception
    {
        serveur = ServeurPMXAct.demarrer();
    }

    @After
    public void arreter()
    {
        hote.fermer();
        serveur.close();
    }

    @Test
    public void theLauncherOpensInicioWhichRefusesAnEmptyName()
    {
        WDFenetre inicio = hote.lancer();
        assertEquals("WIN_Inicio", inicio.getName());
        hote.cliquer("BTN_ENTRAR");
        assertEquals("Indique su usuario.", hote.message());
        // No activity was started, so the refused click did not move on to the menu.
        assertNull(shadowOf(hote.activite()).peekNextStartedActivity());
    }

    @Test
    public void aUserWithoutFwdSeesTheInvoiceButtonsGreyed()
    {
        hote.lancer();
        WDFenetre menu = hote.entrar("mruiz");
        assertEquals("WIN_Menu", menu.getName());
        assertTrue(hote.vue("BTN_AUTORIZACIONES_C").isEnabled());
        assertTrue(hote.vue("BTN_CONFIGURACION").isEnabled());
        // The stub answers mruiz's access query with "PMX" (see GWDCclWebserviceTest), which has
        // no FWD part, so both invoice buttons are disabled while the other two stay enabled.
        assertFalse(hote.vue("BTN_AUTORIZAR_FACT").isEnabled());
        assertFalse(hote.vue("BTN_RESUMEN_FACTURACIONCOBRANZA").isEnabled());
    }
}
