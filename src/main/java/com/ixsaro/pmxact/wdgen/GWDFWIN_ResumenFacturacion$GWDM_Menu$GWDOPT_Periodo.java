/*
 * Menu option captioned "Cambiar periodo", created and registered by GWDM_Menu. Choosing it runs
 * the base selection handling and then sets the current window's PROP_PLAN to the parent window's
 * mWD_Periodo value.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.menu.MenuEntry;

class GWDFWIN_ResumenFacturacion$GWDM_Menu$GWDOPT_Periodo extends MenuEntry {

	final GWDFWIN_ResumenFacturacion$GWDM_Menu menu;

	GWDFWIN_ResumenFacturacion$GWDM_Menu$GWDOPT_Periodo(GWDFWIN_ResumenFacturacion$GWDM_Menu menu)
	{
		super();
		this.menu = menu;
	}

	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();
		// The window is reached through the menu, so the menu's parentWindow must be set before
		// this runs.
		super.setFenetre(menu.parentWindow.getWDFenetreThis());
		super.setNom("OPT_Periodo");
		super.setLibelle("Cambiar periodo");
		super.setVisibleInitial(true);
		super.terminerInitialisation();
	}

	@Override
	public void selectionMenu()
	{
		// The base handling runs before the plane is changed.
		super.selectionMenu();
		// The period plane: month and year of the cut-off.
		WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN, menu.parentWindow.mWD_Periodo);
	}
}
