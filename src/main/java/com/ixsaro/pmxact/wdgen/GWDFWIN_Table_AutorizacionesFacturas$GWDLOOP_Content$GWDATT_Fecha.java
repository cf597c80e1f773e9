/*
 * Row attribute bound to STC_Fecha's caption; each row receives the invoice date already formatted
 * as DD/MM/YYYY by cargarFacturas.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;

class GWDFWIN_Table_AutorizacionesFacturas$GWDLOOP_Content$GWDATT_Fecha extends WDAttributZR {
   final GWDFWIN_Table_AutorizacionesFacturas$GWDLOOP_Content zone;

   GWDFWIN_Table_AutorizacionesFacturas$GWDLOOP_Content$GWDATT_Fecha(GWDFWIN_Table_AutorizacionesFacturas$GWDLOOP_Content zone) {
      this.zone = zone;
   }

   public void initialiserObjet() {
      super.initialiserObjet();
      super.setNom("ATT_Fecha");
      // Reads the zone's STC_Fecha, which must be created before this attribute is initialised.
      super.setChampAssocie(this.zone.mWD_STC_Fecha);
      super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
      super.terminerInitialisation();
   }
}
