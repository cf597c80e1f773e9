/*
 * Declares the 28 by 28 checkbox at the left of each option row. ATT_SHOW_CHECK sets its
 * visibility per row, so the two group title rows hide it.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.ui.champs.interrupteur.WDInterrupteur;

class GWDFWIN_Autorizaciones$GWDLOOP_OPCIONES$GWDCBOX_SELECCION extends WDInterrupteur
{
	final GWDFWIN_Autorizaciones$GWDLOOP_OPCIONES zone;

	// Constructeur
	GWDFWIN_Autorizaciones$GWDLOOP_OPCIONES$GWDCBOX_SELECCION(GWDFWIN_Autorizaciones$GWDLOOP_OPCIONES zone)
	{
		super();
		this.zone = zone;
	}

	// Initialiser l'objet
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setFenetre(zone.parentWindow.getWDFenetreThis());
		super.setNom("CBOX_SELECCION");
		// It sits from x 8 to 36, which leaves room for STC_LOOP_TITULO starting at x 40. Its
		// activerEcoute is empty, so row selection is handled by the zone.
		super.setPositionInitiale(8, 4);
		super.setTailleInitiale(28, 28);
		super.setPlan(0);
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
