/*
 * Attribute of the LOOP_Content looper with no control or property bound to it. It holds a per-row
 * value that no control of the row shows.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;

class GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDATT_FOLIO extends WDAttributZR {
   final GWDFWIN_Autorizaciones$GWDLOOP_Content zone;

   GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDATT_FOLIO(GWDFWIN_Autorizaciones$GWDLOOP_Content zone) {
      this.zone = zone;
   }

   public void initialiserObjet() {
      super.initialiserObjet();
      super.setNom("ATT_FOLIO");
      super.terminerInitialisation();
   }
}
