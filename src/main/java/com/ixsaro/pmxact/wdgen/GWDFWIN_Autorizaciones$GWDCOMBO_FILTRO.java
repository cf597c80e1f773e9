package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.ui.champs.combo.ChampCombo;

/**
 * Status filter of the documents.
 */
class GWDFWIN_Autorizaciones$GWDCOMBO_FILTRO extends ChampCombo
{
	final GWDFWIN_Autorizaciones parentWindow;

	// Constructeur
	GWDFWIN_Autorizaciones$GWDCOMBO_FILTRO(GWDFWIN_Autorizaciones parentWindow)
	{
		super();
		this.parentWindow = parentWindow;
	}

	// Initialiser l'objet
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setFenetre(parentWindow.getWDFenetreThis());
		super.setNom("COMBO_FILTRO");
		super.setPositionInitiale(220, 476);
		super.setTailleInitiale(132, 40);
		super.setPlan(2);
		super.setVisibleInitial(true);
		// Status filter: the stored value is compared with each document's Estatus, "*" keeps them all.
		super.ajouterElements("Todos" + SEPARATEUR_VALEUR + "*");
		super.ajouterElements("Por autorizar" + SEPARATEUR_VALEUR + "P");
		super.ajouterElements("Autorizados" + SEPARATEUR_VALEUR + "A");
		super.setValeur(1);
		// Démarrer l'écoute des événements de l'objet
		activerEcoute();
		super.terminerInitialisation();
	}

	// Démarrer l'écoute des événements
	public void activerEcoute()
	{
	}
}
