package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.conversion.Conversions;
import fr.pcsoft.wdjava.conversion.WindowControl;
import fr.pcsoft.wdjava.conversion.MessageBox;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;

/**
 * Opens the menu for the user name entered; an empty name is refused.
 */
class GWDFWIN_Inicio$GWDBTN_ENTRAR extends WDBouton
{
	final GWDFWIN_Inicio parentWindow;

	// Constructeur
	GWDFWIN_Inicio$GWDBTN_ENTRAR(GWDFWIN_Inicio parentWindow)
	{
		super();
		this.parentWindow = parentWindow;
	}

	// Initialiser l'objet
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setFenetre(parentWindow.getWDFenetreThis());
		super.setNom("BTN_ENTRAR");
		super.setLibelle("Entrar");
		super.setPositionInitiale(30, 280);
		super.setTailleInitiale(300, 48);
		super.setPlan(0);
		super.setVisibleInitial(true);
		super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 12874308, -1, 12874308, 2.0, 2.0, 0, 1));
		super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", 7.0, 0), 0, -1);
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
		// The user name becomes the global gsUsuario, which the other windows send to the web service.
		if (Conversions.toStringValue(parentWindow.mWD_EDT_USUARIO).opEgal("")) {
			MessageBox.info("Indique su usuario.");
			return;
		}
		GWDPPMXact.vWD_gsUsuario.setValeur(Conversions.toStringValue(parentWindow.mWD_EDT_USUARIO));
		WindowControl.openWindow(GWDPPMXact.projet.mWD_WIN_Menu);
	}
}
