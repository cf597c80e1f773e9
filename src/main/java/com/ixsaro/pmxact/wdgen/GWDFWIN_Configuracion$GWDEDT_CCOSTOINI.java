/*
 * Input field captioned "Desde" for the lower end of the cost-centre range. The window's init()
 * fills it from the ini key CCOSTOINI, which defaults to "0".
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

class GWDFWIN_Configuracion$GWDEDT_CCOSTOINI extends ChampSaisie
{
	final GWDFWIN_Configuracion parentWindow;

	// Constructeur
	GWDFWIN_Configuracion$GWDEDT_CCOSTOINI(GWDFWIN_Configuracion parentWindow)
	{
		super();
		this.parentWindow = parentWindow;
	}

	// Initialiser l'objet
	public void initialiserObjet()
	{
		// The base setup comes first and terminerInitialisation comes last, with the property
		// setters in between. The window calls this method before ajouter registers the field as
		// EDT_CCOSTOINI.
		super.initialiserObjet();
		super.setFenetre(parentWindow.getWDFenetreThis());
		super.setNom("EDT_CCOSTOINI");
		super.setLibelle("Desde");
		super.setPositionInitiale(16, 72);
		super.setTailleInitiale(160, 64);
		super.setPlan(0);
		super.setVisibleInitial(true);
		super.setStyleLibelle(2171169, creerPolice_GEN("Roboto", 7.0, 0), -1, 0);
		// Démarrer l'écoute des événements de l'objet
		activerEcoute();
		super.terminerInitialisation();
	}

	// Démarrer l'écoute des événements
	public void activerEcoute()
	{
	}
}
