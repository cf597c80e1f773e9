package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.ui.champs.combo.ChampCombo;

/**
 * Document types that have documents; the stored value of an item is its option number.
 */
class GWDFWIN_Autorizaciones$GWDCOMBO_DOC extends ChampCombo
{
	final GWDFWIN_Autorizaciones parentWindow;

	// Constructeur
	GWDFWIN_Autorizaciones$GWDCOMBO_DOC(GWDFWIN_Autorizaciones parentWindow)
	{
		super();
		this.parentWindow = parentWindow;
	}

	// Initialiser l'objet
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setFenetre(parentWindow.getWDFenetreThis());
		super.setNom("COMBO_DOC");
		super.setPositionInitiale(16, 476);
		super.setTailleInitiale(200, 40);
		super.setPlan(2);
		super.setVisibleInitial(true);
		// Démarrer l'écoute des événements de l'objet
		activerEcoute();
		super.terminerInitialisation();
	}

	// Démarrer l'écoute des événements
	public void activerEcoute()
	{
	}

	public void selectionLigne()
	{
		super.selectionLigne();
		parentWindow.fWD_marcarOpcion(getProp(EWDPropriete.PROP_VALEURMEMORISEE));
	}
}
