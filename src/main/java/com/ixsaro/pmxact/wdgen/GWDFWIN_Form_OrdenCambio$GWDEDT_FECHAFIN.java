/*
 * Defines the input field labelled "Fin", the right half of the row at 264 that it shares with
 * Inicio, and styles it like the other input fields.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

class GWDFWIN_Form_OrdenCambio$GWDEDT_FECHAFIN extends ChampSaisie
{
	final GWDFWIN_Form_OrdenCambio parentWindow;

	// Constructeur
	GWDFWIN_Form_OrdenCambio$GWDEDT_FECHAFIN(GWDFWIN_Form_OrdenCambio parentWindow)
	{
		super();
		this.parentWindow = parentWindow;
	}

	// Initialiser l'objet
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setFenetre(parentWindow.getWDFenetreThis());
		super.setNom("EDT_FECHAFIN");
		super.setLibelle("Fin");
		// 182 = 4 + 174 + 4, so the right edge 182 + 174 = 356 lines up with the full-width
		// fields, whose edge is 4 + 352.
		super.setPositionInitiale(182, 264);
		super.setTailleInitiale(174, 48);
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
