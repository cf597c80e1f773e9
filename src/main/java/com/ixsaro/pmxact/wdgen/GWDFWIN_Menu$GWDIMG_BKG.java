package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.ui.champs.image.WDImage;

/**
 * Background of the menu, behind every other control.
 */
class GWDFWIN_Menu$GWDIMG_BKG extends WDImage
{
	final GWDFWIN_Menu parentWindow;

	// Constructeur
	GWDFWIN_Menu$GWDIMG_BKG(GWDFWIN_Menu parentWindow)
	{
		super();
		this.parentWindow = parentWindow;
	}

	// Initialiser l'objet
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setFenetre(parentWindow.getWDFenetreThis());
		super.setNom("IMG_BKG");
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(360, 567);
		super.setPlan(0);
		super.setVisibleInitial(true);
		super.setImage("C:\\My Mobile Projects 24\\PMXact\\HOME-BKG.png");
		// Démarrer l'écoute des événements de l'objet
		activerEcoute();
		super.terminerInitialisation();
	}

	// Démarrer l'écoute des événements
	public void activerEcoute()
	{
	}
}
