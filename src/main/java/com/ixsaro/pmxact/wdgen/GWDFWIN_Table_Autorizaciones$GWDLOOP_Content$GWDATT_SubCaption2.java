/*
 * Ties zone attribute ATT_SubCaption2 to the caption (PROP_LIBELLE) of label STC_SubCaption2, the
 * right-hand label at y 78 of each row.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;

class GWDFWIN_Table_Autorizaciones$GWDLOOP_Content$GWDATT_SubCaption2 extends WDAttributZR {
   final GWDFWIN_Table_Autorizaciones$GWDLOOP_Content zone;

   GWDFWIN_Table_Autorizaciones$GWDLOOP_Content$GWDATT_SubCaption2(GWDFWIN_Table_Autorizaciones$GWDLOOP_Content zone) {
      this.zone = zone;
   }

   public void initialiserObjet() {
      super.initialiserObjet();
      super.setNom("ATT_SubCaption2");
      // Binding needs only the label object, which exists once the zone is built; the label itself
      // is initialized after this call.
      super.setChampAssocie(this.zone.mWD_STC_SubCaption2);
      super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
      super.terminerInitialisation();
   }
}
