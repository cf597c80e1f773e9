/*
 * Row attribute that, once initialised, ties the name ATT_Acum to the caption property of the
 * zone's STC_Acum label.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;

class GWDFWIN_Form_EstimacionPro$GWDLOOP_Detalle$GWDATT_Acum extends WDAttributZR {
   final GWDFWIN_Form_EstimacionPro$GWDLOOP_Detalle zone;

   GWDFWIN_Form_EstimacionPro$GWDLOOP_Detalle$GWDATT_Acum(GWDFWIN_Form_EstimacionPro$GWDLOOP_Detalle zone) {
      this.zone = zone;
   }

   public void initialiserObjet() {
      super.initialiserObjet();
      super.setNom("ATT_Acum");
      // The label is looked up at call time, which works only after the zone's constructor has
      // assigned every field.
      super.setChampAssocie(this.zone.mWD_STC_Acum);
      super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
      super.terminerInitialisation();
   }
}
