/*
 * Defines label STC_SubCaption1, the right column of the second line in each zone row: from x 216
 * (16 + 200, just past the Titulo column) to 352, at y 54.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

class GWDFWIN_Table_Autorizaciones$GWDLOOP_Content$GWDSTC_SubCaption1 extends WDLibelle
{
	final GWDFWIN_Table_Autorizaciones$GWDLOOP_Content zone;

	// Constructeur
	GWDFWIN_Table_Autorizaciones$GWDLOOP_Content$GWDSTC_SubCaption1(GWDFWIN_Table_Autorizaciones$GWDLOOP_Content zone)
	{
		super();
		this.zone = zone;
	}

	// Initialiser l'objet
	public void initialiserObjet()
	{
		super.initialiserObjet();
		// zone.parentWindow is set in the zone's constructor, after field initializers create this
		// label, so it is read here rather than in this constructor.
		super.setFenetre(zone.parentWindow.getWDFenetreThis());
		super.setNom("STC_SubCaption1");
		super.setLibelle("");
		super.setPositionInitiale(216, 54);
		super.setTailleInitiale(136, 22);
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
