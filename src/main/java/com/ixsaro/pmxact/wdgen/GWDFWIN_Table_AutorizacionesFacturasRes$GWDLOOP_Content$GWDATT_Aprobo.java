/*
 * Binds a per-row value to the caption of the zone's STC_Autorizar label; cargarResumen writes
 * each row's xautorizar through it.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;

class GWDFWIN_Table_AutorizacionesFacturasRes$GWDLOOP_Content$GWDATT_Aprobo extends WDAttributZR {
   final GWDFWIN_Table_AutorizacionesFacturasRes$GWDLOOP_Content zone;

   GWDFWIN_Table_AutorizacionesFacturasRes$GWDLOOP_Content$GWDATT_Aprobo(GWDFWIN_Table_AutorizacionesFacturasRes$GWDLOOP_Content zone) {
      this.zone = zone;
   }

   public void initialiserObjet() {
      super.initialiserObjet();
      super.setNom("ATT_Aprobo");
      // The zone field is read here, not in the constructor, so that label must already exist when
      // this runs.
      super.setChampAssocie(this.zone.mWD_STC_Autorizar);
      super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
      super.terminerInitialisation();
   }
}
