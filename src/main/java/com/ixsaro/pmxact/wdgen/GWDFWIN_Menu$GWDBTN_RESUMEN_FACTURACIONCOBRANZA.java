package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.conversion.WindowControl;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;

/**
 * Menu button between AUTORIZAR_FACT (221) and CONFIGURACION (321), 50 apart like its siblings.
 * Its click opens the billing and collection summary; the menu greys it with AUTORIZAR_FACT when
 * the access string has no "FWD". Nothing fixes its label or image: the plainest label for its
 * window, and the one menu icon no other control uses.
 */
class GWDFWIN_Menu$GWDBTN_RESUMEN_FACTURACIONCOBRANZA extends WDBouton
{
	final GWDFWIN_Menu parentWindow;

	// Constructeur
	GWDFWIN_Menu$GWDBTN_RESUMEN_FACTURACIONCOBRANZA(GWDFWIN_Menu parentWindow)
	{
		super();
		this.parentWindow = parentWindow;
	}

	// Initialiser l'objet
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setFenetre(parentWindow.getWDFenetreThis());
		super.setNom("BTN_RESUMEN_FACTURACIONCOBRANZA");
		super.setLibelle("   Resumen Facturación");
		super.setPositionInitiale(12, 271);
		super.setTailleInitiale(342, 48);
		super.setPlan(0);
		super.setVisibleInitial(true);
		super.setImage("C:\\My Mobile Projects 24\\PMXact\\ANL01360.png", 0, 2, 5, null, null, null);
		super.setStyleLibelle(7697781, creerPolice_GEN("Roboto Black", -8.0, 0), -1, 0);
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
		// Action sur la fenêtre WIN_ResumenFacturacion
		WindowControl.openWindow(GWDPPMXact.projet.mWD_WIN_ResumenFacturacion);
	}
}
