/*
 * Binds a per-row value to the caption of the zone's STC_CCosto label; cargarResumen writes each
 * row's ccosto through it.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;

class GWDFWIN_Table_AutorizacionesFacturasRes$GWDLOOP_Content$GWDATT_CCosto extends WDAttributZR {
   final GWDFWIN_Table_AutorizacionesFacturasRes$GWDLOOP_Content zone;

   GWDFWIN_Table_AutorizacionesFacturasRes$GWDLOOP_Content$GWDATT_CCosto(GWDFWIN_Table_AutorizacionesFacturasRes$GWDLOOP_Content zone) {
      this.zone = zone;
   }

   public void initialiserObjet() {
      super.initialiserObjet();
      super.setNom("ATT_CCosto");
      super.setChampAssocie(this.zone.mWD_STC_CCosto);
      // A value set on this attribute for a row goes to this property of the associated label in
      // that row.
      super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
      super.terminerInitialisation();
   }
}
