/*
 * Shows, in a repeated zone, the invoices of the cost centre passed as the window's parameter, as
 * returned by the FacturasPorAutorizar web service, and hosts the menu that authorises one of
 * them. creerChamps builds the four fields, and initialiserObjet then sets up and attaches each
 * one, so it needs them built first. declarerGlobale stores the parameter in gnCCosto and prepares
 * arrResult and bufResult, which cargarFacturas uses when init calls it. cargarFacturas adds one
 * zone row per record, and the Autorizar option runs it again after a successful authorisation.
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
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * Invoices of one cost centre that wait for authorisation; the selected one is authorised from the
 * menu.
 */
public class GWDFWIN_Table_AutorizacionesFacturas extends WDFenetre {

	// Déclaration des champs
	public GWDFWIN_Table_AutorizacionesFacturas$GWDLOOP_Content mWD_LOOP_Content;
	public GWDFWIN_Table_AutorizacionesFacturas$GWDIMG_GIF mWD_IMG_GIF;
	public GWDFWIN_Table_AutorizacionesFacturas$GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public GWDFWIN_Table_AutorizacionesFacturas$GWDM_Menu mWD__Menu;

	// Constructeur
	public GWDFWIN_Table_AutorizacionesFacturas() {
		super();
	}

	// Création des champs de la fenêtre
	@Override
	protected void creerChamps() {
		// Construction only; properties are set in initialiserObjet, which uses all four fields.
		mWD_LOOP_Content = new GWDFWIN_Table_AutorizacionesFacturas$GWDLOOP_Content(this);
		mWD_IMG_GIF = new GWDFWIN_Table_AutorizacionesFacturas$GWDIMG_GIF(this);
		mWD_ACTB_ActionBar = new GWDFWIN_Table_AutorizacionesFacturas$GWDACTB_ActionBar(this);
		mWD__Menu = new GWDFWIN_Table_AutorizacionesFacturas$GWDM_Menu(this);
	}

	// Déclaration des variables globales de la fenêtre
	@Override
	public void declarerGlobale(WDObjet[] parametres) {
		super.declarerGlobale(parametres);
		// One parameter: the cost centre whose invoices are listed.
		int nNbParametres = parametres != null ? parametres.length : 0;
		if (nNbParametres > 0) {
			// Only the first parameter is read; any further ones are ignored here.
			vWD_gnCCosto = parametres[0];
		} else {
			vWD_gnCCosto = null;
			// With no parameter, gnCCosto is null, and the parameter error is raised with the
			// count received and 1.
			erreurPassageParametreFenetre(nNbParametres, 1);
		}
		super.ajouterVariableGlobale("gnCCosto", vWD_gnCCosto);
		vWD_gnCCosto = WDParametre.traiterParametre(vWD_gnCCosto, 1, false, 8);
		// Starts with no elements; allocator $1 makes each deserialized element a
		// GWDCSTRecFacturas.
		vWD_arrResult = new WDTableauSimple(new int[] {0}, new GWDFWIN_Table_AutorizacionesFacturas$1(this));
		super.ajouterVariableGlobale("arrResult", vWD_arrResult);
		vWD_bufResult = new WDBuffer();
		super.ajouterVariableGlobale("bufResult", vWD_bufResult);
	}

	// Initialisation des propriétés de la fenêtre et de ses champs
	@Override
	public void initialiserObjet() {
		super.setNom("WIN_Table_AutorizacionesFacturas");
		super.setTitre("FACTURAS");
		super.setCouleurFond(16777215);
		super.setTailleInitiale(360, 567);
		activerEcoute();
		// Each field is initialised before it is attached; the action bar and the main menu use
		// their own attach methods.
		mWD_LOOP_Content.initialiserObjet();
		super.ajouter("LOOP_Content", mWD_LOOP_Content);
		mWD_IMG_GIF.initialiserObjet();
		super.ajouter("IMG_GIF", mWD_IMG_GIF);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD__Menu.initialiserObjet();
		super.ajouterMenuPrincipal(mWD__Menu);
		super.terminerInitialisation();
	}

	// Initialisation de la fenêtre
	@Override
	public void init() {
		super.init();
		// Loads the list once the window is set up, so gnCCosto must already hold the cost centre.
		fWD_cargarFacturas();
	}

	// Variables globales
	public WDObjet vWD_gnCCosto = WDVarNonAllouee.ref;
	public WDObjet vWD_arrResult = WDVarNonAllouee.ref;
	public WDObjet vWD_bufResult = WDVarNonAllouee.ref;

	// The invoices of the cost centre that are not yet authorised.
	public void fWD_cargarFacturas() {
		// The finally block pairs finExecProcLocale with this call, even when the service call or
		// the deserialization throws.
		initExecProcLocale("CargarFacturas");
		try {
			// Clearing first keeps a reload after an authorisation from duplicating rows.
			RepeatZoneUtils.clearRepeatedZone(mWD_LOOP_Content);
			mWD_IMG_GIF.setProp(EWDPropriete.PROP_VISIBLE, true);
			vWD_bufResult.setValeur(WDWSManager.getClientWS("PMXAct", "PMXAct").invoquerMethode("FacturasPorAutorizar", vWD_gnCCosto, GWDPPMXact.vWD_gsUsuario).getDonneeBinaire());
			mWD_IMG_GIF.setProp(EWDPropriete.PROP_VISIBLE, false);
			// The count is taken after deserializing, so an empty result gives n = 0 and no rows
			// are added.
			Deserializer.deserialize(vWD_arrResult, vWD_bufResult, Deserializer.JSON);
			WDObjet vWD_indice = new WDEntier4();
			WDObjet vWD_n = new WDEntier4(CollectionHelper.countItems(vWD_arrResult));
			// Indexes start at 1: with 3 records, i takes 1, 2 and 3, and the loop stops at 4.
			for (WDObjet vWD_i = new WDEntier4(1); vWD_i.opInfEgal(vWD_n); vWD_i.opInc()) {
				GWDCSTRecFacturas fila = vWD_arrResult.get(vWD_i).checkType(GWDCSTRecFacturas.class);
				// addElement appends a row and returns its index, which addresses that row's
				// attributes below.
				vWD_indice.setValeur(RepeatZoneUtils.addElement(mWD_LOOP_Content));
				// A ccosto of "12" and an Area of "Ventas" give "12 Ventas".
				mWD_LOOP_Content.mWD_ATT_CCosto.get(vWD_indice).setValeur(fila.mWD_ccosto.opPlus(" ").opPlus(fila.mWD_Area));
				// Series and number are joined with no separator, A and 150 giving A150; separate
				// copies go to sSerie and nFactura below.
				mWD_LOOP_Content.mWD_ATT_Factura.get(vWD_indice).setValeur(fila.mWD_serie.opPlus(fila.mWD_factura));
				mWD_LOOP_Content.mWD_ATT_Fecha.get(vWD_indice).setValeur(DateFunctions.formatDate(fila.mWD_fecha, "DD/MM/YYYY"));
				mWD_LOOP_Content.mWD_ATT_Descripcion.get(vWD_indice).setValeur(fila.mWD_descripcion);
				mWD_LOOP_Content.mWD_ATT_Valor.get(vWD_indice).setValeur(new WDChaineU("$ ").opPlus(Conversions.toStringValue(ChaineConverter.convertToString(fila.mWD_valor, "15.2fs"))));
				mWD_LOOP_Content.mWD_ATT_Reviso.get(vWD_indice).setValeur(fila.mWD_reviso);
				mWD_LOOP_Content.mWD_ATT_Prove.get(vWD_indice).setValeur(fila.mWD_prove);
				// The key of the invoice, for its authorisation: the provider's number is the first
				// word of its name, when it has one.
				mWD_LOOP_Content.mWD_ATT_nProve.get(vWD_indice).setValeur(Conversions.extractString(fila.mWD_prove, 1, new WDChaineU(" ")));
				mWD_LOOP_Content.mWD_ATT_sSerie.get(vWD_indice).setValeur(fila.mWD_serie);
				mWD_LOOP_Content.mWD_ATT_nFactura.get(vWD_indice).setValeur(fila.mWD_factura);
			}
		} finally {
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
