package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;

/**
 * Side menu of the window. Its content is the internal window named in initialiserObjet.
 */
class GWDFWIN_Form_EstimacionPro$GWDWIN_Form_EstimacionPro_LeftSliding extends WDSlidingMenu {

	final GWDFWIN_Form_EstimacionPro parentWindow;

	GWDFWIN_Form_EstimacionPro$GWDWIN_Form_EstimacionPro_LeftSliding(GWDFWIN_Form_EstimacionPro fenetreParente)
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
