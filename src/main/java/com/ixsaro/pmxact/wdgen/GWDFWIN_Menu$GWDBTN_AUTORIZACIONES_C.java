/*
 * Configures one menu button on the WIN_Menu window and opens another window when the button is
 * left-clicked. The window constructs it with itself as owner and then calls initialiserObjet.
 * That method sets every display property, starts the click listener and finishes initialization,
 * in that order.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.conversion.WindowControl;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;

/**
 * Menu button whose left click passes GWDPPMXact.projet.mWD_WIN_Table_Autorizaciones to WindowControl.openWindow. The
 * menu's declarerGlobale sets it to state 4 when the "PMX" check gives 0 or less.
 */
class GWDFWIN_Menu$GWDBTN_AUTORIZACIONES_C extends WDBouton
{
	/**
	 * Owning window. initialiserObjet reads it through getWDFenetreThis, so the constructor must
	 * have set it before that call.
	 */
	final GWDFWIN_Menu menu;

	// Constructeur
	GWDFWIN_Menu$GWDBTN_AUTORIZACIONES_C(GWDFWIN_Menu menu)
	{
		super();
		this.menu = menu;
	}

	// Initialiser l'objet
	public void initialiserObjet()
	{
		super.initialiserObjet();
		// Binds the button to the owner window before any other property is set.
		super.setFenetre(menu.getWDFenetreThis());
		super.setQuid(2757200774881357445L);
		super.setChecksum("1065337124");
		super.setNom("BTN_AUTORIZACIONES_C");
		super.setType(4);
		super.setBulle("");
		super.setLibelle("   Autorizaciones Construcción");
		super.setMenuContextuelSysteme();
		super.setNote("","");
		super.setCurseurSouris(0);
		super.setNavigable(true);
		super.setEtatInitial(0);
		// Each menu button is 342 by 48. This one starts at y 171 and BTN_AUTORIZAR_FACT starts at
		// 221, a 50-unit step that leaves 2 units between them.
		super.setPositionInitiale(12, 171);
		super.setTailleInitiale(342, 48);
		super.setPlan(0);
		super.setImageEtat(5);
		super.setImageFondEtat(5);
		super.setTailleMin(0, 0);
		// Both maximum dimensions are Integer.MAX_VALUE.
		super.setTailleMax(2147483647, 2147483647);
		super.setVisibleInitial(true);
		super.setAltitude(5);
		super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
		super.setNumTab(2);
		super.setLettreAppel((char)65535);
		super.setTypeBouton(0);
		super.setTypeActionPredefinie(0);
		super.setBoutonOnOff(false);
		super.setTauxParallaxe(0, 0);
		super.setLibelleVAlign(1);
		super.setLibelleHAlign(6);
		super.setPresenceLibelle(true);
		super.setImage("C:\\My Mobile Projects 24\\PMXact\\ANL01610a-S.png?E5", 0, 2, 5, null, null, null);
		super.setStyleLibelleRepos(7697781, creerPolice_GEN("Roboto Black", -8.0, 0), 0, 8421504);
		super.setStyleLibelleSurvol(7697781, creerPolice_GEN("Roboto Black", -8.0, 0), 0, 8421504);
		// The pressed style differs from the rest and hover styles only in its first argument.
		super.setStyleLibelleEnfonce(33023, creerPolice_GEN("Roboto Black", -8.0, 0), 0, 8421504);
		super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 12632256, 8421504, -1, 2.0, 2.0, 0, 1));
		super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 12632256, 8421504, -1, 2.0, 2.0, 0, 1));
		// The pressed frame differs from the other two frames only in its fourth argument.
		super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 12632256, 8421504, -234881024, 2.0, 2.0, 0, 1));
		super.setImageFond9Images();
		super.setImageFond("", 1, 0, 2, 5);
		// Démarrer l'écoute des événements de l'objet
		activerEcoute();
		// Called last, after the click listener has been started.
		super.terminerInitialisation();
	}

	// Démarrer l'écoute des événements
	public void activerEcoute()
	{
		super.activerEcouteurClic();
	}

	public void clicSurBoutonGauche()
	{
		// The base handler runs before the target window is passed to WindowControl.openWindow.
		super.clicSurBoutonGauche();
		// Action sur la fenêtre WIN_Table_Autorizaciones
		WindowControl.openWindow(GWDPPMXact.projet.mWD_WIN_Table_Autorizaciones);
	}

}
