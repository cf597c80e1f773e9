/*
 * Declares the row caption of the option list, 312 wide from x 40, so it ends at 352 inside the
 * 360-wide zone. Its text per row comes from ATT_TITULO.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

class GWDFWIN_Autorizaciones$GWDLOOP_OPCIONES$GWDSTC_LOOP_TITULO extends WDLibelle
{
	final GWDFWIN_Autorizaciones$GWDLOOP_OPCIONES zone;

	// Constructeur
	GWDFWIN_Autorizaciones$GWDLOOP_OPCIONES$GWDSTC_LOOP_TITULO(GWDFWIN_Autorizaciones$GWDLOOP_OPCIONES zone)
	{
		super();
		this.zone = zone;
	}

	// Initialiser l'objet
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setFenetre(zone.parentWindow.getWDFenetreThis());
		super.setNom("STC_LOOP_TITULO");
		super.setLibelle("");
		super.setPositionInitiale(40, 4);
		super.setTailleInitiale(312, 28);
		super.setPlan(0);
		super.setVisibleInitial(true);
		// This uses font size 7, while the labels of the content rows use 6.
		super.setStyleLibelle(2171169, creerPolice_GEN("Roboto", 7.0, 0), -1, 0);
		// Démarrer l'écoute des événements de l'objet
		activerEcoute();
		super.terminerInitialisation();
	}

	// Démarrer l'écoute des événements
	public void activerEcoute()
	{
	}
}
