package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;

/**
 * Main menu of the window; its visible options are listed by the action bar.
 */
class GWDFWIN_Table_AutorizacionesFacturasRes$GWDM_Menu extends WDMenuPrincipal {

	final GWDFWIN_Table_AutorizacionesFacturasRes parentWindow;


	GWDFWIN_Table_AutorizacionesFacturasRes$GWDM_Menu(GWDFWIN_Table_AutorizacionesFacturasRes fenetreParente)
	{
		super();
		this.parentWindow = fenetreParente;
	}

	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setFenetre(parentWindow.getWDFenetreThis());
		super.setNom("_Menu");
		super.terminerInitialisation();
	}
}
