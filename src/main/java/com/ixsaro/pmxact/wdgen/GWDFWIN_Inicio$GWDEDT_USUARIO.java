/*
 * Text field where the user types a user name. BTN_ENTRAR reads its value, refuses an empty one
 * and stores it in the project global gsUsuario. It sits at 30,200 above that button and listens
 * to no events.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

class GWDFWIN_Inicio$GWDEDT_USUARIO extends ChampSaisie
{
	final GWDFWIN_Inicio parentWindow;

	// Constructeur
	GWDFWIN_Inicio$GWDEDT_USUARIO(GWDFWIN_Inicio parentWindow)
	{
		super();
		this.parentWindow = parentWindow;
	}

	// Initialiser l'objet
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setFenetre(parentWindow.getWDFenetreThis());
		super.setNom("EDT_USUARIO");
		super.setLibelle("Usuario");
		super.setPositionInitiale(30, 200);
		super.setTailleInitiale(300, 64);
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
