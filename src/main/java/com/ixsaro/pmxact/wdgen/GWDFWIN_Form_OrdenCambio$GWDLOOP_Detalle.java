/*
 * Builds the repeated zone LOOP_Detalle of the OrdenCambio window, with four header labels, four
 * value labels and four attributes, one attribute per value label. Field initialisers construct
 * the twelve children; initialiserObjet then binds the zone to the window, lays it out and calls
 * initialiserSousObjets, which initialises and registers each child.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Lines of the document, one row each.
 */
class GWDFWIN_Form_OrdenCambio$GWDLOOP_Detalle extends WDZoneRepetee
{
	/**
	 * Java runs the field initialisers below before the constructor body sets this field, so it is
	 * null while they run; the children keep only the zone reference and read parentWindow later.
	 */
	final GWDFWIN_Form_OrdenCambio parentWindow;

	/**
	 * The attribute fields come before the label fields, so the labels they point to are still
	 * null at this point; the link is made in initialiserSousObjets instead.
	 */
	public GWDFWIN_Form_OrdenCambio$GWDLOOP_Detalle$GWDATT_Descripcion mWD_ATT_Descripcion = new GWDFWIN_Form_OrdenCambio$GWDLOOP_Detalle$GWDATT_Descripcion(this);
	public GWDFWIN_Form_OrdenCambio$GWDLOOP_Detalle$GWDATT_Tipo mWD_ATT_Tipo = new GWDFWIN_Form_OrdenCambio$GWDLOOP_Detalle$GWDATT_Tipo(this);
	public GWDFWIN_Form_OrdenCambio$GWDLOOP_Detalle$GWDATT_Importe mWD_ATT_Importe = new GWDFWIN_Form_OrdenCambio$GWDLOOP_Detalle$GWDATT_Importe(this);
	public GWDFWIN_Form_OrdenCambio$GWDLOOP_Detalle$GWDATT_Margen mWD_ATT_Margen = new GWDFWIN_Form_OrdenCambio$GWDLOOP_Detalle$GWDATT_Margen(this);
	public GWDFWIN_Form_OrdenCambio$GWDLOOP_Detalle$GWDSTC_TDescripcion mWD_STC_TDescripcion = new GWDFWIN_Form_OrdenCambio$GWDLOOP_Detalle$GWDSTC_TDescripcion(this);
	public GWDFWIN_Form_OrdenCambio$GWDLOOP_Detalle$GWDSTC_Descripcion mWD_STC_Descripcion = new GWDFWIN_Form_OrdenCambio$GWDLOOP_Detalle$GWDSTC_Descripcion(this);
	public GWDFWIN_Form_OrdenCambio$GWDLOOP_Detalle$GWDSTC_TTipo mWD_STC_TTipo = new GWDFWIN_Form_OrdenCambio$GWDLOOP_Detalle$GWDSTC_TTipo(this);
	public GWDFWIN_Form_OrdenCambio$GWDLOOP_Detalle$GWDSTC_Tipo mWD_STC_Tipo = new GWDFWIN_Form_OrdenCambio$GWDLOOP_Detalle$GWDSTC_Tipo(this);
	public GWDFWIN_Form_OrdenCambio$GWDLOOP_Detalle$GWDSTC_TImporte mWD_STC_TImporte = new GWDFWIN_Form_OrdenCambio$GWDLOOP_Detalle$GWDSTC_TImporte(this);
	public GWDFWIN_Form_OrdenCambio$GWDLOOP_Detalle$GWDSTC_Importe mWD_STC_Importe = new GWDFWIN_Form_OrdenCambio$GWDLOOP_Detalle$GWDSTC_Importe(this);
	public GWDFWIN_Form_OrdenCambio$GWDLOOP_Detalle$GWDSTC_TMargen mWD_STC_TMargen = new GWDFWIN_Form_OrdenCambio$GWDLOOP_Detalle$GWDSTC_TMargen(this);
	public GWDFWIN_Form_OrdenCambio$GWDLOOP_Detalle$GWDSTC_Margen mWD_STC_Margen = new GWDFWIN_Form_OrdenCambio$GWDLOOP_Detalle$GWDSTC_Margen(this);

	// Constructeur
	GWDFWIN_Form_OrdenCambio$GWDLOOP_Detalle(GWDFWIN_Form_OrdenCambio fenetreParente)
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
		// The zone spans 360 by 268 from (0, 420); its inner columns end at 356, inside that
		// width.
		super.setPositionInitiale(0, 420);
		super.setTailleInitiale(360, 268);
		super.setPlan(0);
		super.setVisibleInitial(true);
		super.setParamAffichage(0, 0, 1, 360, 56);
		super.setCouleurCellule(-1, 16709614, 2171169, 14330015, -1);
		// activerEcoute is empty here and runs before the sub-objects are initialised.
		activerEcoute();
		// The children are initialised after the zone's own setup and before
		// terminerInitialisation, so every child is registered before the zone's setup ends.
		initialiserSousObjets();
		super.terminerInitialisation();
	}

	public void initialiserSousObjets()
	{
		super.initialiserSousObjets();
		// Attributes are initialised and added first; each one stores its label reference, which
		// is already constructed though not yet initialised.
		mWD_ATT_Descripcion.initialiserObjet();
		super.ajouterAttributZR(mWD_ATT_Descripcion);
		mWD_ATT_Tipo.initialiserObjet();
		super.ajouterAttributZR(mWD_ATT_Tipo);
		mWD_ATT_Importe.initialiserObjet();
		super.ajouterAttributZR(mWD_ATT_Importe);
		mWD_ATT_Margen.initialiserObjet();
		super.ajouterAttributZR(mWD_ATT_Margen);
		mWD_STC_TDescripcion.initialiserObjet();
		// Each label is registered under the same string as its own setNom value; renaming only
		// one of them leaves the two out of step.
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
		mWD_STC_TMargen.initialiserObjet();
		super.ajouterChamp("STC_TMargen", mWD_STC_TMargen);
		mWD_STC_Margen.initialiserObjet();
		super.ajouterChamp("STC_Margen", mWD_STC_Margen);
		// creerAttributAuto runs last, after all four attributes and all eight labels are
		// registered.
		creerAttributAuto();
	}
}
