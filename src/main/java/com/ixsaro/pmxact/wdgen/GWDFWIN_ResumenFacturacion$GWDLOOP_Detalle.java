/*
 * Builds the repeating zone that lists a period and an amount per row, on plane 2 of the parent
 * window. initialiserObjet must run once after construction: it sets window, name, geometry and
 * plane, starts listening, registers the children through initialiserSousObjets and ends with
 * terminerInitialisation. Each row attribute and label is created when this zone is constructed,
 * but it is initialised and registered only inside initialiserSousObjets.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Detail of one cost centre, one row per month.
 */
class GWDFWIN_ResumenFacturacion$GWDLOOP_Detalle extends WDZoneRepetee
{
	/**
	 * Parent window, kept so initialiserObjet can attach this zone to its WDFenetre.
	 */
	final GWDFWIN_ResumenFacturacion parentWindow;

	public GWDFWIN_ResumenFacturacion$GWDLOOP_Detalle$GWDATT_PERIODO mWD_ATT_PERIODO = new GWDFWIN_ResumenFacturacion$GWDLOOP_Detalle$GWDATT_PERIODO(this);
	public GWDFWIN_ResumenFacturacion$GWDLOOP_Detalle$GWDATT_IMPORTE mWD_ATT_IMPORTE = new GWDFWIN_ResumenFacturacion$GWDLOOP_Detalle$GWDATT_IMPORTE(this);
	public GWDFWIN_ResumenFacturacion$GWDLOOP_Detalle$GWDSTC_PERIODO mWD_STC_PERIODO = new GWDFWIN_ResumenFacturacion$GWDLOOP_Detalle$GWDSTC_PERIODO(this);
	public GWDFWIN_ResumenFacturacion$GWDLOOP_Detalle$GWDSTC_IMPORTE mWD_STC_IMPORTE = new GWDFWIN_ResumenFacturacion$GWDLOOP_Detalle$GWDSTC_IMPORTE(this);

	// Constructeur
	GWDFWIN_ResumenFacturacion$GWDLOOP_Detalle(GWDFWIN_ResumenFacturacion fenetreParente)
	{
		super();
		this.parentWindow = fenetreParente;
	}

	// Démarrer l'écoute des événements
	public void activerEcoute()
	{
	}

	// Initialiser l'objet
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setFenetre(parentWindow.getWDFenetreThis());
		super.setNom("LOOP_Detalle");
		super.setPositionInitiale(0, 32);
		super.setTailleInitiale(360, 484);
		super.setPlan(2);
		super.setVisibleInitial(true);
		// The fourth value, 360, matches the zone width set by setTailleInitiale above.
		super.setParamAffichage(0, 0, 1, 360, 28);
		super.setCouleurCellule(-1, 16709614, 2171169, 14330015, -1);
		activerEcoute();
		initialiserSousObjets();
		// Runs last, so that the zone is finished only after all its attributes and labels are
		// registered.
		super.terminerInitialisation();
	}

	public void initialiserSousObjets()
	{
		super.initialiserSousObjets();
		mWD_ATT_PERIODO.initialiserObjet();
		super.ajouterAttributZR(mWD_ATT_PERIODO);
		mWD_ATT_IMPORTE.initialiserObjet();
		super.ajouterAttributZR(mWD_ATT_IMPORTE);
		mWD_STC_PERIODO.initialiserObjet();
		super.ajouterChamp("STC_PERIODO", mWD_STC_PERIODO);
		mWD_STC_IMPORTE.initialiserObjet();
		super.ajouterChamp("STC_IMPORTE", mWD_STC_IMPORTE);
		// Runs only after the explicit attributes and labels are registered.
		creerAttributAuto();
	}
}
