/*
 * Static caption "Rango de centros de costo" that heads the configuration window, set beside
 * IMG_CONFIG. It registers no event handlers.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

class GWDFWIN_Configuracion$GWDSTC_TITULO extends WDLibelle
{
	final GWDFWIN_Configuracion parentWindow;

	// Constructeur
	GWDFWIN_Configuracion$GWDSTC_TITULO(GWDFWIN_Configuracion parentWindow)
	{
		super();
		this.parentWindow = parentWindow;
	}

	// Initialiser l'objet
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setFenetre(parentWindow.getWDFenetreThis());
		super.setNom("STC_TITULO");
		super.setLibelle("Rango de centros de costo");
		// It starts at x 64, 8 px right of the image that ends at 56. At 280 wide it ends at 344,
		// which matches the right edge of EDT_CCOSTOFIN below it.
		super.setPositionInitiale(64, 16);
		super.setTailleInitiale(280, 40);
		super.setPlan(0);
		super.setVisibleInitial(true);
		super.setStyleLibelle(12874308, creerPolice_GEN("Roboto", 7.0, 1), -1, 0);
		// Démarrer l'écoute des événements de l'objet
		activerEcoute();
		super.terminerInitialisation();
	}

	// Démarrer l'écoute des événements
	public void activerEcoute()
	{
	}
}
