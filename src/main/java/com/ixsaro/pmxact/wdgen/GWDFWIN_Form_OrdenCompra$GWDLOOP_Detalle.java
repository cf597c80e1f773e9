/*
 * Builds the repeat zone that lists the order lines. It owns four row attributes and eight labels,
 * four of which are the column captions. Field initialisers create all twelve and pass them this
 * zone. initialiserObjet sets the zone's own geometry and colours, then initialiserSousObjets
 * initialises and registers every sub-object, and only after that does terminerInitialisation run.
 * The window's reDisplay fills each row by writing ATT_Descripcion, ATT_Cantidad, ATT_Precio and
 * ATT_Importe by name.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Lines of the document, one row each.
 */
class GWDFWIN_Form_OrdenCompra$GWDLOOP_Detalle extends WDZoneRepetee
{
	/**
	 * Assigned in the constructor body, after the field initialisers below have run, so
	 * sub-objects must not read it before initialiserObjet.
	 */
	final GWDFWIN_Form_OrdenCompra parentWindow;

	/**
	 * Created with the zone but configured only in initialiserSousObjets; until then the object
	 * exists but is not initialised.
	 */
	public GWDFWIN_Form_OrdenCompra$GWDLOOP_Detalle$GWDATT_Descripcion mWD_ATT_Descripcion = new GWDFWIN_Form_OrdenCompra$GWDLOOP_Detalle$GWDATT_Descripcion(this);
	public GWDFWIN_Form_OrdenCompra$GWDLOOP_Detalle$GWDATT_Cantidad mWD_ATT_Cantidad = new GWDFWIN_Form_OrdenCompra$GWDLOOP_Detalle$GWDATT_Cantidad(this);
	public GWDFWIN_Form_OrdenCompra$GWDLOOP_Detalle$GWDATT_Precio mWD_ATT_Precio = new GWDFWIN_Form_OrdenCompra$GWDLOOP_Detalle$GWDATT_Precio(this);
	public GWDFWIN_Form_OrdenCompra$GWDLOOP_Detalle$GWDATT_Importe mWD_ATT_Importe = new GWDFWIN_Form_OrdenCompra$GWDLOOP_Detalle$GWDATT_Importe(this);
	public GWDFWIN_Form_OrdenCompra$GWDLOOP_Detalle$GWDSTC_TDescripcion mWD_STC_TDescripcion = new GWDFWIN_Form_OrdenCompra$GWDLOOP_Detalle$GWDSTC_TDescripcion(this);
	public GWDFWIN_Form_OrdenCompra$GWDLOOP_Detalle$GWDSTC_Descripcion mWD_STC_Descripcion = new GWDFWIN_Form_OrdenCompra$GWDLOOP_Detalle$GWDSTC_Descripcion(this);
	public GWDFWIN_Form_OrdenCompra$GWDLOOP_Detalle$GWDSTC_TCantidad mWD_STC_TCantidad = new GWDFWIN_Form_OrdenCompra$GWDLOOP_Detalle$GWDSTC_TCantidad(this);
	public GWDFWIN_Form_OrdenCompra$GWDLOOP_Detalle$GWDSTC_Cantidad mWD_STC_Cantidad = new GWDFWIN_Form_OrdenCompra$GWDLOOP_Detalle$GWDSTC_Cantidad(this);
	public GWDFWIN_Form_OrdenCompra$GWDLOOP_Detalle$GWDSTC_TPrecio mWD_STC_TPrecio = new GWDFWIN_Form_OrdenCompra$GWDLOOP_Detalle$GWDSTC_TPrecio(this);
	public GWDFWIN_Form_OrdenCompra$GWDLOOP_Detalle$GWDSTC_Precio mWD_STC_Precio = new GWDFWIN_Form_OrdenCompra$GWDLOOP_Detalle$GWDSTC_Precio(this);
	public GWDFWIN_Form_OrdenCompra$GWDLOOP_Detalle$GWDSTC_TImporte mWD_STC_TImporte = new GWDFWIN_Form_OrdenCompra$GWDLOOP_Detalle$GWDSTC_TImporte(this);
	public GWDFWIN_Form_OrdenCompra$GWDLOOP_Detalle$GWDSTC_Importe mWD_STC_Importe = new GWDFWIN_Form_OrdenCompra$GWDLOOP_Detalle$GWDSTC_Importe(this);

	// Constructeur
	GWDFWIN_Form_OrdenCompra$GWDLOOP_Detalle(GWDFWIN_Form_OrdenCompra fenetreParente)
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
		// Starting at y 316 with height 268, the zone ends at 584, below the Partidas label, which
		// ends at 312.
		super.setPositionInitiale(0, 316);
		super.setTailleInitiale(360, 268);
		super.setPlan(0);
		super.setVisibleInitial(true);
		super.setParamAffichage(0, 0, 1, 360, 56);
		super.setCouleurCellule(-1, 16709614, 2171169, 14330015, -1);
		activerEcoute();
		// Sub-objects are set up after the zone's own properties and before
		// terminerInitialisation, so the zone finishes with all its children registered.
		initialiserSousObjets();
		super.terminerInitialisation();
	}

	public void initialiserSousObjets()
	{
		super.initialiserSousObjets();
		mWD_ATT_Descripcion.initialiserObjet();
		// Each attribute is initialised before ajouterAttributZR adds it, and all four attributes
		// go in before any label.
		super.ajouterAttributZR(mWD_ATT_Descripcion);
		mWD_ATT_Cantidad.initialiserObjet();
		super.ajouterAttributZR(mWD_ATT_Cantidad);
		mWD_ATT_Precio.initialiserObjet();
		super.ajouterAttributZR(mWD_ATT_Precio);
		mWD_ATT_Importe.initialiserObjet();
		super.ajouterAttributZR(mWD_ATT_Importe);
		mWD_STC_TDescripcion.initialiserObjet();
		// The key passed here matches the name STC_TDescripcion sets for itself with setNom.
		super.ajouterChamp("STC_TDescripcion", mWD_STC_TDescripcion);
		mWD_STC_Descripcion.initialiserObjet();
		super.ajouterChamp("STC_Descripcion", mWD_STC_Descripcion);
		mWD_STC_TCantidad.initialiserObjet();
		super.ajouterChamp("STC_TCantidad", mWD_STC_TCantidad);
		mWD_STC_Cantidad.initialiserObjet();
		super.ajouterChamp("STC_Cantidad", mWD_STC_Cantidad);
		mWD_STC_TPrecio.initialiserObjet();
		super.ajouterChamp("STC_TPrecio", mWD_STC_TPrecio);
		mWD_STC_Precio.initialiserObjet();
		super.ajouterChamp("STC_Precio", mWD_STC_Precio);
		mWD_STC_TImporte.initialiserObjet();
		super.ajouterChamp("STC_TImporte", mWD_STC_TImporte);
		mWD_STC_Importe.initialiserObjet();
		super.ajouterChamp("STC_Importe", mWD_STC_Importe);
		// Runs after every explicit attribute and label has been registered.
		creerAttributAuto();
	}
}
