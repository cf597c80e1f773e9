/*
 * Builds the window's main menu with a single entry, OPT_Filtro, which is created, initialised and
 * added inside initialiserObjet.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;

/**
 * Main menu of the window; its visible options are listed by the action bar.
 */
class GWDFWIN_Autorizaciones$GWDM_Menu extends WDMenuPrincipal {

	final GWDFWIN_Autorizaciones parentWindow;

	public GWDFWIN_Autorizaciones$GWDM_Menu$GWDOPT_Filtro mWD_OPT_Filtro;

	GWDFWIN_Autorizaciones$GWDM_Menu(GWDFWIN_Autorizaciones fenetreParente)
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
		// The entry is created here rather than at construction, so mWD_OPT_Filtro stays null
		// until initialiserObjet has run.
		mWD_OPT_Filtro = new GWDFWIN_Autorizaciones$GWDM_Menu$GWDOPT_Filtro(this);
		mWD_OPT_Filtro.initialiserObjet();
		super.ajouterOption(mWD_OPT_Filtro);
		super.terminerInitialisation();
	}
}
