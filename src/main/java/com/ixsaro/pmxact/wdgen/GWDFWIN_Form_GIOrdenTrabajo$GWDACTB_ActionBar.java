package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;

/**
 * Action bar of the window: it shows the window title and the options of its main menu.
 */
class GWDFWIN_Form_GIOrdenTrabajo$GWDACTB_ActionBar extends WDActionBar {

	final GWDFWIN_Form_GIOrdenTrabajo parentWindow;

	GWDFWIN_Form_GIOrdenTrabajo$GWDACTB_ActionBar(GWDFWIN_Form_GIOrdenTrabajo fenetreParente)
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
