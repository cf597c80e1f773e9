/*
 * Row attribute with no bound control. It stores each invoice's series apart from its number, and
 * OPT_Autorizar passes it with nFactura to AutorizaFactura.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;

class GWDFWIN_Table_AutorizacionesFacturas$GWDLOOP_Content$GWDATT_sSerie extends WDAttributZR {
   final GWDFWIN_Table_AutorizacionesFacturas$GWDLOOP_Content zone;

   GWDFWIN_Table_AutorizacionesFacturas$GWDLOOP_Content$GWDATT_sSerie(GWDFWIN_Table_AutorizacionesFacturas$GWDLOOP_Content zone) {
      this.zone = zone;
   }

   public void initialiserObjet() {
      super.initialiserObjet();
      super.setNom("ATT_sSerie");
      super.terminerInitialisation();
   }
}
