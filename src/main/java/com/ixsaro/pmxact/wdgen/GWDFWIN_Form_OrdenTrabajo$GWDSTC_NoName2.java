/*
 * Heading label "Importes" in the order window, 352 by 28 at (4, 284), which is 260 below the
 * first heading at y 24. Its setup order matches the other headings: bind, name, text, geometry,
 * style, finish.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

class GWDFWIN_Form_OrdenTrabajo$GWDSTC_NoName2 extends WDLibelle
{
	final GWDFWIN_Form_OrdenTrabajo parentWindow;

	// Constructeur
	GWDFWIN_Form_OrdenTrabajo$GWDSTC_NoName2(GWDFWIN_Form_OrdenTrabajo parentWindow)
	{
		super();
		this.parentWindow = parentWindow;
	}

	// Initialiser l'objet
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setFenetre(parentWindow.getWDFenetreThis());
		super.setNom("STC_NoName2");
		super.setLibelle("Importes");
		super.setPositionInitiale(4, 284);
		super.setTailleInitiale(352, 28);
		super.setPlan(0);
		super.setVisibleInitial(true);
		super.setStyleLibelle(12874308, creerPolice_GEN("Roboto", 7.0, 1), -1, 0);
		// Démarrer l'écoute des événements de l'objet
		activerEcoute();
		// activerEcoute has an empty body, so no event handling is attached before setup ends.
		super.terminerInitialisation();
	}

	// Démarrer l'écoute des événements
	public void activerEcoute()
	{
	}
}
