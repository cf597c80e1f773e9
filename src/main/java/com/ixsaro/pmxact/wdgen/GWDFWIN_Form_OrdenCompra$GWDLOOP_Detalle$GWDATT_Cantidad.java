/*
 * Repeat-zone attribute ATT_Cantidad of the purchase-order detail zone. It is bound to the caption
 * of the zone's STC_Cantidad label, so a row's value shows as that label's text.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;

class GWDFWIN_Form_OrdenCompra$GWDLOOP_Detalle$GWDATT_Cantidad extends WDAttributZR {
   final GWDFWIN_Form_OrdenCompra$GWDLOOP_Detalle zone;

   GWDFWIN_Form_OrdenCompra$GWDLOOP_Detalle$GWDATT_Cantidad(GWDFWIN_Form_OrdenCompra$GWDLOOP_Detalle zone) {
      this.zone = zone;
   }

   public void initialiserObjet() {
      super.initialiserObjet();
      super.setNom("ATT_Cantidad");
      // mWD_STC_Cantidad is read here, so the zone has to create that label before this attribute
      // is initialised.
      super.setChampAssocie(this.zone.mWD_STC_Cantidad);
      super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
      super.terminerInitialisation();
   }
}
