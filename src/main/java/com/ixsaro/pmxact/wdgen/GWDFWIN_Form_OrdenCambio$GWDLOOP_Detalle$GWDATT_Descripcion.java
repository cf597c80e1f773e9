/*
 * Defines the zone attribute named ATT_Descripcion, which is tied to the zone's STC_Descripcion
 * label through PROP_LIBELLE.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;

class GWDFWIN_Form_OrdenCambio$GWDLOOP_Detalle$GWDATT_Descripcion extends WDAttributZR {
   final GWDFWIN_Form_OrdenCambio$GWDLOOP_Detalle zone;

   GWDFWIN_Form_OrdenCambio$GWDLOOP_Detalle$GWDATT_Descripcion(GWDFWIN_Form_OrdenCambio$GWDLOOP_Detalle zone) {
      this.zone = zone;
   }

   public void initialiserObjet() {
      super.initialiserObjet();
      super.setNom("ATT_Descripcion");
      // The label is read here rather than in the constructor because the zone declares its
      // attribute fields before its label fields, so this label is still null while the attribute
      // is built.
      super.setChampAssocie(this.zone.mWD_STC_Descripcion);
      super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
      super.terminerInitialisation();
   }
}
