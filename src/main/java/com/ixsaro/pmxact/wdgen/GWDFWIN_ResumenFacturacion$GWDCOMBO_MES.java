package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.ui.champs.combo.ChampCombo;

/**
 * Month of the period; the stored value of an item is its number.
 */
class GWDFWIN_ResumenFacturacion$GWDCOMBO_MES extends ChampCombo
{
	final GWDFWIN_ResumenFacturacion parentWindow;

	// Constructeur
	GWDFWIN_ResumenFacturacion$GWDCOMBO_MES(GWDFWIN_ResumenFacturacion parentWindow)
	{
		super();
		this.parentWindow = parentWindow;
	}

	// Initialiser l'objet
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setFenetre(parentWindow.getWDFenetreThis());
		super.setNom("COMBO_MES");
		super.setPositionInitiale(16, 40);
		super.setTailleInitiale(160, 44);
		super.setPlan(3);
		super.setVisibleInitial(true);
		// Démarrer l'écoute des événements de l'objet
		activerEcoute();
		super.terminerInitialisation();
	}

	// Démarrer l'écoute des événements
	public void activerEcoute()
	{
	}
}
