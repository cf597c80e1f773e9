/*
 * Before each test the stub server is started and the app launched, and both are closed after it.
 * One test opens WIN_Form_OrdenCambio with no arguments and expects the runtime's parameter error.
 * The other logs in as jperez, opens the authorisations window, opens its left sliding pane and
 * picks the Configuración entry.
 */
package com.ixsaro.pmxact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.ixsaro.pmxact.wdgen.GWDPPMXact;

import fr.pcsoft.wdjava.conversion.WindowControl;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ws.ServeurPMXAct;

/** Runtime rules of windows as the app uses them: mandatory parameters and the left sliding menu. */
@RunWith(RobolectricTestRunner.class)
public class VentanasTest
{
    private ServeurPMXAct serveur;
    private final Hote hote = new Hote();

    @Before
    public void demarrer() throws Exception
    {
        serveur = ServeurPMXAct.demarrer();
        hote.lancer();
    }

    @After
    public void arreter()
    {
        hote.fermer();
        serveur.close();
    }

    @Test
    public void aFormOpenedWithoutItsMandatoryParametersRaisesTheParameterError()
    {
        WindowControl.openWindow(GWDPPMXact.projet.mWD_WIN_Form_OrdenCambio);
        // openWindow itself does not throw here; the error is raised when hote.suivre moves to the
        // opened window, and its message counts the one required parameter against the zero
        // received.
        WDException erreur = assertThrows(WDException.class, hote::suivre);
        assertEquals("Le paramètre 1 de la fenêtre WIN_Form_OrdenCambio est obligatoire, elle a reçu 0 paramètre(s).", erreur.getMessage());
    }

    @Test
    public void theSlidingMenuShowsItsInternalWindowWhoseEntriesOpenWindows()
    {
        hote.entrar("jperez");
        hote.cliquer("BTN_AUTORIZACIONES_C");
        // The click opens a window; suivre moves to it before volet opens that window's sliding
        // pane, whose entry opens WIN_Configuración.
        hote.suivre();
        hote.volet();
        hote.cliquerTexte("Configuración");
        assertEquals("WIN_Configuración", hote.suivre().getName());
    }
}
