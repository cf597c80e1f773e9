/*
 * Binds a per-row value to the caption of the zone's STC_Valor label; cargarResumen writes each
 * row's amount, prefixed with "$ ", through it.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;

class GWDFWIN_Table_AutorizacionesFacturasRes$GWDLOOP_Content$GWDATT_Valor extends WDAttributZR {
   final GWDFWIN_Table_AutorizacionesFacturasRes$GWDLOOP_Content zone;

   GWDFWIN_Table_AutorizacionesFacturasRes$GWDLOOP_Content$GWDATT_Valor(GWDFWIN_Table_AutorizacionesFacturasRes$GWDLOOP_Content zone) {
      this.zone = zone;
   }

   public void initialiserObjet() {
      super.initialiserObjet();
      super.setNom("ATT_Valor");
      super.setChampAssocie(this.zone.mWD_STC_Valor);
      // A value set on this attribute for a row becomes that row's caption text for STC_Valor.
      super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
      super.terminerInitialisation();
   }
}
