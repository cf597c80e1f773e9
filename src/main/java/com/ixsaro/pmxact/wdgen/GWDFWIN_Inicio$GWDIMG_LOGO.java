/*
 * Logo image of the start window, 200 by 100 at 80,60; since 80 + 200 + 80 = 360, it is centred
 * across the window width. It is added after IMG_BKG, draws the same file as the menu's logo and
 * reacts to no events.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.ui.champs.image.WDImage;

class GWDFWIN_Inicio$GWDIMG_LOGO extends WDImage
{
	final GWDFWIN_Inicio parentWindow;

	// Constructeur
	GWDFWIN_Inicio$GWDIMG_LOGO(GWDFWIN_Inicio parentWindow)
	{
		super();
		this.parentWindow = parentWindow;
	}

	// Initialiser l'objet
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setFenetre(parentWindow.getWDFenetreThis());
		super.setNom("IMG_LOGO");
		super.setPositionInitiale(80, 60);
		super.setTailleInitiale(200, 100);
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
