/*
 * Bullet image drawn in every row of the repeated zone: 16 by 16 at (4,4), so it ends at x 20,
 * just left of the labels that start at x 24.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.ui.champs.image.WDImage;

class GWDFWIN_Table_AutorizacionesFacturasRes$GWDLOOP_Content$GWDIMG_Bullet extends WDImage
{
	final GWDFWIN_Table_AutorizacionesFacturasRes$GWDLOOP_Content zone;

	// Constructeur
	GWDFWIN_Table_AutorizacionesFacturasRes$GWDLOOP_Content$GWDIMG_Bullet(GWDFWIN_Table_AutorizacionesFacturasRes$GWDLOOP_Content zone)
	{
		super();
		this.zone = zone;
	}

	// Initialiser l'objet
	public void initialiserObjet()
	{
		super.initialiserObjet();
		// The window is reached through the zone's parentWindow, since this control holds only the
		// zone.
		super.setFenetre(zone.parentWindow.getWDFenetreThis());
		super.setNom("IMG_Bullet");
		super.setPositionInitiale(4, 4);
		super.setTailleInitiale(16, 16);
		super.setPlan(0);
		super.setVisibleInitial(true);
		super.setImage("C:\\My Mobile Projects 24\\PMXact\\IOS_ZR_ARROW.png");
		// Démarrer l'écoute des événements de l'objet
		activerEcoute();
		super.terminerInitialisation();
	}

	// Démarrer l'écoute des événements
	public void activerEcoute()
	{
	}
}
