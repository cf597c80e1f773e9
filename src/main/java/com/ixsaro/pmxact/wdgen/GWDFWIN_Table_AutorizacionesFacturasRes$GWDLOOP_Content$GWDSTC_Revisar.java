/*
 * Value label for the review count on a row's fourth line: "Por revisar:" spans 24 to 114, this
 * one covers 114 to 164, leaving a 6-pixel gap before "Por autorizar:" at 170.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

class GWDFWIN_Table_AutorizacionesFacturasRes$GWDLOOP_Content$GWDSTC_Revisar extends WDLibelle
{
	final GWDFWIN_Table_AutorizacionesFacturasRes$GWDLOOP_Content zone;

	// Constructeur
	GWDFWIN_Table_AutorizacionesFacturasRes$GWDLOOP_Content$GWDSTC_Revisar(GWDFWIN_Table_AutorizacionesFacturasRes$GWDLOOP_Content zone)
	{
		super();
		this.zone = zone;
	}

	// Initialiser l'objet
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setFenetre(zone.parentWindow.getWDFenetreThis());
		super.setNom("STC_Revisar");
		// Empty until ATT_Reviso writes the row's xrevisar into it.
		super.setLibelle("");
		super.setPositionInitiale(114, 58);
		super.setTailleInitiale(50, 18);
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
