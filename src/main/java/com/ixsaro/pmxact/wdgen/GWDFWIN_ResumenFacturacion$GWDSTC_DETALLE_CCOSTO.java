/*
 * Plane 2 label that spans the width, at (8, 4) and 24 high. It ends at y 28, just above
 * LOOP_Detalle, which starts at 32 on the same plane. Its caption starts empty.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

class GWDFWIN_ResumenFacturacion$GWDSTC_DETALLE_CCOSTO extends WDLibelle
{
	final GWDFWIN_ResumenFacturacion parentWindow;

	// Constructeur
	GWDFWIN_ResumenFacturacion$GWDSTC_DETALLE_CCOSTO(GWDFWIN_ResumenFacturacion parentWindow)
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
		super.setNom("STC_DETALLE_CCOSTO");
		super.setLibelle("");
		super.setPositionInitiale(8, 4);
		super.setTailleInitiale(344, 24);
		super.setPlan(2);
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
