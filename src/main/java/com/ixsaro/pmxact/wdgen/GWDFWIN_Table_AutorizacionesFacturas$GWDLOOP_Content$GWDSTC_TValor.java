/*
 * Fixed caption "Valor:" in front of the amount on the last line of each row. No attribute is
 * bound to it, so every row shows the same text.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

class GWDFWIN_Table_AutorizacionesFacturas$GWDLOOP_Content$GWDSTC_TValor extends WDLibelle
{
	final GWDFWIN_Table_AutorizacionesFacturas$GWDLOOP_Content zone;

	// Constructeur
	GWDFWIN_Table_AutorizacionesFacturas$GWDLOOP_Content$GWDSTC_TValor(GWDFWIN_Table_AutorizacionesFacturas$GWDLOOP_Content zone)
	{
		super();
		this.zone = zone;
	}

	// Initialiser l'objet
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setFenetre(zone.parentWindow.getWDFenetreThis());
		super.setNom("STC_TValor");
		super.setLibelle("Valor:");
		// y 56 = 38 + 18 puts it under the description line; x 24 and width 60 match the other
		// captions, so STC_Valor starts at 84.
		super.setPositionInitiale(24, 56);
		super.setTailleInitiale(60, 18);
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
