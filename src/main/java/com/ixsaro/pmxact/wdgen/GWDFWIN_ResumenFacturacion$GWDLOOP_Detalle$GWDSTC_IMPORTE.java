/*
 * Label in each row of the LOOP_Detalle repeated zone for the row's amount; it starts empty and
 * gets its text through ATT_IMPORTE. It reaches its window through zone.parentWindow, because the
 * zone owns it. Starting at x 180 with width 172, it spans to 352, just right of STC_PERIODO.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

class GWDFWIN_ResumenFacturacion$GWDLOOP_Detalle$GWDSTC_IMPORTE extends WDLibelle
{
	final GWDFWIN_ResumenFacturacion$GWDLOOP_Detalle zone;

	// Constructeur
	GWDFWIN_ResumenFacturacion$GWDLOOP_Detalle$GWDSTC_IMPORTE(GWDFWIN_ResumenFacturacion$GWDLOOP_Detalle zone)
	{
		super();
		this.zone = zone;
	}

	// Initialiser l'objet
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setFenetre(zone.parentWindow.getWDFenetreThis());
		super.setNom("STC_IMPORTE");
		super.setLibelle("");
		super.setPositionInitiale(180, 4);
		super.setTailleInitiale(172, 20);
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
