/*
 * Row attribute ATT_total_IMPORTE of LOOP_Resumen, tied to the caption of STC_total_IMPORTE, which
 * is the first-line label of the third column (x 244) in each row.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;

class GWDFWIN_ResumenFacturacion$GWDLOOP_Resumen$GWDATT_total_IMPORTE extends WDAttributZR {
   final GWDFWIN_ResumenFacturacion$GWDLOOP_Resumen zone;

   GWDFWIN_ResumenFacturacion$GWDLOOP_Resumen$GWDATT_total_IMPORTE(GWDFWIN_ResumenFacturacion$GWDLOOP_Resumen zone) {
      this.zone = zone;
   }

   public void initialiserObjet() {
      super.initialiserObjet();
      super.setNom("ATT_total_IMPORTE");
      super.setChampAssocie(this.zone.mWD_STC_total_IMPORTE);
      super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
      super.terminerInitialisation();
   }
}
