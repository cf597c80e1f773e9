/*
 * Window that lists, in a repeated zone, one row per record returned by the
 * ResumenFacturasPorAutorizar web-service method. creerChamps builds the five controls,
 * declarerGlobale allocates arrResult and bufResult, initialiserObjet sets up and attaches each
 * control, and init then runs fWD_cargarResumen. That method fetches the raw reply into bufResult,
 * parses it as JSON into arrResult, and copies each record into the row attributes that feed the
 * zone's labels.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.conversion.ChaineConverter;
import fr.pcsoft.wdjava.conversion.CollectionHelper;
import fr.pcsoft.wdjava.conversion.Conversions;
import fr.pcsoft.wdjava.conversion.RepeatZoneUtils;
import fr.pcsoft.wdjava.conversion.DateFunctions;
import fr.pcsoft.wdjava.conversion.Deserializer;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * Invoices waiting for review and authorisation, one row per cost centre.
 */
public class GWDFWIN_Table_AutorizacionesFacturasRes extends WDFenetre {

	// Déclaration des champs
	public GWDFWIN_Table_AutorizacionesFacturasRes$GWDLOOP_Content mWD_LOOP_Content;
	public GWDFWIN_Table_AutorizacionesFacturasRes$GWDIMG_GIF mWD_IMG_GIF;
	public GWDFWIN_Table_AutorizacionesFacturasRes$GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public GWDFWIN_Table_AutorizacionesFacturasRes$GWDWIN_Table_AutorizacionesFacturasRes_LeftSliding mWD_WIN_Table_AutorizacionesFacturasRes_LeftSliding;
	public GWDFWIN_Table_AutorizacionesFacturasRes$GWDM_Menu mWD__Menu;

	// Constructeur
	public GWDFWIN_Table_AutorizacionesFacturasRes() {
		super();
	}

	// Création des champs de la fenêtre
	@Override
	protected void creerChamps() {
		// Each control keeps this window, so creerChamps must run before initialiserObjet, which
		// dereferences every one of these fields.
		mWD_LOOP_Content = new GWDFWIN_Table_AutorizacionesFacturasRes$GWDLOOP_Content(this);
		mWD_IMG_GIF = new GWDFWIN_Table_AutorizacionesFacturasRes$GWDIMG_GIF(this);
		mWD_ACTB_ActionBar = new GWDFWIN_Table_AutorizacionesFacturasRes$GWDACTB_ActionBar(this);
		mWD_WIN_Table_AutorizacionesFacturasRes_LeftSliding = new GWDFWIN_Table_AutorizacionesFacturasRes$GWDWIN_Table_AutorizacionesFacturasRes_LeftSliding(this);
		mWD__Menu = new GWDFWIN_Table_AutorizacionesFacturasRes$GWDM_Menu(this);
	}

	// Déclaration des variables globales de la fenêtre
	@Override
	public void declarerGlobale(WDObjet[] parametres) {
		super.declarerGlobale(parametres);
		// arrResult starts with zero elements; its elements are RecFacturasRes.
		vWD_arrResult = new WDTableauSimple(new int[] {0}, new GWDFWIN_Table_AutorizacionesFacturasRes$1(this));
		super.ajouterVariableGlobale("arrResult", vWD_arrResult);
		vWD_bufResult = new WDBuffer();
		super.ajouterVariableGlobale("bufResult", vWD_bufResult);
	}

	// Initialisation des propriétés de la fenêtre et de ses champs
	@Override
	public void initialiserObjet() {
		super.setNom("WIN_Table_AutorizacionesFacturasRes");
		super.setTitre("AUTORIZAR FACTURAS");
		super.setCouleurFond(16777215);
		super.setTailleInitiale(360, 567);
		activerEcoute();
		mWD_LOOP_Content.initialiserObjet();
		super.ajouter("LOOP_Content", mWD_LOOP_Content);
		mWD_IMG_GIF.initialiserObjet();
		super.ajouter("IMG_GIF", mWD_IMG_GIF);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD_WIN_Table_AutorizacionesFacturasRes_LeftSliding.initialiserObjet();
		super.ajouterSlidingMenu(mWD_WIN_Table_AutorizacionesFacturasRes_LeftSliding, 0);
		mWD__Menu.initialiserObjet();
		super.ajouterMenuPrincipal(mWD__Menu);
		super.terminerInitialisation();
	}

	// Initialisation de la fenêtre
	@Override
	public void init() {
		super.init();
		// The summary is reloaded on every init, after the base class has finished its own.
		fWD_cargarResumen();
	}

	// Variables globales
	public WDObjet vWD_arrResult = WDVarNonAllouee.ref;
	public WDObjet vWD_bufResult = WDVarNonAllouee.ref;

	// One row per cost centre with invoices waiting for review or authorisation.
	public void fWD_cargarResumen() {
		initExecProcLocale("CargarResumen");
		try {
			// Clearing first keeps a second load from appending rows after those already shown.
			RepeatZoneUtils.clearRepeatedZone(mWD_LOOP_Content);
			mWD_IMG_GIF.setProp(EWDPropriete.PROP_VISIBLE, true);
			// The call returns the reply directly, with 0 and the global gsUsuario as arguments;
			// the loading image is visible only while it runs.
			vWD_bufResult.setValeur(WDWSManager.getClientWS("PMXAct", "PMXAct").invoquerMethode("ResumenFacturasPorAutorizar", new WDEntier4(0), GWDPPMXact.vWD_gsUsuario).getDonneeBinaire());
			mWD_IMG_GIF.setProp(EWDPropriete.PROP_VISIBLE, false);
			// Deserialize empties arrResult before adding, and builds each JSON object as a
			// GWDCSTRecFacturasRes through the allocator in $1.
			Deserializer.deserialize(vWD_arrResult, vWD_bufResult, Deserializer.JSON);
			WDObjet vWD_indice = new WDEntier4();
			// The count is taken once; with an empty JSON array n is 0, the 1-based loop runs zero
			// times and the zone stays empty.
			WDObjet vWD_n = new WDEntier4(CollectionHelper.countItems(vWD_arrResult));
			for (WDObjet vWD_i = new WDEntier4(1); vWD_i.opInfEgal(vWD_n); vWD_i.opInc()) {
				GWDCSTRecFacturasRes fila = vWD_arrResult.get(vWD_i).checkType(GWDCSTRecFacturasRes.class);
				// addElement appends a row and returns its index, which addresses every attribute
				// of that row below.
				vWD_indice.setValeur(RepeatZoneUtils.addElement(mWD_LOOP_Content));
				mWD_LOOP_Content.mWD_ATT_CCosto.get(vWD_indice).setValeur(fila.mWD_ccosto);
				// formatDate uses each value as a date if it is one, else builds a date from its
				// string.
				mWD_LOOP_Content.mWD_ATT_Fecha.get(vWD_indice).setValeur(DateFunctions.formatDate(fila.mWD_fecha1, "DD/MM/YYYY").opPlus(" al ").opPlus(DateFunctions.formatDate(fila.mWD_fecha2, "DD/MM/YYYY")));
				mWD_LOOP_Content.mWD_ATT_Valor.get(vWD_indice).setValeur(new WDChaineU("$ ").opPlus(Conversions.toStringValue(ChaineConverter.convertToString(fila.mWD_valor, "15.2fs"))));
				// Invoices waiting for review, and invoices not yet authorised: equal counts mean that
				// none has been reviewed.
				mWD_LOOP_Content.mWD_ATT_Reviso.get(vWD_indice).setValeur(fila.mWD_xrevisar);
				mWD_LOOP_Content.mWD_ATT_Aprobo.get(vWD_indice).setValeur(fila.mWD_xautorizar);
			}
		} finally {
			// Runs on every exit, including an exception from the web call or deserialisation,
			// pairing with initExecProcLocale above.
			finExecProcLocale();
		}
	}

	@Override
	public boolean isAvecBarreDeTitre() {
		return true;
	}

	@Override
	public String getNomGabarit() {
		return "210 MATERIAL DESIGN INDIGO#WM";
	}
}
