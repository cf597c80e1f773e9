/*
 * Label at the bottom of the order window, 352 by 20 at (4, 932). It starts with empty text and
 * uses smaller style arguments than the section headings above it.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

class GWDFWIN_Form_OrdenTrabajo$GWDSTC_NoName6 extends WDLibelle
{
	final GWDFWIN_Form_OrdenTrabajo parentWindow;

	// Constructeur
	GWDFWIN_Form_OrdenTrabajo$GWDSTC_NoName6(GWDFWIN_Form_OrdenTrabajo parentWindow)
	{
		super();
		this.parentWindow = parentWindow;
	}

	// Initialiser l'objet
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setFenetre(parentWindow.getWDFenetreThis());
		super.setNom("STC_NoName6");
		// Empty at start, unlike the other labels of this window. Its style arguments are the same
		// as those of the requisition window's input-field captions.
		super.setLibelle("");
		super.setPositionInitiale(4, 932);
		super.setTailleInitiale(352, 20);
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
