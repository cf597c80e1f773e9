/*
 * Main menu holding two options, Autorizar and Visto bueno auditor, both of which start hidden;
 * initialiserObjet creates each option with this menu, initialises it and then adds it, in that
 * order.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;

/**
 * Main menu of the window; its visible options are listed by the action bar.
 */
class GWDFWIN_Form_EstimacionPro$GWDM_Menu extends WDMenuPrincipal {

	final GWDFWIN_Form_EstimacionPro parentWindow;

	/**
	 * Both option fields stay null until initialiserObjet runs, because the options are created
	 * there and not at construction.
	 */
	public GWDFWIN_Form_EstimacionPro$GWDM_Menu$GWDOPT_Menu mWD_OPT_Menu;
	public GWDFWIN_Form_EstimacionPro$GWDM_Menu$GWDOPT_VoBo_Auditor mWD_OPT_VoBo_Auditor;

	GWDFWIN_Form_EstimacionPro$GWDM_Menu(GWDFWIN_Form_EstimacionPro fenetreParente)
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
		mWD_OPT_Menu = new GWDFWIN_Form_EstimacionPro$GWDM_Menu$GWDOPT_Menu(this);
		mWD_OPT_Menu.initialiserObjet();
		super.ajouterOption(mWD_OPT_Menu);
		mWD_OPT_VoBo_Auditor = new GWDFWIN_Form_EstimacionPro$GWDM_Menu$GWDOPT_VoBo_Auditor(this);
		mWD_OPT_VoBo_Auditor.initialiserObjet();
		super.ajouterOption(mWD_OPT_VoBo_Auditor);
		super.terminerInitialisation();
	}
}
