/*
 * Builds the summary repeating zone on plane 1, whose rows each carry eight attributes bound to
 * seven labels laid out in three columns and two lines. Construction creates every child through
 * the field initialisers. initialiserObjet then configures the zone, enables selection listening,
 * initialises and registers the attributes before the labels, and finishes. Selecting a row runs
 * the base handling and then passes the current context object to the parent window's
 * fWD_cargarDetalle.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * One row per cost centre: month, year and all-time amounts with their share. Selecting a row
 * shows its detail per month. The month amount and share are reached in the code under hidden
 * names; nothing fixes their attribute names here, so they follow their neighbours.
 */
class GWDFWIN_ResumenFacturacion$GWDLOOP_Resumen extends WDZoneRepetee
{
	/**
	 * Owner window, used to attach the zone, reached by every child label through
	 * zone.parentWindow, and called back on row selection.
	 */
	final GWDFWIN_ResumenFacturacion parentWindow;

	/**
	 * The attribute constructors only store this zone; they read the label fields later in
	 * initialiserObjet, when every field below is already assigned despite being declared after
	 * them.
	 */
	public GWDFWIN_ResumenFacturacion$GWDLOOP_Resumen$GWDATT_CCOSTO mWD_ATT_CCOSTO = new GWDFWIN_ResumenFacturacion$GWDLOOP_Resumen$GWDATT_CCOSTO(this);
	public GWDFWIN_ResumenFacturacion$GWDLOOP_Resumen$GWDATT_CCOSTO_NOMNBRE mWD_ATT_CCOSTO_NOMNBRE = new GWDFWIN_ResumenFacturacion$GWDLOOP_Resumen$GWDATT_CCOSTO_NOMNBRE(this);
	public GWDFWIN_ResumenFacturacion$GWDLOOP_Resumen$GWDATT_MES_IMPORTE mWD_ATT_MES_IMPORTE = new GWDFWIN_ResumenFacturacion$GWDLOOP_Resumen$GWDATT_MES_IMPORTE(this);
	public GWDFWIN_ResumenFacturacion$GWDLOOP_Resumen$GWDATT_MES_PORC mWD_ATT_MES_PORC = new GWDFWIN_ResumenFacturacion$GWDLOOP_Resumen$GWDATT_MES_PORC(this);
	public GWDFWIN_ResumenFacturacion$GWDLOOP_Resumen$GWDATT_ANIO_IMPORTE mWD_ATT_ANIO_IMPORTE = new GWDFWIN_ResumenFacturacion$GWDLOOP_Resumen$GWDATT_ANIO_IMPORTE(this);
	public GWDFWIN_ResumenFacturacion$GWDLOOP_Resumen$GWDATT_anio_PORC mWD_ATT_anio_PORC = new GWDFWIN_ResumenFacturacion$GWDLOOP_Resumen$GWDATT_anio_PORC(this);
	public GWDFWIN_ResumenFacturacion$GWDLOOP_Resumen$GWDATT_total_IMPORTE mWD_ATT_total_IMPORTE = new GWDFWIN_ResumenFacturacion$GWDLOOP_Resumen$GWDATT_total_IMPORTE(this);
	public GWDFWIN_ResumenFacturacion$GWDLOOP_Resumen$GWDATT_total_PORC mWD_ATT_total_PORC = new GWDFWIN_ResumenFacturacion$GWDLOOP_Resumen$GWDATT_total_PORC(this);
	public GWDFWIN_ResumenFacturacion$GWDLOOP_Resumen$GWDSTC_CCOSTO_NOMBRE mWD_STC_CCOSTO_NOMBRE = new GWDFWIN_ResumenFacturacion$GWDLOOP_Resumen$GWDSTC_CCOSTO_NOMBRE(this);
	public GWDFWIN_ResumenFacturacion$GWDLOOP_Resumen$GWDSTC_MES_IMPORTE mWD_STC_MES_IMPORTE = new GWDFWIN_ResumenFacturacion$GWDLOOP_Resumen$GWDSTC_MES_IMPORTE(this);
	public GWDFWIN_ResumenFacturacion$GWDLOOP_Resumen$GWDSTC_MES_PORC mWD_STC_MES_PORC = new GWDFWIN_ResumenFacturacion$GWDLOOP_Resumen$GWDSTC_MES_PORC(this);
	public GWDFWIN_ResumenFacturacion$GWDLOOP_Resumen$GWDSTC_ANIO_IMPORTE mWD_STC_ANIO_IMPORTE = new GWDFWIN_ResumenFacturacion$GWDLOOP_Resumen$GWDSTC_ANIO_IMPORTE(this);
	public GWDFWIN_ResumenFacturacion$GWDLOOP_Resumen$GWDSTC_anio_PORC mWD_STC_anio_PORC = new GWDFWIN_ResumenFacturacion$GWDLOOP_Resumen$GWDSTC_anio_PORC(this);
	public GWDFWIN_ResumenFacturacion$GWDLOOP_Resumen$GWDSTC_total_IMPORTE mWD_STC_total_IMPORTE = new GWDFWIN_ResumenFacturacion$GWDLOOP_Resumen$GWDSTC_total_IMPORTE(this);
	public GWDFWIN_ResumenFacturacion$GWDLOOP_Resumen$GWDSTC_total_PORC mWD_STC_total_PORC = new GWDFWIN_ResumenFacturacion$GWDLOOP_Resumen$GWDSTC_total_PORC(this);

	// Constructeur
	GWDFWIN_ResumenFacturacion$GWDLOOP_Resumen(GWDFWIN_ResumenFacturacion fenetreParente)
	{
		super();
		this.parentWindow = fenetreParente;
	}

	// Démarrer l'écoute des événements
	public void activerEcoute()
	{
		// This enables selection events, so selectionLigne below is only reached because of this
		// call.
		super.activerEcouteurSelection();
	}

	// Initialiser l'objet
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setFenetre(parentWindow.getWDFenetreThis());
		super.setNom("LOOP_Resumen");
		// The zone starts at y 64 and, with a height of 420, ends at 484. The window totals at y
		// 490 sit just below it.
		super.setPositionInitiale(0, 64);
		super.setTailleInitiale(360, 420);
		super.setPlan(1);
		super.setVisibleInitial(true);
		// The fifth value, 66, fits the row labels: the lowest one starts at y 44 and is 18 high,
		// ending at 62.
		super.setParamAffichage(0, 0, 1, 360, 66);
		super.setCouleurCellule(-1, 16709614, 2171169, 14330015, -1);
		// Listening starts before the children are registered.
		activerEcoute();
		initialiserSousObjets();
		super.terminerInitialisation();
	}

	public void initialiserSousObjets()
	{
		// The base children are initialised first, then the attributes, whose initialiserObjet
		// needs the label fields, and then the labels themselves.
		super.initialiserSousObjets();
		mWD_ATT_CCOSTO.initialiserObjet();
		super.ajouterAttributZR(mWD_ATT_CCOSTO);
		mWD_ATT_CCOSTO_NOMNBRE.initialiserObjet();
		super.ajouterAttributZR(mWD_ATT_CCOSTO_NOMNBRE);
		mWD_ATT_MES_IMPORTE.initialiserObjet();
		super.ajouterAttributZR(mWD_ATT_MES_IMPORTE);
		mWD_ATT_MES_PORC.initialiserObjet();
		super.ajouterAttributZR(mWD_ATT_MES_PORC);
		mWD_ATT_ANIO_IMPORTE.initialiserObjet();
		super.ajouterAttributZR(mWD_ATT_ANIO_IMPORTE);
		mWD_ATT_anio_PORC.initialiserObjet();
		super.ajouterAttributZR(mWD_ATT_anio_PORC);
		mWD_ATT_total_IMPORTE.initialiserObjet();
		super.ajouterAttributZR(mWD_ATT_total_IMPORTE);
		mWD_ATT_total_PORC.initialiserObjet();
		super.ajouterAttributZR(mWD_ATT_total_PORC);
		mWD_STC_CCOSTO_NOMBRE.initialiserObjet();
		// The name given here matches the one each label sets on itself with setNom.
		super.ajouterChamp("STC_CCOSTO_NOMBRE", mWD_STC_CCOSTO_NOMBRE);
		mWD_STC_MES_IMPORTE.initialiserObjet();
		super.ajouterChamp("STC_MES_IMPORTE", mWD_STC_MES_IMPORTE);
		mWD_STC_MES_PORC.initialiserObjet();
		super.ajouterChamp("STC_MES_PORC", mWD_STC_MES_PORC);
		mWD_STC_ANIO_IMPORTE.initialiserObjet();
		super.ajouterChamp("STC_ANIO_IMPORTE", mWD_STC_ANIO_IMPORTE);
		mWD_STC_anio_PORC.initialiserObjet();
		super.ajouterChamp("STC_anio_PORC", mWD_STC_anio_PORC);
		mWD_STC_total_IMPORTE.initialiserObjet();
		super.ajouterChamp("STC_total_IMPORTE", mWD_STC_total_IMPORTE);
		mWD_STC_total_PORC.initialiserObjet();
		super.ajouterChamp("STC_total_PORC", mWD_STC_total_PORC);
		// Runs after every explicit attribute and label has been registered.
		creerAttributAuto();
	}

	/**
	 * Called for a row selection, which is enabled by activerEcoute.
	 */
	public void selectionLigne()
	{
		// The base selection handling runs first, so the window callback comes after it.
		super.selectionLigne();
		// WDContexte.getMoiMeme() supplies the current context object as the argument; that object
		// is whatever the context holds while this handler runs.
		parentWindow.fWD_cargarDetalle(WDContexte.getMoiMeme());
	}
}
