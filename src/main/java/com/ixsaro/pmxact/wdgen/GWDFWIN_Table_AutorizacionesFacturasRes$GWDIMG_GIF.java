package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.ui.champs.image.WDImage;

/**
 * Loading image, shown around the web service call.
 */
class GWDFWIN_Table_AutorizacionesFacturasRes$GWDIMG_GIF extends WDImage
{
	final GWDFWIN_Table_AutorizacionesFacturasRes parentWindow;

	// Constructeur
	GWDFWIN_Table_AutorizacionesFacturasRes$GWDIMG_GIF(GWDFWIN_Table_AutorizacionesFacturasRes parentWindow)
	{
		super();
		this.parentWindow = parentWindow;
	}

	// Initialiser l'objet
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setFenetre(parentWindow.getWDFenetreThis());
		super.setNom("IMG_GIF");
		super.setPositionInitiale(130, 220);
		super.setTailleInitiale(100, 100);
		super.setPlan(0);
		super.setVisibleInitial(false);
		super.setImage("C:\\My Mobile Projects 24\\PMXact\\LOADING_APPLE.GIF");
		// Démarrer l'écoute des événements de l'objet
		activerEcoute();
		super.terminerInitialisation();
	}

	// Démarrer l'écoute des événements
	public void activerEcoute()
	{
	}
}
