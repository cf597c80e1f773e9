/*
 * Configures the "Artículo" caption that heads the first column of the detail repeat zone, the
 * description column.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

class GWDFWIN_Form_OrdenCompra$GWDLOOP_Detalle$GWDSTC_TDescripcion extends WDLibelle
{
	final GWDFWIN_Form_OrdenCompra$GWDLOOP_Detalle zone;

	// Constructeur
	GWDFWIN_Form_OrdenCompra$GWDLOOP_Detalle$GWDSTC_TDescripcion(GWDFWIN_Form_OrdenCompra$GWDLOOP_Detalle zone)
	{
		super();
		this.zone = zone;
	}

	// Initialiser l'objet
	public void initialiserObjet()
	{
		super.initialiserObjet();
		// Depends on zone.parentWindow, so it can only run after the zone's constructor has stored
		// it.
		super.setFenetre(zone.parentWindow.getWDFenetreThis());
		super.setNom("STC_TDescripcion");
		super.setLibelle("Artículo");
		// This is the leftmost header: x 4 and width 150 end at 154, two units before Cantidad at
		// 156.
		super.setPositionInitiale(4, 2);
		super.setTailleInitiale(150, 16);
		super.setPlan(0);
		super.setVisibleInitial(true);
		super.setStyleLibelle(2171169, creerPolice_GEN("Roboto", 6.0, 1), -1, 0);
		// Démarrer l'écoute des événements de l'objet
		activerEcoute();
		super.terminerInitialisation();
	}

	// Démarrer l'écoute des événements
	public void activerEcoute()
	{
	}
}
