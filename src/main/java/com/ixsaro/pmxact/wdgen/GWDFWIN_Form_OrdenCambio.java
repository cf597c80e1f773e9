/*
 * Loads one change order from the PMXAct web service, using the cost centre and order number the
 * window is opened with. The first row fills the header fields, each row becomes one repeat-zone
 * line, and the amounts and margins are summed into two totals. creerChamps builds the controls,
 * declarerGlobale reads the parameters and creates arrResult and bufResult, and initialiserObjet
 * sets up and registers the controls. init then runs fWD_cargaDatos, which calls fWD_reDisplay.
 * The four window globals are shared by these methods, and the Autorizar option in the menu reads
 * the cost centre and order from them.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.conversion.ChaineConverter;
import fr.pcsoft.wdjava.conversion.CollectionHelper;
import fr.pcsoft.wdjava.conversion.Conversions;
import fr.pcsoft.wdjava.conversion.RepeatZoneUtils;
import fr.pcsoft.wdjava.conversion.WindowControl;
import fr.pcsoft.wdjava.conversion.DateFunctions;
import fr.pcsoft.wdjava.conversion.MessageBox;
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
 * Change order to authorise (option 2 of WIN_Autorizaciones), opened with its cost centre and
 * folio.
 */
public class GWDFWIN_Form_OrdenCambio extends WDFenetre {

	// Déclaration des champs
	public GWDFWIN_Form_OrdenCambio$GWDEDT_FOLIO mWD_EDT_FOLIO;
	public GWDFWIN_Form_OrdenCambio$GWDEDT_Fecha mWD_EDT_Fecha;
	public GWDFWIN_Form_OrdenCambio$GWDEDT_Prove mWD_EDT_Prove;
	public GWDFWIN_Form_OrdenCambio$GWDEDT_Descripcion mWD_EDT_Descripcion;
	public GWDFWIN_Form_OrdenCambio$GWDEDT_Tipo mWD_EDT_Tipo;
	public GWDFWIN_Form_OrdenCambio$GWDEDT_PPSTO_G mWD_EDT_PPSTO_G;
	public GWDFWIN_Form_OrdenCambio$GWDEDT_FECHAINI mWD_EDT_FECHAINI;
	public GWDFWIN_Form_OrdenCambio$GWDEDT_FECHAFIN mWD_EDT_FECHAFIN;
	public GWDFWIN_Form_OrdenCambio$GWDEDT_IMPORTE mWD_EDT_IMPORTE;
	public GWDFWIN_Form_OrdenCambio$GWDEDT_MARGEN mWD_EDT_MARGEN;
	public GWDFWIN_Form_OrdenCambio$GWDSTC_DOCUMENTO mWD_STC_DOCUMENTO;
	public GWDFWIN_Form_OrdenCambio$GWDSTC_PARTIDAS mWD_STC_PARTIDAS;
	/**
	 * Cleared and refilled by fWD_reDisplay, with one row per element of arrResult.
	 */
	public GWDFWIN_Form_OrdenCambio$GWDLOOP_Detalle mWD_LOOP_Detalle;
	/**
	 * Hidden by fWD_cargaDatos once the service has answered.
	 */
	public GWDFWIN_Form_OrdenCambio$GWDIMG_GIF mWD_IMG_GIF;
	public GWDFWIN_Form_OrdenCambio$GWDACTB_ActionBar mWD_ACTB_ActionBar;
	/**
	 * Its Autorizar option is made visible by fWD_cargaDatos when the first row's Accion is
	 * "XAUT".
	 */
	public GWDFWIN_Form_OrdenCambio$GWDM_Menu mWD__Menu;

	// Constructeur
	public GWDFWIN_Form_OrdenCambio() {
		super();
	}

	// Création des champs de la fenêtre
	@Override
	protected void creerChamps() {
		// Only constructs the controls, each bound to this window. initialiserObjet later
		// dereferences these fields, so this must have run first.
		mWD_EDT_FOLIO = new GWDFWIN_Form_OrdenCambio$GWDEDT_FOLIO(this);
		mWD_EDT_Fecha = new GWDFWIN_Form_OrdenCambio$GWDEDT_Fecha(this);
		mWD_EDT_Prove = new GWDFWIN_Form_OrdenCambio$GWDEDT_Prove(this);
		mWD_EDT_Descripcion = new GWDFWIN_Form_OrdenCambio$GWDEDT_Descripcion(this);
		mWD_EDT_Tipo = new GWDFWIN_Form_OrdenCambio$GWDEDT_Tipo(this);
		mWD_EDT_PPSTO_G = new GWDFWIN_Form_OrdenCambio$GWDEDT_PPSTO_G(this);
		mWD_EDT_FECHAINI = new GWDFWIN_Form_OrdenCambio$GWDEDT_FECHAINI(this);
		mWD_EDT_FECHAFIN = new GWDFWIN_Form_OrdenCambio$GWDEDT_FECHAFIN(this);
		mWD_EDT_IMPORTE = new GWDFWIN_Form_OrdenCambio$GWDEDT_IMPORTE(this);
		mWD_EDT_MARGEN = new GWDFWIN_Form_OrdenCambio$GWDEDT_MARGEN(this);
		mWD_STC_DOCUMENTO = new GWDFWIN_Form_OrdenCambio$GWDSTC_DOCUMENTO(this);
		mWD_STC_PARTIDAS = new GWDFWIN_Form_OrdenCambio$GWDSTC_PARTIDAS(this);
		mWD_LOOP_Detalle = new GWDFWIN_Form_OrdenCambio$GWDLOOP_Detalle(this);
		mWD_IMG_GIF = new GWDFWIN_Form_OrdenCambio$GWDIMG_GIF(this);
		mWD_ACTB_ActionBar = new GWDFWIN_Form_OrdenCambio$GWDACTB_ActionBar(this);
		mWD__Menu = new GWDFWIN_Form_OrdenCambio$GWDM_Menu(this);
	}

	// Déclaration des variables globales de la fenêtre
	@Override
	public void declarerGlobale(WDObjet[] parametres) {
		super.declarerGlobale(parametres);
		// A null parameter array counts as zero parameters.
		int nNbParametres = parametres != null ? parametres.length : 0;
		// With no parameters, gnCCosto is set to null and the missing parameter 1 is reported.
		// With one parameter, the test on the next check (1 < 1) fails, so gnOrden is set to null
		// and parameter 2 is reported.
		if (0 < nNbParametres) {
			vWD_gnCCosto = parametres[0];
		} else {
			vWD_gnCCosto = null;
			erreurPassageParametreFenetre(nNbParametres, 1);
		}
		super.ajouterVariableGlobale("gnCCosto", vWD_gnCCosto);
		if (1 < nNbParametres) {
			vWD_gnOrden = parametres[1];
		} else {
			vWD_gnOrden = null;
			erreurPassageParametreFenetre(nNbParametres, 2);
		}
		super.ajouterVariableGlobale("gnOrden", vWD_gnOrden);
		// Both parameters are processed with their positions, 1 and 2, before any web-service call
		// uses them.
		vWD_gnCCosto = WDParametre.traiterParametre(vWD_gnCCosto, 1, false, 8);
		vWD_gnOrden = WDParametre.traiterParametre(vWD_gnOrden, 2, false, 8);
		// Starts as an empty array. Its elements come from the allocator
		// GWDFWIN_Form_OrdenCambio$1, and the reads below cast them to GWDCSTOrdenCambio.
		vWD_arrResult = new WDTableauSimple(new int[] {0}, new GWDFWIN_Form_OrdenCambio$1(this));
		super.ajouterVariableGlobale("arrResult", vWD_arrResult);
		// Holds the raw binary reply of the service until it is parsed into arrResult.
		vWD_bufResult = new WDBuffer();
		super.ajouterVariableGlobale("bufResult", vWD_bufResult);
	}

	// Initialisation des propriétés de la fenêtre et de ses champs
	@Override
	public void initialiserObjet() {
		super.setNom("WIN_Form_OrdenCambio");
		super.setTitre("ORDEN DE CAMBIO");
		super.setCouleurFond(16777215);
		// 360 wide, which is why the 352-wide labels placed at x 4 end 4 short of the right edge.
		super.setTailleInitiale(360, 708);
		activerEcoute();
		// Each control is initialised before ajouter registers it under the name later used to
		// look it up.
		mWD_EDT_FOLIO.initialiserObjet();
		super.ajouter("EDT_FOLIO", mWD_EDT_FOLIO);
		mWD_EDT_Fecha.initialiserObjet();
		super.ajouter("EDT_Fecha", mWD_EDT_Fecha);
		mWD_EDT_Prove.initialiserObjet();
		super.ajouter("EDT_Prove", mWD_EDT_Prove);
		mWD_EDT_Descripcion.initialiserObjet();
		super.ajouter("EDT_Descripcion", mWD_EDT_Descripcion);
		mWD_EDT_Tipo.initialiserObjet();
		super.ajouter("EDT_Tipo", mWD_EDT_Tipo);
		mWD_EDT_PPSTO_G.initialiserObjet();
		super.ajouter("EDT_PPSTO_G", mWD_EDT_PPSTO_G);
		mWD_EDT_FECHAINI.initialiserObjet();
		super.ajouter("EDT_FECHAINI", mWD_EDT_FECHAINI);
		mWD_EDT_FECHAFIN.initialiserObjet();
		super.ajouter("EDT_FECHAFIN", mWD_EDT_FECHAFIN);
		mWD_EDT_IMPORTE.initialiserObjet();
		super.ajouter("EDT_IMPORTE", mWD_EDT_IMPORTE);
		mWD_EDT_MARGEN.initialiserObjet();
		super.ajouter("EDT_MARGEN", mWD_EDT_MARGEN);
		mWD_STC_DOCUMENTO.initialiserObjet();
		super.ajouter("STC_DOCUMENTO", mWD_STC_DOCUMENTO);
		mWD_STC_PARTIDAS.initialiserObjet();
		super.ajouter("STC_PARTIDAS", mWD_STC_PARTIDAS);
		mWD_LOOP_Detalle.initialiserObjet();
		super.ajouter("LOOP_Detalle", mWD_LOOP_Detalle);
		mWD_IMG_GIF.initialiserObjet();
		super.ajouter("IMG_GIF", mWD_IMG_GIF);
		mWD_ACTB_ActionBar.initialiserObjet();
		// The action bar and the main menu are attached with their own calls rather than ajouter.
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD__Menu.initialiserObjet();
		super.ajouterMenuPrincipal(mWD__Menu);
		// Runs only after every control and the menu have been added.
		super.terminerInitialisation();
	}

	// Initialisation de la fenêtre
	@Override
	public void init() {
		super.init();
		// Data loads as soon as the base init has run. fWD_cargaDatos waits for the service reply
		// before it returns.
		fWD_cargaDatos();
	}

	// Variables globales
	public WDObjet vWD_gnCCosto = WDVarNonAllouee.ref;
	public WDObjet vWD_gnOrden = WDVarNonAllouee.ref;
	public WDObjet vWD_arrResult = WDVarNonAllouee.ref;
	public WDObjet vWD_bufResult = WDVarNonAllouee.ref;

	// Loads the document and its lines; a document with no lines shows the message and closes the form.
	public void fWD_cargaDatos() {
		// The finally block pairs this with finExecProcLocale, so the early return below also
		// closes the local procedure context.
		initExecProcLocale("CargaDatos");
		try {
			// Calls OrdenesCambioPorAutorizar with the processed cost centre and order number.
			vWD_bufResult.setValeur(WDWSManager.getClientWS("PMXAct", "PMXAct").invoquerMethode("OrdenesCambioPorAutorizar", vWD_gnCCosto, vWD_gnOrden).getDonneeBinaire());
			// The loading image is hidden before parsing, so it is also gone when the empty-result
			// path shows its message.
			mWD_IMG_GIF.setProp(EWDPropriete.PROP_VISIBLE, false);
			Deserializer.deserialize(vWD_arrResult, vWD_bufResult, Deserializer.JSON);
			// This check must come before fWD_reDisplay, which reads element 1 without checking
			// the count.
			if (vWD_arrResult.getProp(EWDPropriete.PROP_OCCURRENCE).opEgal(0)) {
				MessageBox.info("No hay documento por autorizar.");
				WindowControl.closeWindow();
				return;
			}
			fWD_reDisplay();
			// Arrays are 1-based, so element 1 is the first row. Only that row's Accion is
			// checked. Any value other than "XAUT" leaves the option hidden.
			if (vWD_arrResult.get(1).checkType(GWDCSTOrdenCambio.class).mWD_Accion.opEgal("XAUT")) {
				mWD__Menu.mWD_OPT_Autorizar.setProp(EWDPropriete.PROP_VISIBLE, true);
			}
		} finally {
			finExecProcLocale();
		}
	}

	// Header from the first row, one zone row per line, and the totals of the lines.
	public void fWD_reDisplay() {
		initExecProcLocale("ReDisplay");
		try {
			// Receives the row number returned by addElement, so each attribute write goes to the
			// row just added.
			WDObjet vWD_indice = new WDEntier4();
			mWD_EDT_FOLIO.setValeur(vWD_arrResult.get(1).checkType(GWDCSTOrdenCambio.class).mWD_Folio);
			// Invalid dates are skipped, and the field keeps whatever value it held before.
			if (DateFunctions.isValidDate(vWD_arrResult.get(1).checkType(GWDCSTOrdenCambio.class).mWD_Fecha).getBoolean()) {
				mWD_EDT_Fecha.setValeur(vWD_arrResult.get(1).checkType(GWDCSTOrdenCambio.class).mWD_Fecha);
			}
			mWD_EDT_Prove.setValeur(vWD_arrResult.get(1).checkType(GWDCSTOrdenCambio.class).mWD_Proveedor);
			mWD_EDT_Descripcion.setValeur(vWD_arrResult.get(1).checkType(GWDCSTOrdenCambio.class).mWD_Descripcion);
			mWD_EDT_Tipo.setValeur(vWD_arrResult.get(1).checkType(GWDCSTOrdenCambio.class).mWD_Tipo);
			mWD_EDT_PPSTO_G.setValeur(vWD_arrResult.get(1).checkType(GWDCSTOrdenCambio.class).mWD_PpstoG);
			if (DateFunctions.isValidDate(vWD_arrResult.get(1).checkType(GWDCSTOrdenCambio.class).mWD_FechaIni).getBoolean()) {
				mWD_EDT_FECHAINI.setValeur(vWD_arrResult.get(1).checkType(GWDCSTOrdenCambio.class).mWD_FechaIni);
			}
			if (DateFunctions.isValidDate(vWD_arrResult.get(1).checkType(GWDCSTOrdenCambio.class).mWD_FechaFin).getBoolean()) {
				mWD_EDT_FECHAFIN.setValeur(vWD_arrResult.get(1).checkType(GWDCSTOrdenCambio.class).mWD_FechaFin);
			}
			// Both totals restart at 0, so calling this again does not add to the previous sums.
			mWD_EDT_IMPORTE.setValeur(0);
			mWD_EDT_MARGEN.setValeur(0);
			// Clearing first keeps a second display from appending rows after the old ones.
			RepeatZoneUtils.clearRepeatedZone(mWD_LOOP_Detalle);
			WDObjet vWD_n = new WDEntier4(CollectionHelper.countItems(vWD_arrResult));
			// The loop runs from 1 to n inclusive. For 3 elements, i takes the values 1, 2 and 3,
			// and an empty array adds no rows.
			for (WDObjet vWD_i = new WDEntier4(1); vWD_i.opInfEgal(vWD_n); vWD_i.opInc()) {
				GWDCSTOrdenCambio fila = vWD_arrResult.get(vWD_i).checkType(GWDCSTOrdenCambio.class);
				vWD_indice.setValeur(RepeatZoneUtils.addElement(mWD_LOOP_Detalle));
				mWD_LOOP_Detalle.get(vWD_indice).get("ATT_Descripcion").setValeur(fila.mWD_Concepto);
				mWD_LOOP_Detalle.get(vWD_indice).get("ATT_Tipo").setValeur(fWD_tipoPartida(fila.mWD_TipoPda));
				// The zone shows "$ " followed by the amount formatted with "10.2fS", while the
				// total fields below receive the raw values.
				mWD_LOOP_Detalle.get(vWD_indice).get("ATT_Importe").setValeur(new WDChaineU("$ ").opPlus(Conversions.toStringValue(ChaineConverter.convertToString(Conversions.toReal(fila.mWD_ImportePda), "10.2fS"))));
				mWD_LOOP_Detalle.get(vWD_indice).get("ATT_Margen").setValeur(new WDChaineU("$ ").opPlus(Conversions.toStringValue(ChaineConverter.convertToString(Conversions.toReal(fila.mWD_Margen), "10.2fS"))));
				// Adds the raw amounts. For lines of 100 and 250.5, EDT_IMPORTE ends at 350.5.
				mWD_EDT_IMPORTE.setValeur(mWD_EDT_IMPORTE.opPlus(fila.mWD_ImportePda));
				mWD_EDT_MARGEN.setValeur(mWD_EDT_MARGEN.opPlus(fila.mWD_Margen));
			}
		} finally {
			finExecProcLocale();
		}
	}

	// Type of a line, as the work-order forms show it.
	public WDObjet fWD_tipoPartida(WDObjet pWD_tipo) {
		initExecProcLocale("TipoPartida");
		try {
			// Codes 1 to 6 are tested in order. The first match returns its name.
			if (pWD_tipo.opEgal(1)) {
				return new WDChaineU("ADITIVA");
			} else if (pWD_tipo.opEgal(2)) {
				return new WDChaineU("DEDUCTIVA");
			} else if (pWD_tipo.opEgal(3)) {
				return new WDChaineU("EXTRA");
			} else if (pWD_tipo.opEgal(4)) {
				return new WDChaineU("SOBRECOSTO");
			} else if (pWD_tipo.opEgal(5)) {
				return new WDChaineU("OMISION");
			} else if (pWD_tipo.opEgal(6)) {
				return new WDChaineU("IMPREVISTO");
			}
			// Any other value reaches this line. A code of 0 or 7 shows "PPSTO. ORIGINAL".
			return new WDChaineU("PPSTO. ORIGINAL");
		} finally {
			finExecProcLocale();
		}
	}

	@Override
	public boolean isAvecBarreDeTitre() {
		// A title bar is always requested, and it carries the title "ORDEN DE CAMBIO".
		return true;
	}

	@Override
	public String getNomGabarit() {
		return "210 MATERIAL DESIGN INDIGO#WM";
	}
}
