/*
 * Binds the zone attribute ATT_TITULO to the caption of STC_LOOP_TITULO. Each row's text value,
 * such as "Directos" or "Requisiciones", becomes the visible label of that row.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;

class GWDFWIN_Autorizaciones$GWDLOOP_OPCIONES$GWDATT_TITULO extends WDAttributZR {
   final GWDFWIN_Autorizaciones$GWDLOOP_OPCIONES zone;

   GWDFWIN_Autorizaciones$GWDLOOP_OPCIONES$GWDATT_TITULO(GWDFWIN_Autorizaciones$GWDLOOP_OPCIONES zone) {
      this.zone = zone;
   }

   public void initialiserObjet() {
      super.initialiserObjet();
      super.setNom("ATT_TITULO");
      super.setChampAssocie(this.zone.mWD_STC_LOOP_TITULO);
      super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
      super.terminerInitialisation();
   }
}
