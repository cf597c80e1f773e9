/*
 * Binds the zone attribute ATT_SHOW_CHECK to the visibility of the row checkbox CBOX_SELECCION.
 * Each row's value for this attribute therefore decides whether that row shows its checkbox.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;

class GWDFWIN_Autorizaciones$GWDLOOP_OPCIONES$GWDATT_SHOW_CHECK extends WDAttributZR {
   final GWDFWIN_Autorizaciones$GWDLOOP_OPCIONES zone;

   GWDFWIN_Autorizaciones$GWDLOOP_OPCIONES$GWDATT_SHOW_CHECK(GWDFWIN_Autorizaciones$GWDLOOP_OPCIONES zone) {
      this.zone = zone;
   }

   public void initialiserObjet() {
      super.initialiserObjet();
      super.setNom("ATT_SHOW_CHECK");
      super.setChampAssocie(this.zone.mWD_CBOX_SELECCION);
      super.setProprieteAssocie(EWDPropriete.PROP_VISIBLE);
      super.terminerInitialisation();
   }
}
