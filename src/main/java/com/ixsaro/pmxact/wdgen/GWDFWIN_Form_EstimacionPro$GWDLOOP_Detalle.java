/*
 * Repeated zone whose row holds five columns, each made of a fixed caption label above an empty
 * value label, with one attribute per value label that supplies its text. Construction only
 * records the parent window, and the field initialisers create all fifteen child objects without
 * letting them read anything. initialiserObjet then positions the zone, calls the empty
 * activerEcoute and runs initialiserSousObjets, which initialises and registers the five
 * attributes before the ten labels. Each child reads the zone's fields only inside its own
 * initialiserObjet, so that call must come after construction.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Lines of the document, one row each.
 */
class GWDFWIN_Form_EstimacionPro$GWDLOOP_Detalle extends WDZoneRepetee
{
	/**
	 * It is assigned in the constructor body after the field initialisers below have run, so it is
	 * null for any code those initialisers reach.
	 */
	final GWDFWIN_Form_EstimacionPro parentWindow;

	/**
	 * The attributes are declared ahead of the labels they refer to, so their constructors may
	 * only store this zone; the labels are looked up later.
	 */
	public GWDFWIN_Form_EstimacionPro$GWDLOOP_Detalle$GWDATT_Descripcion mWD_ATT_Descripcion = new GWDFWIN_Form_EstimacionPro$GWDLOOP_Detalle$GWDATT_Descripcion(this);
	public GWDFWIN_Form_EstimacionPro$GWDLOOP_Detalle$GWDATT_Tipo mWD_ATT_Tipo = new GWDFWIN_Form_EstimacionPro$GWDLOOP_Detalle$GWDATT_Tipo(this);
	public GWDFWIN_Form_EstimacionPro$GWDLOOP_Detalle$GWDATT_Importe mWD_ATT_Importe = new GWDFWIN_Form_EstimacionPro$GWDLOOP_Detalle$GWDATT_Importe(this);
	public GWDFWIN_Form_EstimacionPro$GWDLOOP_Detalle$GWDATT_Acum mWD_ATT_Acum = new GWDFWIN_Form_EstimacionPro$GWDLOOP_Detalle$GWDATT_Acum(this);
	public GWDFWIN_Form_EstimacionPro$GWDLOOP_Detalle$GWDATT_Movim mWD_ATT_Movim = new GWDFWIN_Form_EstimacionPro$GWDLOOP_Detalle$GWDATT_Movim(this);
	public GWDFWIN_Form_EstimacionPro$GWDLOOP_Detalle$GWDSTC_TDescripcion mWD_STC_TDescripcion = new GWDFWIN_Form_EstimacionPro$GWDLOOP_Detalle$GWDSTC_TDescripcion(this);
	public GWDFWIN_Form_EstimacionPro$GWDLOOP_Detalle$GWDSTC_Descripcion mWD_STC_Descripcion = new GWDFWIN_Form_EstimacionPro$GWDLOOP_Detalle$GWDSTC_Descripcion(this);
	public GWDFWIN_Form_EstimacionPro$GWDLOOP_Detalle$GWDSTC_TTipo mWD_STC_TTipo = new GWDFWIN_Form_EstimacionPro$GWDLOOP_Detalle$GWDSTC_TTipo(this);
	public GWDFWIN_Form_EstimacionPro$GWDLOOP_Detalle$GWDSTC_Tipo mWD_STC_Tipo = new GWDFWIN_Form_EstimacionPro$GWDLOOP_Detalle$GWDSTC_Tipo(this);
	public GWDFWIN_Form_EstimacionPro$GWDLOOP_Detalle$GWDSTC_TImporte mWD_STC_TImporte = new GWDFWIN_Form_EstimacionPro$GWDLOOP_Detalle$GWDSTC_TImporte(this);
	public GWDFWIN_Form_EstimacionPro$GWDLOOP_Detalle$GWDSTC_Importe mWD_STC_Importe = new GWDFWIN_Form_EstimacionPro$GWDLOOP_Detalle$GWDSTC_Importe(this);
	public GWDFWIN_Form_EstimacionPro$GWDLOOP_Detalle$GWDSTC_TAcum mWD_STC_TAcum = new GWDFWIN_Form_EstimacionPro$GWDLOOP_Detalle$GWDSTC_TAcum(this);
	public GWDFWIN_Form_EstimacionPro$GWDLOOP_Detalle$GWDSTC_Acum mWD_STC_Acum = new GWDFWIN_Form_EstimacionPro$GWDLOOP_Detalle$GWDSTC_Acum(this);
	public GWDFWIN_Form_EstimacionPro$GWDLOOP_Detalle$GWDSTC_TMovim mWD_STC_TMovim = new GWDFWIN_Form_EstimacionPro$GWDLOOP_Detalle$GWDSTC_TMovim(this);
	public GWDFWIN_Form_EstimacionPro$GWDLOOP_Detalle$GWDSTC_Movim mWD_STC_Movim = new GWDFWIN_Form_EstimacionPro$GWDLOOP_Detalle$GWDSTC_Movim(this);

	// Constructeur
	GWDFWIN_Form_EstimacionPro$GWDLOOP_Detalle(GWDFWIN_Form_EstimacionPro fenetreParente)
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
		// The Conceptos heading ends at 728 (700 + 28), so the zone starts 4 below it; a height of
		// 300 ends the zone at 1032, just above STC_NoName5 at 1036.
		super.setPositionInitiale(0, 732);
		super.setTailleInitiale(360, 300);
		super.setPlan(0);
		super.setVisibleInitial(true);
		super.setParamAffichage(0, 0, 1, 360, 56);
		super.setCouleurCellule(-1, 16709614, 2171169, 14330015, -1);
		activerEcoute();
		initialiserSousObjets();
		super.terminerInitialisation();
	}

	public void initialiserSousObjets()
	{
		super.initialiserSousObjets();
		// Attributes are bound and registered in column order before any label is initialised;
		// each is initialised first and then added with ajouterAttributZR.
		mWD_ATT_Descripcion.initialiserObjet();
		super.ajouterAttributZR(mWD_ATT_Descripcion);
		mWD_ATT_Tipo.initialiserObjet();
		super.ajouterAttributZR(mWD_ATT_Tipo);
		mWD_ATT_Importe.initialiserObjet();
		super.ajouterAttributZR(mWD_ATT_Importe);
		mWD_ATT_Acum.initialiserObjet();
		super.ajouterAttributZR(mWD_ATT_Acum);
		mWD_ATT_Movim.initialiserObjet();
		super.ajouterAttributZR(mWD_ATT_Movim);
		mWD_STC_TDescripcion.initialiserObjet();
		// The key repeats the name the label sets with setNom in its own initialiserObjet.
		super.ajouterChamp("STC_TDescripcion", mWD_STC_TDescripcion);
		mWD_STC_Descripcion.initialiserObjet();
		super.ajouterChamp("STC_Descripcion", mWD_STC_Descripcion);
		mWD_STC_TTipo.initialiserObjet();
		super.ajouterChamp("STC_TTipo", mWD_STC_TTipo);
		mWD_STC_Tipo.initialiserObjet();
		super.ajouterChamp("STC_Tipo", mWD_STC_Tipo);
		mWD_STC_TImporte.initialiserObjet();
		super.ajouterChamp("STC_TImporte", mWD_STC_TImporte);
		mWD_STC_Importe.initialiserObjet();
		super.ajouterChamp("STC_Importe", mWD_STC_Importe);
		mWD_STC_TAcum.initialiserObjet();
		super.ajouterChamp("STC_TAcum", mWD_STC_TAcum);
		mWD_STC_Acum.initialiserObjet();
		super.ajouterChamp("STC_Acum", mWD_STC_Acum);
		mWD_STC_TMovim.initialiserObjet();
		super.ajouterChamp("STC_TMovim", mWD_STC_TMovim);
		mWD_STC_Movim.initialiserObjet();
		super.ajouterChamp("STC_Movim", mWD_STC_Movim);
		// This runs only after every attribute and label has been added.
		creerAttributAuto();
	}
}
