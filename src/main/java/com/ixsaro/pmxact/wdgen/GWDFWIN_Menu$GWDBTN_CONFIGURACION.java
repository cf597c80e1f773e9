package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.conversion.WindowControl;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;

/**
 * Menu button whose left click passes GWDPPMXact.projet.mWD_WIN_Configuracion to WindowControl.openWindow. No access
 * check in the menu's declarerGlobale touches it, so it keeps initial state 0.
 */
class GWDFWIN_Menu$GWDBTN_CONFIGURACION extends WDBouton
{
	final GWDFWIN_Menu menu;

	// Constructeur
	GWDFWIN_Menu$GWDBTN_CONFIGURACION(GWDFWIN_Menu menu)
	{
		super();
		this.menu = menu;
	}

	// Initialiser l'objet
	public void initialiserObjet()
	{
		super.initialiserObjet();
		// The window comes from the owning menu, so the constructor argument must not be null.
		super.setFenetre(menu.getWDFenetreThis());
		super.setQuid(2757200774881750677L);
		super.setChecksum("1065730356");
		super.setNom("BTN_CONFIGURACION");
		super.setType(4);
		super.setBulle("");
		super.setLibelle("   Configuración");
		super.setMenuContextuelSysteme();
		super.setNote("","");
		super.setCurseurSouris(0);
		super.setNavigable(true);
		super.setEtatInitial(0);
		// A height of 48 from y 321 ends at 369, two units above BTN_CONSULTAS at 371.
		super.setPositionInitiale(12, 321);
		super.setTailleInitiale(342, 48);
		super.setPlan(0);
		super.setImageEtat(5);
		super.setImageFondEtat(5);
		super.setTailleMin(0, 0);
		super.setTailleMax(2147483647, 2147483647);
		super.setVisibleInitial(true);
		super.setAltitude(8);
		super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
		// Tab order 5 comes after BTN_CONSULTAS (4), although this button sits above it.
		super.setNumTab(5);
		super.setLettreAppel((char)65535);
		super.setTypeBouton(0);
		super.setTypeActionPredefinie(0);
		super.setBoutonOnOff(false);
		super.setTauxParallaxe(0, 0);
		super.setLibelleVAlign(1);
		super.setLibelleHAlign(6);
		super.setPresenceLibelle(true);
		super.setImage("C:\\My Mobile Projects 24\\PMXact\\ANL18022-S.png?E5", 0, 2, 5, null, null, null);
		super.setStyleLibelleRepos(7697781, creerPolice_GEN("Roboto Black", -8.0, 0), 0, 8421504);
		super.setStyleLibelleSurvol(7697781, creerPolice_GEN("Roboto Black", -8.0, 0), 0, 8421504);
		super.setStyleLibelleEnfonce(33023, creerPolice_GEN("Roboto Black", -8.0, 0), 0, 8421504);
		super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 12632256, 8421504, -1, 2.0, 2.0, 0, 1));
		super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 12632256, 8421504, -1, 2.0, 2.0, 0, 1));
		super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 12632256, 8421504, -234881024, 2.0, 2.0, 0, 1));
		super.setImageFond9Images();
		super.setImageFond("", 1, 0, 2, 5);
		// Démarrer l'écoute des événements de l'objet
		activerEcoute();
		super.terminerInitialisation();
	}

	// Démarrer l'écoute des événements
	public void activerEcoute()
	{
		// Turns on click listening for the handler below.
		super.activerEcouteurClic();
	}

	public void clicSurBoutonGauche()
	{
		// The base handler runs before the target window is passed to WindowControl.openWindow.
		super.clicSurBoutonGauche();
		// Action sur la fenêtre WIN_Configuracion
		WindowControl.openWindow(GWDPPMXact.projet.mWD_WIN_Configuracion);
	}

}
