/*
 * Declares the "Fechas:" caption of the content row at x 24, y 98, 100 wide. STC_FECHAINI starts
 * at x 124 on the same line, so the two read as label and value.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

class GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDSTC_INICIO_TRABAJOS extends WDLibelle
{
	final GWDFWIN_Autorizaciones$GWDLOOP_Content zone;

	// Constructeur
	GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDSTC_INICIO_TRABAJOS(GWDFWIN_Autorizaciones$GWDLOOP_Content zone)
	{
		super();
		this.zone = zone;
	}

	// Initialiser l'objet
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setFenetre(zone.parentWindow.getWDFenetreThis());
		super.setNom("STC_INICIO_TRABAJOS");
		super.setLibelle("Fechas:");
		// This label shares y 98 with STC_FECHAINI, so moving one without the other splits the
		// pair.
		super.setPositionInitiale(24, 98);
		super.setTailleInitiale(100, 16);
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
