package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;

/**
 * Action bar of the window: it shows the window title and the options of its main menu.
 */
class GWDFWIN_Table_AutorizacionesFacturasRes$GWDACTB_ActionBar extends WDActionBar {

	final GWDFWIN_Table_AutorizacionesFacturasRes parentWindow;

	GWDFWIN_Table_AutorizacionesFacturasRes$GWDACTB_ActionBar(GWDFWIN_Table_AutorizacionesFacturasRes fenetreParente)
	{
		super();
		this.parentWindow = fenetreParente;
	}

	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setFenetre(parentWindow.getWDFenetreThis());
		super.setNom("ACTB_ActionBar");
		super.terminerInitialisation();
	}
}
