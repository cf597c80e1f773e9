package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Caption at the foot of the menu; nothing fixes its text, the plainest is the application name.
 */
class GWDFWIN_Menu$GWDSTC_LEYENDA extends WDLibelle
{
	final GWDFWIN_Menu parentWindow;

	// Constructeur
	GWDFWIN_Menu$GWDSTC_LEYENDA(GWDFWIN_Menu parentWindow)
	{
		super();
		this.parentWindow = parentWindow;
	}

	// Initialiser l'objet
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setFenetre(parentWindow.getWDFenetreThis());
		super.setNom("STC_LEYENDA");
		super.setLibelle("PMXact");
		super.setPositionInitiale(12, 531);
		super.setTailleInitiale(342, 24);
		super.setPlan(0);
		super.setVisibleInitial(true);
		super.setStyleLibelle(0, creerPolice_GEN("Roboto", 6.0, 0), -1, 0);
		// Démarrer l'écoute des événements de l'objet
		activerEcoute();
		super.terminerInitialisation();
	}

	// Démarrer l'écoute des événements
	public void activerEcoute()
	{
	}
}
