/*
 * Activity whose getFenetreAffichee always returns the project's
 * mWD_WIN_Table_AutorizacionesFacturasRes window instance.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFWIN_Table_AutorizacionesFacturasRes$WDActiviteFenetre extends WDActivite
{

	@Override
	protected final WDFenetre getFenetreAffichee()
	{
		return GWDPPMXact.projet.mWD_WIN_Table_AutorizacionesFacturasRes;
	}
}
