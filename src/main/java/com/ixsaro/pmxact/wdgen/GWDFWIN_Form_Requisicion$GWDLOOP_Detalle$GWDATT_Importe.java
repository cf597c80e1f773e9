/*
 * Repeated-zone attribute ATT_Importe, which links a row value to the label text (PROP_LIBELLE) of
 * STC_Importe.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;

class GWDFWIN_Form_Requisicion$GWDLOOP_Detalle$GWDATT_Importe extends WDAttributZR {
   final GWDFWIN_Form_Requisicion$GWDLOOP_Detalle zone;

   GWDFWIN_Form_Requisicion$GWDLOOP_Detalle$GWDATT_Importe(GWDFWIN_Form_Requisicion$GWDLOOP_Detalle zone) {
      this.zone = zone;
   }

   public void initialiserObjet() {
      super.initialiserObjet();
      super.setNom("ATT_Importe");
      // The target exists from the zone's field initializers; it is initialized after this
      // attribute.
      super.setChampAssocie(this.zone.mWD_STC_Importe);
      super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
      super.terminerInitialisation();
   }
}
