/*
 * Ties this activity to the Form_OrdenTrabajo window, which getFenetreAffichee reads from the
 * shared project object on every call.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFWIN_Form_OrdenTrabajo$WDActiviteFenetre extends WDActivite {
   @Override
   protected final WDFenetre getFenetreAffichee() {
      return GWDPPMXact.projet.mWD_WIN_Form_OrdenTrabajo;
   }
}
