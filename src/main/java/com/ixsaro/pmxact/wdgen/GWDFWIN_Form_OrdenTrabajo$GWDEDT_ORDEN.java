/*
 * Configures the input captioned "Importe de la orden" on the work order window. initialiserObjet
 * sets it up once through parentWindow, and it has no event handling.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

class GWDFWIN_Form_OrdenTrabajo$GWDEDT_ORDEN extends ChampSaisie
{
	final GWDFWIN_Form_OrdenTrabajo parentWindow;

	// Constructeur
	GWDFWIN_Form_OrdenTrabajo$GWDEDT_ORDEN(GWDFWIN_Form_OrdenTrabajo parentWindow)
	{
		super();
		this.parentWindow = parentWindow;
	}

	// Initialiser l'objet
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setFenetre(parentWindow.getWDFenetreThis());
		super.setNom("EDT_ORDEN");
		super.setLibelle("Importe de la orden");
		// Sits in the right column at y 316; with width 174 it spans x 182 to 356.
		super.setPositionInitiale(182, 316);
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
