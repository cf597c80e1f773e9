/*
 * Declares the fixed caption "Documento / Estatus" on plane 2 at x 16, y 452, 200 by 20.
 * LOOP_OPCIONES on the same plane spans y 48 to 448 (48 + 400), so the caption sits 4 below the
 * list.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

class GWDFWIN_Autorizaciones$GWDSTC_NoName1 extends WDLibelle
{
	final GWDFWIN_Autorizaciones parentWindow;

	// Constructeur
	GWDFWIN_Autorizaciones$GWDSTC_NoName1(GWDFWIN_Autorizaciones parentWindow)
	{
		super();
		this.parentWindow = parentWindow;
	}

	// Initialiser l'objet
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setFenetre(parentWindow.getWDFenetreThis());
		super.setNom("STC_NoName1");
		super.setLibelle("Documento / Estatus");
		super.setPositionInitiale(16, 452);
		super.setTailleInitiale(200, 20);
		super.setPlan(2);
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
