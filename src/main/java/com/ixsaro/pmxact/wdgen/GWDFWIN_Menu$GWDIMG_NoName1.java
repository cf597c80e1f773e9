package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.ui.champs.image.WDImage;

/**
 * Logo above the menu buttons.
 */
class GWDFWIN_Menu$GWDIMG_NoName1 extends WDImage
{
	final GWDFWIN_Menu parentWindow;

	// Constructeur
	GWDFWIN_Menu$GWDIMG_NoName1(GWDFWIN_Menu parentWindow)
	{
		super();
		this.parentWindow = parentWindow;
	}

	// Initialiser l'objet
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setFenetre(parentWindow.getWDFenetreThis());
		super.setNom("IMG_NoName1");
		super.setPositionInitiale(80, 24);
		super.setTailleInitiale(200, 96);
		super.setPlan(0);
		super.setVisibleInitial(true);
		super.setImage("C:\\My Mobile Projects 24\\PMXact\\LOGO-WHITE.png");
		// Démarrer l'écoute des événements de l'objet
		activerEcoute();
		super.terminerInitialisation();
	}

	// Démarrer l'écoute des événements
	public void activerEcoute()
	{
	}
}
