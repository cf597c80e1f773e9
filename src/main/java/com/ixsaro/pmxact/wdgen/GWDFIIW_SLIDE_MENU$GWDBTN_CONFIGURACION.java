package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.conversion.WindowControl;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;

class GWDFIIW_SLIDE_MENU$GWDBTN_CONFIGURACION extends WDBouton
{
	final GWDFIIW_SLIDE_MENU parentWindow;

	// Constructeur
	GWDFIIW_SLIDE_MENU$GWDBTN_CONFIGURACION(GWDFIIW_SLIDE_MENU parentWindow)
	{
		super();
		this.parentWindow = parentWindow;
	}

	// Initialiser l'objet
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setFenetre(parentWindow.getWDFenetreThis());
		super.setNom("BTN_CONFIGURACION");
		super.setLibelle("Configuración");
		super.setPositionInitiale(8, 240);
		super.setTailleInitiale(264, 48);
		super.setPlan(0);
		super.setVisibleInitial(true);
		super.setImage("C:\\My Mobile Projects 24\\PMXact\\ANL18022.png", 0, 2, 5, null, null, null);
		// Démarrer l'écoute des événements de l'objet
		activerEcoute();
		super.terminerInitialisation();
	}

	// Démarrer l'écoute des événements
	public void activerEcoute()
	{
		super.activerEcouteurClic();
	}

	public void clicSurBoutonGauche()
	{
		super.clicSurBoutonGauche();
		// Opens the window, or brings it back when it is already open.
		WindowControl.openWindow(GWDPPMXact.projet.mWD_WIN_Configuracion);
	}
}
