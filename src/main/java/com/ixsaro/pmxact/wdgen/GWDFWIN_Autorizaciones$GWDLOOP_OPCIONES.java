/*
 * Builds the repeated list on plane 2 from four row attributes, two controls per row (a checkbox
 * and a caption) and twelve fixed rows, then reacts to row selection. Construction creates every
 * sub-object. initialiserObjet lays out the zone, registers the selection listener and calls
 * initialiserSousObjets, which initialises each attribute and control before adding it. Choosing
 * an option row hands it to the parent window's gnOpcion, marking, loading and redisplay steps,
 * then switches to plane 1.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Document types of the filter plane. Choosing an option marks it, loads its documents and shows
 * them.
 */
class GWDFWIN_Autorizaciones$GWDLOOP_OPCIONES extends WDZoneRepetee
{
	/**
	 * This window is used for setFenetre here and, through zone.parentWindow, by the controls.
	 * Every call in selectionLigne goes to it.
	 */
	final GWDFWIN_Autorizaciones parentWindow;

	/**
	 * Field initialisers run before the constructor body assigns parentWindow. The shown
	 * sub-object constructors only keep this zone and read parentWindow later, in their
	 * initialiserObjet.
	 */
	public GWDFWIN_Autorizaciones$GWDLOOP_OPCIONES$GWDATT_CHECK mWD_ATT_CHECK = new GWDFWIN_Autorizaciones$GWDLOOP_OPCIONES$GWDATT_CHECK(this);
	public GWDFWIN_Autorizaciones$GWDLOOP_OPCIONES$GWDATT_GRUPO mWD_ATT_GRUPO = new GWDFWIN_Autorizaciones$GWDLOOP_OPCIONES$GWDATT_GRUPO(this);
	public GWDFWIN_Autorizaciones$GWDLOOP_OPCIONES$GWDATT_SHOW_CHECK mWD_ATT_SHOW_CHECK = new GWDFWIN_Autorizaciones$GWDLOOP_OPCIONES$GWDATT_SHOW_CHECK(this);
	public GWDFWIN_Autorizaciones$GWDLOOP_OPCIONES$GWDATT_TITULO mWD_ATT_TITULO = new GWDFWIN_Autorizaciones$GWDLOOP_OPCIONES$GWDATT_TITULO(this);
	public GWDFWIN_Autorizaciones$GWDLOOP_OPCIONES$GWDCBOX_SELECCION mWD_CBOX_SELECCION = new GWDFWIN_Autorizaciones$GWDLOOP_OPCIONES$GWDCBOX_SELECCION(this);
	public GWDFWIN_Autorizaciones$GWDLOOP_OPCIONES$GWDSTC_LOOP_TITULO mWD_STC_LOOP_TITULO = new GWDFWIN_Autorizaciones$GWDLOOP_OPCIONES$GWDSTC_LOOP_TITULO(this);

	// Constructeur
	GWDFWIN_Autorizaciones$GWDLOOP_OPCIONES(GWDFWIN_Autorizaciones fenetreParente)
	{
		super();
		this.parentWindow = fenetreParente;
	}

	// Démarrer l'écoute des événements
	public void activerEcoute()
	{
		super.activerEcouteurSelection();
	}

	// Initialiser l'objet
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setFenetre(parentWindow.getWDFenetreThis());
		super.setNom("LOOP_OPCIONES");
		super.setPositionInitiale(0, 48);
		super.setTailleInitiale(360, 400);
		super.setPlan(2);
		super.setVisibleInitial(true);
		super.setParamAffichage(0, 0, 1, 360, 36);
		super.setCouleurCellule(-1, 16709614, 2171169, 14330015, -1);
		activerEcoute();
		initialiserSousObjets();
		super.terminerInitialisation();
	}

	public void initialiserSousObjets()
	{
		super.initialiserSousObjets();
		// Each attribute is initialised before it is added. ATT_SHOW_CHECK and ATT_TITULO bind to
		// the two control fields, which exist from construction even though their own
		// initialiserObjet runs further down.
		mWD_ATT_CHECK.initialiserObjet();
		super.ajouterAttributZR(mWD_ATT_CHECK);
		mWD_ATT_GRUPO.initialiserObjet();
		super.ajouterAttributZR(mWD_ATT_GRUPO);
		mWD_ATT_SHOW_CHECK.initialiserObjet();
		super.ajouterAttributZR(mWD_ATT_SHOW_CHECK);
		mWD_ATT_TITULO.initialiserObjet();
		super.ajouterAttributZR(mWD_ATT_TITULO);
		mWD_CBOX_SELECCION.initialiserObjet();
		super.ajouterChamp("CBOX_SELECCION", mWD_CBOX_SELECCION);
		mWD_STC_LOOP_TITULO.initialiserObjet();
		super.ajouterChamp("STC_LOOP_TITULO", mWD_STC_LOOP_TITULO);
		creerAttributAuto();
		// The twelve design rows: 1 and 8 are the titles of the direct and indirect groups (nothing fixes
		// their text; these are the two kinds of RADIO_TIPO), the others are the options 2 to 7 and 9 to 12.
		super.ajouterElement(new WDObjet[] {new WDBooleen(false), new WDBooleen(true), new WDBooleen(false), new WDChaineU("Directos")});
		// Each row gives one value per attribute, in the order the attributes were added:
		// ATT_CHECK, ATT_GRUPO, ATT_SHOW_CHECK, ATT_TITULO. Option rows such as this one have
		// ATT_GRUPO false and the checkbox shown, the reverse of the two title rows.
		super.ajouterElement(new WDObjet[] {new WDBooleen(false), new WDBooleen(false), new WDBooleen(true), new WDChaineU("Ordenes de Cambio")});
		super.ajouterElement(new WDObjet[] {new WDBooleen(false), new WDBooleen(false), new WDBooleen(true), new WDChaineU("Requisiciones")});
		super.ajouterElement(new WDObjet[] {new WDBooleen(false), new WDBooleen(false), new WDBooleen(true), new WDChaineU("Ordenes de Compra")});
		super.ajouterElement(new WDObjet[] {new WDBooleen(false), new WDBooleen(false), new WDBooleen(true), new WDChaineU("Ordenes de Trabajo")});
		super.ajouterElement(new WDObjet[] {new WDBooleen(false), new WDBooleen(false), new WDBooleen(true), new WDChaineU("Estimaciones de Proveedor")});
		super.ajouterElement(new WDObjet[] {new WDBooleen(false), new WDBooleen(false), new WDBooleen(true), new WDChaineU("Estimaciones de Cliente")});
		super.ajouterElement(new WDObjet[] {new WDBooleen(false), new WDBooleen(true), new WDBooleen(false), new WDChaineU("Indirectos")});
		super.ajouterElement(new WDObjet[] {new WDBooleen(false), new WDBooleen(false), new WDBooleen(true), new WDChaineU("Ordenes de Cambio")});
		super.ajouterElement(new WDObjet[] {new WDBooleen(false), new WDBooleen(false), new WDBooleen(true), new WDChaineU("Ordenes de Trabajo")});
		super.ajouterElement(new WDObjet[] {new WDBooleen(false), new WDBooleen(false), new WDBooleen(true), new WDChaineU("Estimaciones de Proveedor")});
		super.ajouterElement(new WDObjet[] {new WDBooleen(false), new WDBooleen(false), new WDBooleen(true), new WDChaineU("Requisiciones")});
	}

	public void selectionLigne()
	{
		super.selectionLigne();
		// The object from getMoiMeme is used both as the row whose ATT_GRUPO value is read and as
		// the option passed on to the window.
		WDObjet opcion = WDContexte.getMoiMeme();
		// Group titles are not options.
		if (get(opcion).get("ATT_GRUPO").opEgal(true)) {
			// Tapping row 1 or row 8 therefore changes nothing, and the window stays on plane 2.
			return;
		}
		// The row is stored first, then marked, loaded and redisplayed in that order, and only
		// then does the plane change.
		parentWindow.vWD_gnOpcion.setValeur(opcion);
		parentWindow.fWD_marcarOpcion(opcion);
		parentWindow.fWD_cargaDatos();
		parentWindow.fWD_reDisplay();
		// This returns the window to plane 1, away from plane 2, which is where OPT_Filtro sends
		// it.
		WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN, 1);
	}
}
