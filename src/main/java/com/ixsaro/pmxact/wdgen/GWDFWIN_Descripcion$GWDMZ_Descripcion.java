/*
 * Multi-line zone that fills the description window. GWDFWIN_Descripcion.init() puts the
 * gsDescripcion parameter into it, so it shows whatever text the window was opened with.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.ui.champs.zml.WDZoneMultiligne;

class GWDFWIN_Descripcion$GWDMZ_Descripcion extends WDZoneMultiligne
{
	final GWDFWIN_Descripcion parentWindow;

	// Constructeur
	GWDFWIN_Descripcion$GWDMZ_Descripcion(GWDFWIN_Descripcion parentWindow)
	{
		super();
		this.parentWindow = parentWindow;
	}

	// Initialiser l'objet
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setFenetre(parentWindow.getWDFenetreThis());
		super.setNom("MZ_Descripcion");
		// 328 by 520 at (16,16), so the right edge is at 344 and the bottom at 536. This leaves
		// margins inside the 360 by 567 window.
		super.setPositionInitiale(16, 16);
		super.setTailleInitiale(328, 520);
		super.setPlan(0);
		super.setVisibleInitial(true);
		super.setStyleLibelle(2171169, creerPolice_GEN("Roboto", 7.0, 0), -1, 0);
		// Démarrer l'écoute des événements de l'objet
		activerEcoute();
		super.terminerInitialisation();
	}

	// Démarrer l'écoute des événements
	public void activerEcoute()
	{
	}
}
