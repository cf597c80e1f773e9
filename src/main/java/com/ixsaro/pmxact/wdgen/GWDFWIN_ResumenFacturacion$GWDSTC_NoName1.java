/*
 * Plane 1 header "Centro de costo" at (8, 2), 344 wide, matching the position and width of
 * STC_CCOSTO_NOMBRE inside each summary row.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

class GWDFWIN_ResumenFacturacion$GWDSTC_NoName1 extends WDLibelle
{
	final GWDFWIN_ResumenFacturacion parentWindow;

	// Constructeur
	GWDFWIN_ResumenFacturacion$GWDSTC_NoName1(GWDFWIN_ResumenFacturacion parentWindow)
	{
		super();
		this.parentWindow = parentWindow;
	}

	// Initialiser l'objet
	public void initialiserObjet()
	{
		super.initialiserObjet();
		// Attaches the label to the parent window given at construction.
		super.setFenetre(parentWindow.getWDFenetreThis());
		super.setNom("STC_NoName1");
		super.setLibelle("Centro de costo");
		super.setPositionInitiale(8, 2);
		super.setTailleInitiale(344, 20);
		super.setPlan(1);
		super.setVisibleInitial(true);
		super.setStyleLibelle(2171169, creerPolice_GEN("Roboto", 6.5, 1), -1, 0);
		// Démarrer l'écoute des événements de l'objet
		activerEcoute();
		super.terminerInitialisation();
	}

	// Démarrer l'écoute des événements
	public void activerEcoute()
	{
	}
}
