/*
 * Plane 1 label under the year column, at y 490, which is 6 below the bottom of LOOP_Resumen at
 * 484. Its caption starts empty, so it shows nothing until other code sets it.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

class GWDFWIN_ResumenFacturacion$GWDSTC_ANIO_TOTAL extends WDLibelle
{
	final GWDFWIN_ResumenFacturacion parentWindow;

	// Constructeur
	GWDFWIN_ResumenFacturacion$GWDSTC_ANIO_TOTAL(GWDFWIN_ResumenFacturacion parentWindow)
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
		super.setNom("STC_ANIO_TOTAL");
		super.setLibelle("");
		super.setPositionInitiale(126, 490);
		super.setTailleInitiale(110, 20);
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
