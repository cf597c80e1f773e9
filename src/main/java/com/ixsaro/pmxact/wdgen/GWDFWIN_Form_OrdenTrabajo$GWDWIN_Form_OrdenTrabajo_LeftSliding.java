package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;

/**
 * Side menu of the window. Its content is the internal window named in initialiserObjet.
 */
class GWDFWIN_Form_OrdenTrabajo$GWDWIN_Form_OrdenTrabajo_LeftSliding extends WDSlidingMenu {

	final GWDFWIN_Form_OrdenTrabajo parentWindow;

	GWDFWIN_Form_OrdenTrabajo$GWDWIN_Form_OrdenTrabajo_LeftSliding(GWDFWIN_Form_OrdenTrabajo fenetreParente)
	{
		super();
		this.parentWindow = fenetreParente;
	}

	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setFenetre(parentWindow.getWDFenetreThis());
		// The name must match an internal window of the project.
		super.setFenetreInterne("IW_SLIDE_MENU");
		super.setParamSlidingMenu(0, true, 0);
		super.terminerInitialisation();
	}
}
