/*
 * Declares the "Filtrar" entry of the window's main menu. Selecting it calls the window's
 * fWD_tiposDocumentos and then moves the window to plane 2, where LOOP_OPCIONES and the type
 * selector sit.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.menu.MenuEntry;

class GWDFWIN_Autorizaciones$GWDM_Menu$GWDOPT_Filtro extends MenuEntry {

	final GWDFWIN_Autorizaciones$GWDM_Menu menu;

	GWDFWIN_Autorizaciones$GWDM_Menu$GWDOPT_Filtro(GWDFWIN_Autorizaciones$GWDM_Menu menu)
	{
		super();
		this.menu = menu;
	}

	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setFenetre(menu.parentWindow.getWDFenetreThis());
		super.setNom("OPT_Filtro");
		super.setLibelle("Filtrar");
		super.setVisibleInitial(true);
		super.terminerInitialisation();
	}

	@Override
	public void selectionMenu()
	{
		super.selectionMenu();
		// The filter plane: the document types of the chosen kind, the status and the options.
		menu.parentWindow.fWD_tiposDocumentos();
		// Choosing an option row in LOOP_OPCIONES sends the window back to plane 1.
		WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN, 2);
	}
}
