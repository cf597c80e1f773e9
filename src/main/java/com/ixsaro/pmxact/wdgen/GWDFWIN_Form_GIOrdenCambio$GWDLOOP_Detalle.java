/*
 * Repeat zone for the order's lines, holding four row attributes and eight labels, all built in
 * field initialisers with this zone as owner. When the window calls initialiserObjet, the zone
 * takes its window, name and geometry. initialiserSousObjets then initialises each child and
 * registers the attributes with ajouterAttributZR and the labels with ajouterChamp under their
 * names, before terminerInitialisation. The window's fWD_reDisplay later clears the zone, adds one
 * row per element and writes into each row through the names ATT_Descripcion, ATT_Tipo,
 * ATT_Solicitado and ATT_Aprobado.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Lines of the document, one row each.
 */
class GWDFWIN_Form_GIOrdenCambio$GWDLOOP_Detalle extends WDZoneRepetee
{
	/**
	 * Assigned in the constructor body, after every field initialiser below has run, so the
	 * children must not read it before initialiserObjet.
	 */
	final GWDFWIN_Form_GIOrdenCambio parentWindow;

	public GWDFWIN_Form_GIOrdenCambio$GWDLOOP_Detalle$GWDATT_Descripcion mWD_ATT_Descripcion = new GWDFWIN_Form_GIOrdenCambio$GWDLOOP_Detalle$GWDATT_Descripcion(this);
	public GWDFWIN_Form_GIOrdenCambio$GWDLOOP_Detalle$GWDATT_Tipo mWD_ATT_Tipo = new GWDFWIN_Form_GIOrdenCambio$GWDLOOP_Detalle$GWDATT_Tipo(this);
	public GWDFWIN_Form_GIOrdenCambio$GWDLOOP_Detalle$GWDATT_Solicitado mWD_ATT_Solicitado = new GWDFWIN_Form_GIOrdenCambio$GWDLOOP_Detalle$GWDATT_Solicitado(this);
	public GWDFWIN_Form_GIOrdenCambio$GWDLOOP_Detalle$GWDATT_Aprobado mWD_ATT_Aprobado = new GWDFWIN_Form_GIOrdenCambio$GWDLOOP_Detalle$GWDATT_Aprobado(this);
	public GWDFWIN_Form_GIOrdenCambio$GWDLOOP_Detalle$GWDSTC_TDescripcion mWD_STC_TDescripcion = new GWDFWIN_Form_GIOrdenCambio$GWDLOOP_Detalle$GWDSTC_TDescripcion(this);
	public GWDFWIN_Form_GIOrdenCambio$GWDLOOP_Detalle$GWDSTC_Descripcion mWD_STC_Descripcion = new GWDFWIN_Form_GIOrdenCambio$GWDLOOP_Detalle$GWDSTC_Descripcion(this);
	public GWDFWIN_Form_GIOrdenCambio$GWDLOOP_Detalle$GWDSTC_TTipo mWD_STC_TTipo = new GWDFWIN_Form_GIOrdenCambio$GWDLOOP_Detalle$GWDSTC_TTipo(this);
	public GWDFWIN_Form_GIOrdenCambio$GWDLOOP_Detalle$GWDSTC_Tipo mWD_STC_Tipo = new GWDFWIN_Form_GIOrdenCambio$GWDLOOP_Detalle$GWDSTC_Tipo(this);
	public GWDFWIN_Form_GIOrdenCambio$GWDLOOP_Detalle$GWDSTC_TSolicitado mWD_STC_TSolicitado = new GWDFWIN_Form_GIOrdenCambio$GWDLOOP_Detalle$GWDSTC_TSolicitado(this);
	public GWDFWIN_Form_GIOrdenCambio$GWDLOOP_Detalle$GWDSTC_Solicitado mWD_STC_Solicitado = new GWDFWIN_Form_GIOrdenCambio$GWDLOOP_Detalle$GWDSTC_Solicitado(this);
	public GWDFWIN_Form_GIOrdenCambio$GWDLOOP_Detalle$GWDSTC_TAprobado mWD_STC_TAprobado = new GWDFWIN_Form_GIOrdenCambio$GWDLOOP_Detalle$GWDSTC_TAprobado(this);
	public GWDFWIN_Form_GIOrdenCambio$GWDLOOP_Detalle$GWDSTC_Aprobado mWD_STC_Aprobado = new GWDFWIN_Form_GIOrdenCambio$GWDLOOP_Detalle$GWDSTC_Aprobado(this);

	// Constructeur
	GWDFWIN_Form_GIOrdenCambio$GWDLOOP_Detalle(GWDFWIN_Form_GIOrdenCambio fenetreParente)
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
		// Occupies y 368 to 636 (368 + 268) of the 656-high window, four units under the Partidas
		// heading, which ends at 364.
		super.setPositionInitiale(0, 368);
		super.setTailleInitiale(360, 268);
		super.setPlan(0);
		super.setVisibleInitial(true);
		super.setParamAffichage(0, 0, 1, 360, 56);
		super.setCouleurCellule(-1, 16709614, 2171169, 14330015, -1);
		activerEcoute();
		// Children are set up only after the zone has its window, because STC_Tipo, STC_TTipo and
		// STC_TSolicitado read zone.parentWindow in their own initialiserObjet.
		initialiserSousObjets();
		super.terminerInitialisation();
	}

	public void initialiserSousObjets()
	{
		super.initialiserSousObjets();
		// Each child is initialised before it is added, so it already has its window and name when
		// the zone registers it.
		mWD_ATT_Descripcion.initialiserObjet();
		super.ajouterAttributZR(mWD_ATT_Descripcion);
		mWD_ATT_Tipo.initialiserObjet();
		super.ajouterAttributZR(mWD_ATT_Tipo);
		mWD_ATT_Solicitado.initialiserObjet();
		super.ajouterAttributZR(mWD_ATT_Solicitado);
		mWD_ATT_Aprobado.initialiserObjet();
		super.ajouterAttributZR(mWD_ATT_Aprobado);
		mWD_STC_TDescripcion.initialiserObjet();
		super.ajouterChamp("STC_TDescripcion", mWD_STC_TDescripcion);
		mWD_STC_Descripcion.initialiserObjet();
		super.ajouterChamp("STC_Descripcion", mWD_STC_Descripcion);
		mWD_STC_TTipo.initialiserObjet();
		super.ajouterChamp("STC_TTipo", mWD_STC_TTipo);
		mWD_STC_Tipo.initialiserObjet();
		super.ajouterChamp("STC_Tipo", mWD_STC_Tipo);
		mWD_STC_TSolicitado.initialiserObjet();
		super.ajouterChamp("STC_TSolicitado", mWD_STC_TSolicitado);
		mWD_STC_Solicitado.initialiserObjet();
		super.ajouterChamp("STC_Solicitado", mWD_STC_Solicitado);
		mWD_STC_TAprobado.initialiserObjet();
		super.ajouterChamp("STC_TAprobado", mWD_STC_TAprobado);
		mWD_STC_Aprobado.initialiserObjet();
		super.ajouterChamp("STC_Aprobado", mWD_STC_Aprobado);
		// Runs last, once all four attributes and eight labels are registered.
		creerAttributAuto();
	}
}
