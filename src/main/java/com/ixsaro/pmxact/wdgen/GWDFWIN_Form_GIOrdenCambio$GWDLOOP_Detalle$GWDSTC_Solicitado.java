/*
 * Empty value label in the Detalle loop, linked through ATT_Solicitado and placed at x 218 between
 * the Grupo and Aprobado columns.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

class GWDFWIN_Form_GIOrdenCambio$GWDLOOP_Detalle$GWDSTC_Solicitado extends WDLibelle
{
	final GWDFWIN_Form_GIOrdenCambio$GWDLOOP_Detalle zone;

	// Constructeur
	GWDFWIN_Form_GIOrdenCambio$GWDLOOP_Detalle$GWDSTC_Solicitado(GWDFWIN_Form_GIOrdenCambio$GWDLOOP_Detalle zone)
	{
		super();
		this.zone = zone;
	}

	// Initialiser l'objet
	public void initialiserObjet()
	{
		super.initialiserObjet();
		// The window comes from zone.parentWindow, so the zone's own parentWindow must be set
		// first.
		super.setFenetre(zone.parentWindow.getWDFenetreThis());
		super.setNom("STC_Solicitado");
		super.setLibelle("");
		// Ends at 218 + 70 = 288, leaving 2 before STC_Aprobado at x 290.
		super.setPositionInitiale(218, 18);
		super.setTailleInitiale(70, 34);
		super.setPlan(0);
		super.setVisibleInitial(true);
		super.setStyleLibelle(2171169, creerPolice_GEN("Roboto", 6.0, 0), -1, 0);
		// Démarrer l'écoute des événements de l'objet
		activerEcoute();
		super.terminerInitialisation();
	}

	// Démarrer l'écoute des événements
	public void activerEcoute()
	{
	}
}
