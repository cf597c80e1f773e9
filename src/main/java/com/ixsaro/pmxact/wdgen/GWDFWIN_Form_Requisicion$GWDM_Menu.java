/*
 * Main menu of the requisition window with the single option Autorizar. initialiserObjet binds the
 * menu to the window, then creates the option with this menu as owner so it can reach the window,
 * initializes it, registers it and finishes setup.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;

/**
 * Main menu of the window; its visible options are listed by the action bar.
 */
class GWDFWIN_Form_Requisicion$GWDM_Menu extends WDMenuPrincipal {

	final GWDFWIN_Form_Requisicion parentWindow;

	/**
	 * Null until initialiserObjet creates it.
	 */
	public GWDFWIN_Form_Requisicion$GWDM_Menu$GWDOPT_Autorizar mWD_OPT_Autorizar;

	GWDFWIN_Form_Requisicion$GWDM_Menu(GWDFWIN_Form_Requisicion fenetreParente)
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
		mWD_OPT_Autorizar = new GWDFWIN_Form_Requisicion$GWDM_Menu$GWDOPT_Autorizar(this);
		mWD_OPT_Autorizar.initialiserObjet();
		super.ajouterOption(mWD_OPT_Autorizar);
		super.terminerInitialisation();
	}
}
