/*
 * Heading label reading Anticipo y préstamos in the GIEstimacionOT window, styled like the other
 * headings.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

class GWDFWIN_Form_GIEstimacionOT$GWDSTC_NoName3 extends WDLibelle
{
	final GWDFWIN_Form_GIEstimacionOT parentWindow;

	// Constructeur
	GWDFWIN_Form_GIEstimacionOT$GWDSTC_NoName3(GWDFWIN_Form_GIEstimacionOT parentWindow)
	{
		super();
		this.parentWindow = parentWindow;
	}

	// Initialiser l'objet
	public void initialiserObjet()
	{
		super.initialiserObjet();
		// Binds the label to the window obtained from parentWindow, which the constructor set.
		super.setFenetre(parentWindow.getWDFenetreThis());
		super.setNom("STC_NoName3");
		super.setLibelle("Anticipo y préstamos");
		// Placed at y 492, which is 180 below the end of Importes (284 + 28 = 312).
		super.setPositionInitiale(4, 492);
		super.setTailleInitiale(352, 28);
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
