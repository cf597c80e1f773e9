/*
 * Fixed caption Est. that heads the Movim column, at x 324 with width 34 like STC_Movim.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

class GWDFWIN_Form_EstimacionPro$GWDLOOP_Detalle$GWDSTC_TMovim extends WDLibelle
{
	final GWDFWIN_Form_EstimacionPro$GWDLOOP_Detalle zone;

	// Constructeur
	GWDFWIN_Form_EstimacionPro$GWDLOOP_Detalle$GWDSTC_TMovim(GWDFWIN_Form_EstimacionPro$GWDLOOP_Detalle zone)
	{
		super();
		this.zone = zone;
	}

	// Initialiser l'objet
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setFenetre(zone.parentWindow.getWDFenetreThis());
		super.setNom("STC_TMovim");
		// The caption text is fixed here, unlike the value label below it, which starts empty and
		// takes its text from ATT_Movim.
		super.setLibelle("Est.");
		super.setPositionInitiale(324, 2);
		super.setTailleInitiale(34, 16);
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
