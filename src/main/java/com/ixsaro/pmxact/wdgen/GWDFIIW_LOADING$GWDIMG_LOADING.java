/*
 * Image control of the IW_LOADING internal window. When the window calls initialiserObjet, the
 * control attaches itself to that window and sets its name, position, size, plane, visibility and
 * animated image file.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.ui.champs.image.WDImage;

class GWDFIIW_LOADING$GWDIMG_LOADING extends WDImage
{
	final GWDFIIW_LOADING parentWindow;

	// Constructeur
	GWDFIIW_LOADING$GWDIMG_LOADING(GWDFIIW_LOADING parentWindow)
	{
		super();
		this.parentWindow = parentWindow;
	}

	// Initialiser l'objet
	public void initialiserObjet()
	{
		super.initialiserObjet();
		// Ties the image to the owning window, so the constructor must have set parentWindow
		// before this runs.
		super.setFenetre(parentWindow.getWDFenetreThis());
		super.setNom("IMG_LOADING");
		// The control is 100 by 100 at the top-left corner. The window is 360 wide and 100 high,
		// so the image fills its full height and the left part of its width.
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(100, 100);
		super.setPlan(0);
		super.setVisibleInitial(true);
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
