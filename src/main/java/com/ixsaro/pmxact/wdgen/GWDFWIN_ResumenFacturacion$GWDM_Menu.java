/*
 * Builds the main menu of the parent window. initialiserObjet attaches it to the window, creates
 * the single option OPT_Periodo, initialises it, adds it with ajouterOption and then finishes the
 * menu.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;

/**
 * Main menu of the window; its visible options are listed by the action bar.
 */
class GWDFWIN_ResumenFacturacion$GWDM_Menu extends WDMenuPrincipal {

	final GWDFWIN_ResumenFacturacion parentWindow;

	/**
	 * Null until initialiserObjet runs, because it is created there rather than at construction.
	 */
	public GWDFWIN_ResumenFacturacion$GWDM_Menu$GWDOPT_Periodo mWD_OPT_Periodo;

	GWDFWIN_ResumenFacturacion$GWDM_Menu(GWDFWIN_ResumenFacturacion fenetreParente)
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
		// Created after setFenetre, because the option's own initialiserObjet reads
		// menu.parentWindow to attach itself.
		mWD_OPT_Periodo = new GWDFWIN_ResumenFacturacion$GWDM_Menu$GWDOPT_Periodo(this);
		mWD_OPT_Periodo.initialiserObjet();
		super.ajouterOption(mWD_OPT_Periodo);
		super.terminerInitialisation();
	}
}
