/*
 * Binds attribute ATT_Tipo to the caption property of the zone's STC_Tipo label, then ends with
 * terminerInitialisation. The detail zone adds it with ajouterAttributZR right after this call.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;

class GWDFWIN_Form_GIEstimacionOT$GWDLOOP_Detalle$GWDATT_Tipo extends WDAttributZR {
   final GWDFWIN_Form_GIEstimacionOT$GWDLOOP_Detalle zone;

   GWDFWIN_Form_GIEstimacionOT$GWDLOOP_Detalle$GWDATT_Tipo(GWDFWIN_Form_GIEstimacionOT$GWDLOOP_Detalle zone) {
      this.zone = zone;
   }

   public void initialiserObjet() {
      super.initialiserObjet();
      super.setNom("ATT_Tipo");
      super.setChampAssocie(this.zone.mWD_STC_Tipo);
      super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
      super.terminerInitialisation();
   }
}
