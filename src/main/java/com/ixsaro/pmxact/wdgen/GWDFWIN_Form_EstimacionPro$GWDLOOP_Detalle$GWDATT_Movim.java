/*
 * Row attribute binding the name ATT_Movim to the caption property of the zone's STC_Movim label,
 * the last column of each row.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;

class GWDFWIN_Form_EstimacionPro$GWDLOOP_Detalle$GWDATT_Movim extends WDAttributZR {
   final GWDFWIN_Form_EstimacionPro$GWDLOOP_Detalle zone;

   GWDFWIN_Form_EstimacionPro$GWDLOOP_Detalle$GWDATT_Movim(GWDFWIN_Form_EstimacionPro$GWDLOOP_Detalle zone) {
      this.zone = zone;
   }

   public void initialiserObjet() {
      super.initialiserObjet();
      super.setNom("ATT_Movim");
      // At construction mWD_STC_Movim is still null because it is declared after this attribute,
      // so it is read only now.
      super.setChampAssocie(this.zone.mWD_STC_Movim);
      super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
      super.terminerInitialisation();
   }
}
