/*
 * Ties the LOOP_OPCIONES row attribute ATT_GRUPO to the PROP_POLICEGRAS property of that zone's
 * STC_LOOP_TITULO control. It sets the name and the binding, switches on the zone's listener, then
 * completes initialisation.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;

class GWDFWIN_Autorizaciones$GWDLOOP_OPCIONES$GWDATT_GRUPO extends WDAttributZR {
   final GWDFWIN_Autorizaciones$GWDLOOP_OPCIONES loopOpciones;

   GWDFWIN_Autorizaciones$GWDLOOP_OPCIONES$GWDATT_GRUPO(GWDFWIN_Autorizaciones$GWDLOOP_OPCIONES opciones) {
      this.loopOpciones = opciones;
   }

   public void initialiserObjet() {
      super.initialiserObjet();
      super.setNom("ATT_GRUPO");
      super.setChampAssocie(this.loopOpciones.mWD_STC_LOOP_TITULO);
      super.setProprieteAssocie(EWDPropriete.PROP_POLICEGRAS);
      this.loopOpciones.activerEcoute();
      super.terminerInitialisation();
   }
}
