/*
 * Configures the left sliding menu of the same parent window. initialiserObjet attaches it to the
 * parent's window object, sets the internal window IW_SLIDE_MENU as its content and applies its
 * sliding parameters before finishing initialization.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;

class GWDFWIN_Table_AutorizacionesFacturasRes$GWDWIN_Table_AutorizacionesFacturasRes_LeftSliding extends WDSlidingMenu
/*Accolade ouvrante*/ {

	final GWDFWIN_Table_AutorizacionesFacturasRes parentWindow;
	
		GWDFWIN_Table_AutorizacionesFacturasRes$GWDWIN_Table_AutorizacionesFacturasRes_LeftSliding(GWDFWIN_Table_AutorizacionesFacturasRes fenetreParente)
		/*Accolade ouvrante*//*<Generation>*/
	{
		super();
		this.parentWindow = fenetreParente;
	}/*<Accolade*/

		
	 @Override
	public void initialiserObjet()
	/*Accolade ouvrante*//*<Generation>*/
	{
		super.initialiserObjet();
		super.setFenetre(parentWindow.getWDFenetreThis());
		super.setFenetreInterne("IW_SLIDE_MENU");
		super.setParamSlidingMenu(0, true, 0);
		super.terminerInitialisation();
	}/*<Accolade*/


} /*Accolade fermante*/
