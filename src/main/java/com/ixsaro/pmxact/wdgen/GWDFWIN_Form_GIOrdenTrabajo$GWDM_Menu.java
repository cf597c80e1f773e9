/*
 * Builds the window's menu: initialiserObjet binds it to the parent window, then creates four
 * option objects, initialises each one and appends it in the order Autorizar, VoBo_Auditor,
 * VoBo_Control_Obra, VoBo_Director, and finally calls terminerInitialisation.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;

/**
 * Main menu of the window; its visible options are listed by the action bar.
 */
class GWDFWIN_Form_GIOrdenTrabajo$GWDM_Menu extends WDMenuPrincipal {

	final GWDFWIN_Form_GIOrdenTrabajo parentWindow;

	/**
	 * The four option fields stay null until initialiserObjet runs, and each option receives this
	 * menu as its owner.
	 */
	public GWDFWIN_Form_GIOrdenTrabajo$GWDM_Menu$GWDOPT_Autorizar mWD_OPT_Autorizar;
	public GWDFWIN_Form_GIOrdenTrabajo$GWDM_Menu$GWDOPT_VoBo_Auditor mWD_OPT_VoBo_Auditor;
	public GWDFWIN_Form_GIOrdenTrabajo$GWDM_Menu$GWDOPT_VoBo_Control_Obra mWD_OPT_VoBo_Control_Obra;
	public GWDFWIN_Form_GIOrdenTrabajo$GWDM_Menu$GWDOPT_VoBo_Director mWD_OPT_VoBo_Director;

	GWDFWIN_Form_GIOrdenTrabajo$GWDM_Menu(GWDFWIN_Form_GIOrdenTrabajo fenetreParente)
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
		// Each option is created, then initialised, then passed to ajouterOption; a new option
		// should follow the same three steps in this order.
		mWD_OPT_Autorizar = new GWDFWIN_Form_GIOrdenTrabajo$GWDM_Menu$GWDOPT_Autorizar(this);
		mWD_OPT_Autorizar.initialiserObjet();
		super.ajouterOption(mWD_OPT_Autorizar);
		mWD_OPT_VoBo_Auditor = new GWDFWIN_Form_GIOrdenTrabajo$GWDM_Menu$GWDOPT_VoBo_Auditor(this);
		mWD_OPT_VoBo_Auditor.initialiserObjet();
		super.ajouterOption(mWD_OPT_VoBo_Auditor);
		mWD_OPT_VoBo_Control_Obra = new GWDFWIN_Form_GIOrdenTrabajo$GWDM_Menu$GWDOPT_VoBo_Control_Obra(this);
		mWD_OPT_VoBo_Control_Obra.initialiserObjet();
		super.ajouterOption(mWD_OPT_VoBo_Control_Obra);
		mWD_OPT_VoBo_Director = new GWDFWIN_Form_GIOrdenTrabajo$GWDM_Menu$GWDOPT_VoBo_Director(this);
		mWD_OPT_VoBo_Director.initialiserObjet();
		super.ajouterOption(mWD_OPT_VoBo_Director);
		// Runs only after all four options have been added.
		super.terminerInitialisation();
	}
}
