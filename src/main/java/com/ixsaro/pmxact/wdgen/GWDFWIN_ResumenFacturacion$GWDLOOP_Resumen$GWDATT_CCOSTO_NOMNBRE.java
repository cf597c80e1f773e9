/*
 * Row attribute ATT_CCOSTO_NOMNBRE of LOOP_Resumen, tied to the caption of the zone's
 * STC_CCOSTO_NOMBRE label. Note that the attribute name and the label name are spelled
 * differently.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;

class GWDFWIN_ResumenFacturacion$GWDLOOP_Resumen$GWDATT_CCOSTO_NOMNBRE extends WDAttributZR {
   final GWDFWIN_ResumenFacturacion$GWDLOOP_Resumen zone;

   GWDFWIN_ResumenFacturacion$GWDLOOP_Resumen$GWDATT_CCOSTO_NOMNBRE(GWDFWIN_ResumenFacturacion$GWDLOOP_Resumen zone) {
      this.zone = zone;
   }

   public void initialiserObjet() {
      super.initialiserObjet();
      super.setNom("ATT_CCOSTO_NOMNBRE");
      // Reads the zone field, so the zone must be fully constructed before this method runs.
      super.setChampAssocie(this.zone.mWD_STC_CCOSTO_NOMBRE);
      super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
      super.terminerInitialisation();
   }
}
