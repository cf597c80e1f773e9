/*
 * Row attribute ATT_CCOSTO of LOOP_Resumen: it is registered by name only and, unlike its
 * siblings, sets no associated control or property.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;

class GWDFWIN_ResumenFacturacion$GWDLOOP_Resumen$GWDATT_CCOSTO extends WDAttributZR {
   final GWDFWIN_ResumenFacturacion$GWDLOOP_Resumen zone;

   GWDFWIN_ResumenFacturacion$GWDLOOP_Resumen$GWDATT_CCOSTO(GWDFWIN_ResumenFacturacion$GWDLOOP_Resumen zone) {
      this.zone = zone;
   }

   public void initialiserObjet() {
      super.initialiserObjet();
      super.setNom("ATT_CCOSTO");
      super.terminerInitialisation();
   }
}
