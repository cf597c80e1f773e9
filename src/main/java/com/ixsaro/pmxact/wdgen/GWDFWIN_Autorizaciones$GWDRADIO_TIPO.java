package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.ui.champs.selecteur.WDSelecteur;

/**
 * Direct or indirect documents; a change refills the document types of COMBO_DOC.
 */
class GWDFWIN_Autorizaciones$GWDRADIO_TIPO extends WDSelecteur
{
	final GWDFWIN_Autorizaciones parentWindow;

	// Constructeur
	GWDFWIN_Autorizaciones$GWDRADIO_TIPO(GWDFWIN_Autorizaciones parentWindow)
	{
		super();
		this.parentWindow = parentWindow;
	}

	// Initialiser l'objet
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setFenetre(parentWindow.getWDFenetreThis());
		super.setNom("RADIO_TIPO");
		super.setPositionInitiale(16, 8);
		super.setTailleInitiale(330, 36);
		super.setPlan(2);
		super.setVisibleInitial(true);
		super.ajouterOption("Directos", "D");
		super.ajouterOption("Indirectos", "I");
		super.setValeur("D");
		// Démarrer l'écoute des événements de l'objet
		activerEcoute();
		super.terminerInitialisation();
	}

	// Démarrer l'écoute des événements
	public void activerEcoute()
	{
	}

	public void modification()
	{
		super.modification();
		parentWindow.fWD_tiposDocumentos();
	}
}
