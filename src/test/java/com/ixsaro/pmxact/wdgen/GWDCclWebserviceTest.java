/*
 * Points a GWDCclWebservice at the stub server's address, adds one Usuario parameter and calls
 * AccesosUsuarioApp, expecting the stub's answer for mruiz as plain text.
 */
package com.ixsaro.pmxact.wdgen;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ws.ServeurPMXAct;

/** The hand-made SOAP call of the app's helper class, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class GWDCclWebserviceTest
{
    @Test
    public void callServicePostsTheEnvelopeAndReturnsTheResultText() throws Exception
    {
        // try-with-resources closes the server, which also clears the ws.PMXAct.adresse property,
        // even when the assertion fails.
        try (ServeurPMXAct serveur = ServeurPMXAct.demarrer()) {
            GWDCclWebservice cliente = new GWDCclWebservice();
            cliente.mWD_m_sURL.setValeur(serveur.adresse);
            cliente.fWD_addParam(new WDChaineU("Usuario"), new WDChaineU("mruiz"));
            assertEquals("PMX", cliente.fWD_callService(new WDChaineU("AccesosUsuarioApp")).getString());
        }
    }
}
