/*
 * Plane 3 caption "Mes" at (16, 16), 150 wide. It differs from the plane 1 headers in size and in
 * the last creerPolice_GEN argument, which is 0 instead of 1.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

class GWDFWIN_ResumenFacturacion$GWDSTC_NoName2 extends WDLibelle
{
	final GWDFWIN_ResumenFacturacion parentWindow;

	// Constructeur
	GWDFWIN_ResumenFacturacion$GWDSTC_NoName2(GWDFWIN_ResumenFacturacion parentWindow)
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
		super.setNom("STC_NoName2");
		super.setLibelle("Mes");
		super.setPositionInitiale(16, 16);
		super.setTailleInitiale(150, 20);
		super.setPlan(3);
		super.setVisibleInitial(true);
		super.setStyleLibelle(2171169, creerPolice_GEN("Roboto", 6.5, 0), -1, 0);
		// Démarrer l'écoute des événements de l'objet
		activerEcoute();
		super.terminerInitialisation();
	}

	// Démarrer l'écoute des événements
	public void activerEcoute()
	{
	}
}
