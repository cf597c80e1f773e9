package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.ui.champs.zml.WDZoneMultiligne;

/**
 * Multiline zone above the buttons; nothing fixes its content, so it starts empty.
 */
class GWDFWIN_Menu$GWDMZ_Menu extends WDZoneMultiligne
{
	final GWDFWIN_Menu parentWindow;

	// Constructeur
	GWDFWIN_Menu$GWDMZ_Menu(GWDFWIN_Menu parentWindow)
	{
		super();
		this.parentWindow = parentWindow;
	}

	// Initialiser l'objet
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setFenetre(parentWindow.getWDFenetreThis());
		super.setNom("MZ_Menu");
		super.setPositionInitiale(12, 124);
		super.setTailleInitiale(342, 40);
		super.setPlan(0);
		super.setVisibleInitial(true);
		super.setStyleLibelle(0, creerPolice_GEN("Roboto Light", 7.0, 0), -1, 0);
		// Démarrer l'écoute des événements de l'objet
		activerEcoute();
		super.terminerInitialisation();
	}

	// Démarrer l'écoute des événements
	public void activerEcoute()
	{
	}
}
