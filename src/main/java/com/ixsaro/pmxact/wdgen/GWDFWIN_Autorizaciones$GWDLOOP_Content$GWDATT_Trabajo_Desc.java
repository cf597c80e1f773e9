/*
 * Attribute of the LOOP_Content looper bound to the caption of the row's STC_TRAB_DESC label. The
 * value set for each row becomes that label's text.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;

class GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDATT_Trabajo_Desc extends WDAttributZR {
   final GWDFWIN_Autorizaciones$GWDLOOP_Content zone;

   GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDATT_Trabajo_Desc(GWDFWIN_Autorizaciones$GWDLOOP_Content zone) {
      this.zone = zone;
   }

   public void initialiserObjet() {
      super.initialiserObjet();
      super.setNom("ATT_Trabajo_Desc");
      // The zone must create mWD_STC_TRAB_DESC before this runs, because the link is taken from
      // the zone.
      super.setChampAssocie(this.zone.mWD_STC_TRAB_DESC);
      super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
      super.terminerInitialisation();
   }
}
