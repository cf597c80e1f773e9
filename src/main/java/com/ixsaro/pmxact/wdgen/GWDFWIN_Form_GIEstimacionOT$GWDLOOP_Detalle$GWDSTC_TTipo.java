/*
 * Builds the header label "Tipo" over the STC_Tipo column of the detail zone, reaching the window
 * through zone.parentWindow.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

class GWDFWIN_Form_GIEstimacionOT$GWDLOOP_Detalle$GWDSTC_TTipo extends WDLibelle
{
	final GWDFWIN_Form_GIEstimacionOT$GWDLOOP_Detalle zone;

	// Constructeur
	GWDFWIN_Form_GIEstimacionOT$GWDLOOP_Detalle$GWDSTC_TTipo(GWDFWIN_Form_GIEstimacionOT$GWDLOOP_Detalle zone)
	{
		super();
		this.zone = zone;
	}

	// Initialiser l'objet
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setFenetre(zone.parentWindow.getWDFenetreThis());
		super.setNom("STC_TTipo");
		super.setLibelle("Tipo");
		// x 156 follows the end of the Concepto column at 4 + 150 = 154 with a gap of 2; width 40
		// matches STC_Tipo.
		super.setPositionInitiale(156, 2);
		super.setTailleInitiale(40, 16);
		super.setPlan(0);
		super.setVisibleInitial(true);
		super.setStyleLibelle(2171169, creerPolice_GEN("Roboto", 6.0, 1), -1, 0);
		// Démarrer l'écoute des événements de l'objet
		activerEcoute();
		super.terminerInitialisation();
	}

	// Démarrer l'écoute des événements
	public void activerEcoute()
	{
	}
}
