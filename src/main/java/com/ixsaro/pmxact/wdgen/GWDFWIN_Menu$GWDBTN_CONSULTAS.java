/*
 * Configures the BTN_CONSULTAS menu button with the same label, font and frame values as the other
 * menu buttons, but it starts in state 4 with its initial visibility false. Its activerEcoute
 * registers no listener and it defines no click handler, so nothing here reacts to a click.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;

class GWDFWIN_Menu$GWDBTN_CONSULTAS extends WDBouton
{
	final GWDFWIN_Menu menu;

	// Constructeur
	GWDFWIN_Menu$GWDBTN_CONSULTAS(GWDFWIN_Menu menu)
	{
		super();
		this.menu = menu;
	}

	// Initialiser l'objet
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setFenetre(menu.getWDFenetreThis());
		super.setQuid(2757200774881619605L);
		super.setChecksum("1065599284");
		super.setNom("BTN_CONSULTAS");
		super.setType(4);
		super.setBulle("");
		super.setLibelle("   Consultas");
		super.setMenuContextuelSysteme();
		super.setNote("","");
		super.setCurseurSouris(0);
		super.setNavigable(true);
		// Initial state 4, while the other shown buttons start at 0. The window's declarerGlobale
		// does not change this button.
		super.setEtatInitial(4);
		super.setPositionInitiale(12, 371);
		super.setTailleInitiale(342, 48);
		super.setPlan(0);
		super.setImageEtat(5);
		super.setImageFondEtat(5);
		super.setTailleMin(0, 0);
		super.setTailleMax(2147483647, 2147483647);
		// Unlike the other shown buttons, its initial visibility is false.
		super.setVisibleInitial(false);
		super.setAltitude(7);
		super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
		// Tab number 4 puts it before BTN_CONFIGURACION (5), although it sits lower on the window,
		// at y 371 against 321.
		super.setNumTab(4);
		super.setLettreAppel((char)65535);
		super.setTypeBouton(0);
		super.setTypeActionPredefinie(0);
		super.setBoutonOnOff(false);
		super.setTauxParallaxe(0, 0);
		super.setLibelleVAlign(1);
		super.setLibelleHAlign(6);
		super.setPresenceLibelle(true);
		super.setImage("C:\\My Mobile Projects 24\\PMXact\\ANL12440-S.png?E5", 0, 2, 5, null, null, null);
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
		// Runs after activerEcoute, which is empty for this button.
		super.terminerInitialisation();
	}

	// Démarrer l'écoute des événements
	public void activerEcoute()
	{
	}

}
