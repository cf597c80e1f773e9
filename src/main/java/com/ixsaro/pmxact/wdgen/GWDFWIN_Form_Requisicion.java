/*
 * Shows one requisition awaiting authorisation, taking three window parameters: gnCCosto, gnFolio
 * and the option. Those parameters become window globals, and init loads the data as soon as the
 * base window is ready. fWD_cargaDatos asks the PMXAct web service for the document and parses the
 * JSON reply into arrResult. It then closes the window when the reply is empty, or hands over to
 * fWD_reDisplay. fWD_reDisplay fills the header from the first row, rebuilds the repeated zone
 * with one row per element and sums the amounts into the two total fields, so it needs arrResult
 * filled first.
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
 * Requisition to authorise, direct (option 3 of WIN_Autorizaciones) or indirect (option 12): the
 * third parameter is that option.
 */
public class GWDFWIN_Form_Requisicion extends WDFenetre {

	// Déclaration des champs
	public GWDFWIN_Form_Requisicion$GWDEDT_FOLIO mWD_EDT_FOLIO;
	public GWDFWIN_Form_Requisicion$GWDEDT_Fecha mWD_EDT_Fecha;
	public GWDFWIN_Form_Requisicion$GWDEDT_Tipo mWD_EDT_Tipo;
	public GWDFWIN_Form_Requisicion$GWDEDT_FECHACRITREQ mWD_EDT_FECHACRITREQ;
	public GWDFWIN_Form_Requisicion$GWDEDT_IMPORTE mWD_EDT_IMPORTE;
	public GWDFWIN_Form_Requisicion$GWDEDT_PPSTO mWD_EDT_PPSTO;
	public GWDFWIN_Form_Requisicion$GWDSTC_DOCUMENTO mWD_STC_DOCUMENTO;
	public GWDFWIN_Form_Requisicion$GWDSTC_PARTIDAS mWD_STC_PARTIDAS;
	public GWDFWIN_Form_Requisicion$GWDLOOP_Detalle mWD_LOOP_Detalle;
	public GWDFWIN_Form_Requisicion$GWDIMG_GIF mWD_IMG_GIF;
	public GWDFWIN_Form_Requisicion$GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public GWDFWIN_Form_Requisicion$GWDM_Menu mWD__Menu;

	// Constructeur
	public GWDFWIN_Form_Requisicion() {
		super();
	}

	// Création des champs de la fenêtre
	@Override
	protected void creerChamps() {
		mWD_EDT_FOLIO = new GWDFWIN_Form_Requisicion$GWDEDT_FOLIO(this);
		mWD_EDT_Fecha = new GWDFWIN_Form_Requisicion$GWDEDT_Fecha(this);
		mWD_EDT_Tipo = new GWDFWIN_Form_Requisicion$GWDEDT_Tipo(this);
		mWD_EDT_FECHACRITREQ = new GWDFWIN_Form_Requisicion$GWDEDT_FECHACRITREQ(this);
		mWD_EDT_IMPORTE = new GWDFWIN_Form_Requisicion$GWDEDT_IMPORTE(this);
		mWD_EDT_PPSTO = new GWDFWIN_Form_Requisicion$GWDEDT_PPSTO(this);
		mWD_STC_DOCUMENTO = new GWDFWIN_Form_Requisicion$GWDSTC_DOCUMENTO(this);
		mWD_STC_PARTIDAS = new GWDFWIN_Form_Requisicion$GWDSTC_PARTIDAS(this);
		mWD_LOOP_Detalle = new GWDFWIN_Form_Requisicion$GWDLOOP_Detalle(this);
		mWD_IMG_GIF = new GWDFWIN_Form_Requisicion$GWDIMG_GIF(this);
		mWD_ACTB_ActionBar = new GWDFWIN_Form_Requisicion$GWDACTB_ActionBar(this);
		mWD__Menu = new GWDFWIN_Form_Requisicion$GWDM_Menu(this);
	}

	// Déclaration des variables globales de la fenêtre
	@Override
	public void declarerGlobale(WDObjet[] parametres) {
		super.declarerGlobale(parametres);
		// A null parameter array counts as zero parameters, so each of the three checks below
		// takes its else branch.
		int nNbParametres = parametres != null ? parametres.length : 0;
		// A missing parameter leaves its global null and is passed to
		// erreurPassageParametreFenetre with the count received and the position expected. Later
		// positions are still checked, so a call with one parameter triggers the calls for
		// positions 2 and 3.
		if (0 < nNbParametres) {
			vWD_gnCCosto = parametres[0];
		} else {
			vWD_gnCCosto = null;
			erreurPassageParametreFenetre(nNbParametres, 1);
		}
		super.ajouterVariableGlobale("gnCCosto", vWD_gnCCosto);
		if (1 < nNbParametres) {
			vWD_gnFolio = parametres[1];
		} else {
			vWD_gnFolio = null;
			erreurPassageParametreFenetre(nNbParametres, 2);
		}
		super.ajouterVariableGlobale("gnFolio", vWD_gnFolio);
		if (2 < nNbParametres) {
			vWD_gnOpcion = parametres[2];
		} else {
			vWD_gnOpcion = null;
			erreurPassageParametreFenetre(nNbParametres, 3);
		}
		super.ajouterVariableGlobale("gnOpcion", vWD_gnOpcion);
		// The raw values are registered as globals first; traiterParametre then replaces each
		// field, taking its position 1 to 3.
		vWD_gnCCosto = WDParametre.traiterParametre(vWD_gnCCosto, 1, false, 8);
		vWD_gnFolio = WDParametre.traiterParametre(vWD_gnFolio, 2, false, 8);
		vWD_gnOpcion = WDParametre.traiterParametre(vWD_gnOpcion, 3, false, 8);
		// arrResult starts with zero elements and creates new ones through
		// GWDFWIN_Form_Requisicion$1; its rows are later read as GWDCSTRequisiciones.
		vWD_arrResult = new WDTableauSimple(new int[] {0}, new GWDFWIN_Form_Requisicion$1(this));
		super.ajouterVariableGlobale("arrResult", vWD_arrResult);
		vWD_bufResult = new WDBuffer();
		super.ajouterVariableGlobale("bufResult", vWD_bufResult);
	}

	// Initialisation des propriétés de la fenêtre et de ses champs
	@Override
	public void initialiserObjet() {
		super.setNom("WIN_Form_Requisicion");
		super.setTitre("REQUISICIÓN");
		super.setCouleurFond(16777215);
		super.setTailleInitiale(360, 552);
		activerEcoute();
		mWD_EDT_FOLIO.initialiserObjet();
		super.ajouter("EDT_FOLIO", mWD_EDT_FOLIO);
		mWD_EDT_Fecha.initialiserObjet();
		super.ajouter("EDT_Fecha", mWD_EDT_Fecha);
		mWD_EDT_Tipo.initialiserObjet();
		super.ajouter("EDT_Tipo", mWD_EDT_Tipo);
		mWD_EDT_FECHACRITREQ.initialiserObjet();
		super.ajouter("EDT_FECHACRITREQ", mWD_EDT_FECHACRITREQ);
		mWD_EDT_IMPORTE.initialiserObjet();
		super.ajouter("EDT_IMPORTE", mWD_EDT_IMPORTE);
		mWD_EDT_PPSTO.initialiserObjet();
		super.ajouter("EDT_PPSTO", mWD_EDT_PPSTO);
		mWD_STC_DOCUMENTO.initialiserObjet();
		super.ajouter("STC_DOCUMENTO", mWD_STC_DOCUMENTO);
		mWD_STC_PARTIDAS.initialiserObjet();
		super.ajouter("STC_PARTIDAS", mWD_STC_PARTIDAS);
		mWD_LOOP_Detalle.initialiserObjet();
		super.ajouter("LOOP_Detalle", mWD_LOOP_Detalle);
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
		// The data load follows super.init(), so each initialisation of the window calls the web
		// service again.
		fWD_cargaDatos();
	}

	// Variables globales
	public WDObjet vWD_gnCCosto = WDVarNonAllouee.ref;
	public WDObjet vWD_gnFolio = WDVarNonAllouee.ref;
	public WDObjet vWD_gnOpcion = WDVarNonAllouee.ref;
	public WDObjet vWD_arrResult = WDVarNonAllouee.ref;
	public WDObjet vWD_bufResult = WDVarNonAllouee.ref;

	// Loads the document and its lines; a document with no lines shows the message and closes the form.
	public void fWD_cargaDatos() {
		initExecProcLocale("CargaDatos");
		// The try/finally pairs initExecProcLocale with finExecProcLocale, so the procedure
		// context is closed on the early return and also if the web service call throws.
		try {
			// Option 12 calls RequisicionesIndirectoPorAutorizar and any other option calls
			// RequisicionesPorAutorizar, both with gnCCosto and gnFolio; the binary reply is kept
			// in bufResult.
			vWD_bufResult.setValeur(WDWSManager.getClientWS("PMXAct", "PMXAct").invoquerMethode(vWD_gnOpcion.opEgal(12) ? "RequisicionesIndirectoPorAutorizar" : "RequisicionesPorAutorizar", vWD_gnCCosto, vWD_gnFolio).getDonneeBinaire());
			// The loading image is hidden before the empty check, so it disappears both when the
			// form closes and when the data is shown.
			mWD_IMG_GIF.setProp(EWDPropriete.PROP_VISIBLE, false);
			Deserializer.deserialize(vWD_arrResult, vWD_bufResult, Deserializer.JSON);
			// An empty result shows the message and closes the window; returning here keeps
			// reDisplay from reading row 1 of an empty array.
			if (vWD_arrResult.getProp(EWDPropriete.PROP_OCCURRENCE).opEgal(0)) {
				MessageBox.info("No hay documento por autorizar.");
				WindowControl.closeWindow();
				return;
			}
			fWD_reDisplay();
			// Only the first row decides: an Accion equal to XAUT shows OPT_Autorizar, and any
			// other value leaves the option's visibility unchanged.
			if (vWD_arrResult.get(1).checkType(GWDCSTRequisiciones.class).mWD_Accion.opEgal("XAUT")) {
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
			// indice holds the row number returned by each addElement, so the three attribute
			// writes target the row just added.
			WDObjet vWD_indice = new WDEntier4();
			mWD_EDT_FOLIO.setValeur(vWD_gnFolio);
			// Each date is copied only when valid; an invalid date leaves the field's earlier
			// content.
			if (DateFunctions.isValidDate(vWD_arrResult.get(1).checkType(GWDCSTRequisiciones.class).mWD_Fecha).getBoolean()) {
				mWD_EDT_Fecha.setValeur(vWD_arrResult.get(1).checkType(GWDCSTRequisiciones.class).mWD_Fecha);
			}
			mWD_EDT_Tipo.setValeur(vWD_arrResult.get(1).checkType(GWDCSTRequisiciones.class).mWD_Tipo);
			if (DateFunctions.isValidDate(vWD_arrResult.get(1).checkType(GWDCSTRequisiciones.class).mWD_FechaCritReq).getBoolean()) {
				mWD_EDT_FECHACRITREQ.setValeur(vWD_arrResult.get(1).checkType(GWDCSTRequisiciones.class).mWD_FechaCritReq);
			}
			// Totals restart at 0 so a second call does not add onto the old totals; for example,
			// lines of 100 and 250.50 give an EDT_IMPORTE of 350.50.
			mWD_EDT_IMPORTE.setValeur(0);
			mWD_EDT_PPSTO.setValeur(0);
			// The zone is cleared first so a redisplay does not append the rows again.
			RepeatZoneUtils.clearRepeatedZone(mWD_LOOP_Detalle);
			WDObjet vWD_n = new WDEntier4(CollectionHelper.countItems(vWD_arrResult));
			// Elements are 1-based: with n = 3 the loop reads elements 1, 2 and 3, and with n = 0
			// it does not run.
			for (WDObjet vWD_i = new WDEntier4(1); vWD_i.opInfEgal(vWD_n); vWD_i.opInc()) {
				GWDCSTRequisiciones fila = vWD_arrResult.get(vWD_i).checkType(GWDCSTRequisiciones.class);
				vWD_indice.setValeur(RepeatZoneUtils.addElement(mWD_LOOP_Detalle));
				mWD_LOOP_Detalle.get(vWD_indice).get("ATT_Descripcion").setValeur(fila.mWD_Concepto);
				// Quantity and unit are joined by one space, so a Cantidad of 5 and a Unidad of
				// PZA give "5 PZA".
				mWD_LOOP_Detalle.get(vWD_indice).get("ATT_Cantidad").setValeur(fila.mWD_Cantidad.opPlus(" ").opPlus(fila.mWD_Unidad));
				// The amount is converted to a real, formatted with the mask 10.2fS and prefixed
				// with "$ ".
				mWD_LOOP_Detalle.get(vWD_indice).get("ATT_Importe").setValeur(new WDChaineU("$ ").opPlus(Conversions.toStringValue(ChaineConverter.convertToString(Conversions.toReal(fila.mWD_Importe), "10.2fS"))));
				mWD_EDT_IMPORTE.setValeur(mWD_EDT_IMPORTE.opPlus(fila.mWD_Importe));
				mWD_EDT_PPSTO.setValeur(mWD_EDT_PPSTO.opPlus(fila.mWD_PpstoACobro));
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
