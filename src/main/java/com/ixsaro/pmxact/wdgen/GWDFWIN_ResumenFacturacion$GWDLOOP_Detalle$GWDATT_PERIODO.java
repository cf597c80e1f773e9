/*
 * Repeated-zone attribute ATT_PERIODO of LOOP_Detalle, bound to the caption of the zone's
 * STC_PERIODO label, so writing it for a row sets that row's text. It reads zone.mWD_STC_PERIODO
 * during initialisation, so that label must already exist.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;

class GWDFWIN_ResumenFacturacion$GWDLOOP_Detalle$GWDATT_PERIODO extends WDAttributZR {
   final GWDFWIN_ResumenFacturacion$GWDLOOP_Detalle zone;

   GWDFWIN_ResumenFacturacion$GWDLOOP_Detalle$GWDATT_PERIODO(GWDFWIN_ResumenFacturacion$GWDLOOP_Detalle zone) {
      this.zone = zone;
   }

   public void initialiserObjet() {
      super.initialiserObjet();
      super.setNom("ATT_PERIODO");
      super.setChampAssocie(this.zone.mWD_STC_PERIODO);
      super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
      super.terminerInitialisation();
   }
}
