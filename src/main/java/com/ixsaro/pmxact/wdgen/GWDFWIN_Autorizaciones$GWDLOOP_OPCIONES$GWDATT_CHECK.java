/*
 * Ties the LOOP_OPCIONES row attribute ATT_CHECK to the PROP_VALEUR property of that zone's
 * CBOX_SELECCION control. It sets the name and the binding, switches on the zone's listener, then
 * completes initialisation.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;

class GWDFWIN_Autorizaciones$GWDLOOP_OPCIONES$GWDATT_CHECK extends WDAttributZR {
   final GWDFWIN_Autorizaciones$GWDLOOP_OPCIONES loopOpciones;

   GWDFWIN_Autorizaciones$GWDLOOP_OPCIONES$GWDATT_CHECK(GWDFWIN_Autorizaciones$GWDLOOP_OPCIONES opciones) {
      this.loopOpciones = opciones;
   }

   public void initialiserObjet() {
      super.initialiserObjet();
      super.setNom("ATT_CHECK");
      super.setChampAssocie(this.loopOpciones.mWD_CBOX_SELECCION);
      super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
      this.loopOpciones.activerEcoute();
      super.terminerInitialisation();
   }
}
