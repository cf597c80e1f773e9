/*
 * Image in the top-left corner of the configuration window, beside the STC_TITULO caption. It
 * registers no event handlers of its own.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.ui.champs.image.WDImage;

class GWDFWIN_Configuracion$GWDIMG_CONFIG extends WDImage
{
	final GWDFWIN_Configuracion parentWindow;

	// Constructeur
	GWDFWIN_Configuracion$GWDIMG_CONFIG(GWDFWIN_Configuracion parentWindow)
	{
		super();
		this.parentWindow = parentWindow;
	}

	// Initialiser l'objet
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setFenetre(parentWindow.getWDFenetreThis());
		super.setNom("IMG_CONFIG");
		// A 40 by 40 box at (16,16). Its right edge at 56 leaves an 8 px gap before STC_TITULO,
		// which starts at x 64 and has the same 40 px height.
		super.setPositionInitiale(16, 16);
		super.setTailleInitiale(40, 40);
		super.setPlan(0);
		super.setVisibleInitial(true);
		super.setImage("C:\\My Mobile Projects 24\\PMXact\\CONFIGURATION40.png");
		// Démarrer l'écoute des événements de l'objet
		activerEcoute();
		super.terminerInitialisation();
	}

	// Démarrer l'écoute des événements
	public void activerEcoute()
	{
	}
}
