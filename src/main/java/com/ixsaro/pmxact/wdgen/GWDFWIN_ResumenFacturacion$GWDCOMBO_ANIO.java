package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.ui.champs.combo.ChampCombo;

/**
 * Year of the period.
 */
class GWDFWIN_ResumenFacturacion$GWDCOMBO_ANIO extends ChampCombo
{
	final GWDFWIN_ResumenFacturacion parentWindow;

	// Constructeur
	GWDFWIN_ResumenFacturacion$GWDCOMBO_ANIO(GWDFWIN_ResumenFacturacion parentWindow)
	{
		super();
		this.parentWindow = parentWindow;
	}

	// Initialiser l'objet
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setFenetre(parentWindow.getWDFenetreThis());
		super.setNom("COMBO_ANIO");
		super.setPositionInitiale(190, 40);
		super.setTailleInitiale(150, 44);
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
