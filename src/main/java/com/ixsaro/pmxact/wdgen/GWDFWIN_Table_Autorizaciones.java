/*
 * Shows a window that fetches a summary of pending authorizations from a web service, groups it by
 * cost center and lists one row per group in a repeat zone. The framework builds the controls in
 * creerChamps, configures and attaches them in initialiserObjet, declares the window globals in
 * declarerGlobale, and then calls init, which runs fWD_leerAutorizaciones. That method goes from
 * the service's binary JSON reply (vWD_bufResult) to the flat rows in vWD_arrResult, then to one
 * grouped entry per cost center in vWD_Consulta, and last to the captions of each repeat-zone row.
 * A loading image is visible only while the service call is in progress.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.conversion.ChaineConverter;
import fr.pcsoft.wdjava.conversion.CollectionHelper;
import fr.pcsoft.wdjava.conversion.Conversions;
import fr.pcsoft.wdjava.conversion.ExecutionPaths;
import fr.pcsoft.wdjava.conversion.RepeatZoneUtils;
import fr.pcsoft.wdjava.conversion.IniFiles;
import fr.pcsoft.wdjava.conversion.Deserializer;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ws.WDWSManager;

public class GWDFWIN_Table_Autorizaciones extends WDFenetre {
	public WDGroupe mWD_GR_Detalle;

	/**
	 * Repeat zone that fWD_leerAutorizaciones clears and refills with one row per cost-center
	 * group on every call.
	 */
	public GWDFWIN_Table_Autorizaciones$GWDLOOP_Content mWD_LOOP_Content;

	/**
	 * Loading image, made visible only around the web-service call.
	 */
	public GWDFWIN_Table_Autorizaciones$GWDIMG_GIF mWD_IMG_GIF;

	public GWDFWIN_Table_Autorizaciones$GWDACTB_ActionBar mWD_ACTB_ActionBar;

	public GWDFWIN_Table_Autorizaciones$GWDWIN_Table_Autorizaciones_LeftSliding mWD_WIN_Table_Autorizaciones_LeftSliding;

	public GWDFWIN_Table_Autorizaciones$GWDM_Menu mWD__Menu;

	/**
	 * Flat rows deserialized from the service reply; each element is read as a GWDCSTAutoriza with
	 * CCosto, Descripcion, Orden, Registros and Total.
	 */
	public WDObjet vWD_arrResult = WDVarNonAllouee.ref;

	/**
	 * Raw binary payload returned by ResumenDeAutorizaciones, kept so Deserializer can parse it as
	 * JSON into vWD_arrResult.
	 */
	public WDObjet vWD_bufResult = WDVarNonAllouee.ref;

	/**
	 * First argument sent to ResumenDeAutorizaciones; fWD_leerAutorizaciones sets it back to 0
	 * right after the call.
	 */
	public WDObjet vWD_nCCosto = WDVarNonAllouee.ref;

	public WDObjet vWD_gsDocumento = WDVarNonAllouee.ref;

	/**
	 * Grouped view built from vWD_arrResult: one GWDCSTConsultaAutorizaciones per run of
	 * consecutive rows sharing a cost center, each holding a count and total per document kind.
	 */
	public WDObjet vWD_Consulta = WDVarNonAllouee.ref;

	/**
	 * Aucun déclencheur à écouter pour cette fenêtre.
	 */
	@Override
	public void activerEcoute() {
	}

	/**
	 * Création des champs de la fenêtre.
	 */
	@Override
	protected void creerChamps() {
		mWD_GR_Detalle = new WDGroupe();
		mWD_LOOP_Content = new GWDFWIN_Table_Autorizaciones$GWDLOOP_Content(this);
		mWD_IMG_GIF = new GWDFWIN_Table_Autorizaciones$GWDIMG_GIF(this);
		mWD_ACTB_ActionBar = new GWDFWIN_Table_Autorizaciones$GWDACTB_ActionBar(this);
		mWD_WIN_Table_Autorizaciones_LeftSliding = new GWDFWIN_Table_Autorizaciones$GWDWIN_Table_Autorizaciones_LeftSliding(this);
		mWD__Menu = new GWDFWIN_Table_Autorizaciones$GWDM_Menu(this);
	}

	/**
	 * Déclaration des variables globales de la fenêtre.
	 */
	@Override
	public void declarerGlobale(WDObjet[] p_tapp_paramWL_) {
		// The parent's globals are declared first, then each window global is created and
		// registered by name so code that refers to it by name finds the same object this class
		// uses.
		super.declarerGlobale(p_tapp_paramWL_);
		// Dynamic array starting with zero elements; the second argument describes the element
		// type used when elements are added.
		vWD_arrResult = new WDTableauSimple(new int[] { 0 }, new GWDFWIN_Table_Autorizaciones$1(this));
		super.ajouterVariableGlobale("arrResult", vWD_arrResult);
		vWD_bufResult = new WDBuffer();
		super.ajouterVariableGlobale("bufResult", vWD_bufResult);
		vWD_nCCosto = new WDEntier4();
		// Starts at 0, which is also the value it is set back to after each web-service call.
		vWD_nCCosto.setValeur(0);
		super.ajouterVariableGlobale("nCCosto", vWD_nCCosto);
		vWD_gsDocumento = new WDChaineU();
		super.ajouterVariableGlobale("gsDocumento", vWD_gsDocumento);
		// Also starts empty; fWD_leerAutorizaciones clears it again before each rebuild, so groups
		// from an earlier call never remain.
		vWD_Consulta = new WDTableauSimple(new int[] { 0 }, new GWDFWIN_Table_Autorizaciones$2(this));
		super.ajouterVariableGlobale("Consulta", vWD_Consulta);
	}

	/**
	 * LeerAutorizaciones
	 * 
	 * <pre><b>Description :</b>
	 * Charge le résumé des autorisations depuis le webservice, le regroupe par
	 * centre de coût et remplit la zone répétée.
	 * </pre>
	 * 
	 */
	public void fWD_leerAutorizaciones() {
		// Opens the local procedure context; the outer finally closes it with finExecProcLocale
		// even if the call or parsing throws.
		initExecProcLocale("LeerAutorizaciones");
		try {
			// Despite the names, this local and the next hold the lower and upper cost-center
			// bounds read from the ini file.
			WDObjet vLOCALE_nIdxSolicitante = new WDEntier4();
			WDObjet vLOCALE_nIdxUnidadNegocio = new WDEntier4();
			// Index in vWD_Consulta of the group currently being filled; it is 0 until the first
			// group is added, and the display loop later reuses it as a 1-based counter.
			WDObjet vLOCALE_nIdxCCosto = new WDEntier4();
			// Receives the index of the repeat-zone row just added, so each caption goes to that
			// row.
			WDObjet vLOCALE_nIdxRecibido = new WDEntier4();
			// Holds the group count that ends the display loop.
			WDObjet vLOCALE_nScroll = new WDEntier4();
			WDObjet vLOCALE_vVariableParcours = WDVarNonAllouee.ref;

			// Lower bound from key CCOSTOINI in section PARAMS of PMXact.ini in the execution
			// folder; if the key is absent, the default "0" lets every non-negative cost center
			// through.
			vLOCALE_nIdxSolicitante.setValeur(IniFiles.readKey("PARAMS", "CCOSTOINI", "0", ExecutionPaths.getExecutionFolder().opPlus("\\PMXact.ini").getString()));

			// Upper bound from CCOSTOFIN, defaulting to "9999"; with CCOSTOINI=100 and
			// CCOSTOFIN=200, a row with cost center 250 is skipped.
			vLOCALE_nIdxUnidadNegocio.setValeur(IniFiles.readKey("PARAMS", "CCOSTOFIN", "9999", ExecutionPaths.getExecutionFolder().opPlus("\\PMXact.ini").getString()));

			// Clearing first keeps a second call from adding rows after those of the first.
			RepeatZoneUtils.clearRepeatedZone(mWD_LOOP_Content);

			mWD_IMG_GIF.setProp(EWDPropriete.PROP_VISIBLE, true);

			// The inner finally hides the loading image whether the call returns or throws; any
			// exception still leaves the method, so no parsing or display happens after a failed
			// call.
			try {
				// Sends vWD_nCCosto and the user global from GWDPPMXact, and stores the binary
				// content of the reply in vWD_bufResult.
				vWD_bufResult.setValeur(WDWSManager.getClientWS("PMXAct", "PMXAct").invoquerMethode("ResumenDeAutorizaciones", new WDObjet[] { vWD_nCCosto, GWDPPMXact.vWD_gsUsuario }).getDonneeBinaire());
			} finally {
				mWD_IMG_GIF.setProp(EWDPropriete.PROP_VISIBLE, false);
			}

			// Replaces the contents of vWD_arrResult with the rows parsed from the JSON buffer.
			Deserializer.deserialize(vWD_arrResult, vWD_bufResult, Deserializer.JSON);

			vWD_nCCosto.setValeur(0);

			// Template passed to addItems whenever a new group starts; the group's fields are then
			// set through vWD_Consulta.get(index), not through this local.
			GWDCSTConsultaAutorizaciones vLOCALE_stConsultaNueva = new GWDCSTConsultaAutorizaciones();

			CollectionHelper.deleteAllItems(vWD_Consulta);

			// Parcourir la boucle liée à ‹vWD_arrResult›
			IWDParcours iterateurResult = null;
			// The iterator is created inside the try so the finally can release it even when an
			// exception interrupts the loop.
			try {
				vLOCALE_vVariableParcours = WDParcoursFactory.creerVariableParcours(vWD_arrResult);
				iterateurResult = WDParcoursFactory.pourTout(vWD_arrResult, vLOCALE_vVariableParcours, null, null, null, 0, 2);
				while (iterateurResult.testParcours()) {
					// Rows outside the inclusive range [CCOSTOINI, CCOSTOFIN] are dropped before
					// they can start a group or set any figure.
					if (iterateurResult.getVariableParcours().checkType(GWDCSTAutoriza.class).mWD_CCosto.opInf(vLOCALE_nIdxSolicitante) || iterateurResult.getVariableParcours().checkType(GWDCSTAutoriza.class).mWD_CCosto.opSup(vLOCALE_nIdxUnidadNegocio)) {
						continue;
					}
					// A new group starts when the list is empty or the row's cost center differs
					// from the current group's. The empty test comes first and short-circuits, so
					// index 0 is never read. Grouping depends on input order: cost centers 10, 10,
					// 20, 10 give three groups, not two.
					if (vWD_Consulta.getProp(EWDPropriete.PROP_OCCURRENCE).opEgal(0) || vWD_Consulta.get(vLOCALE_nIdxCCosto).checkType(GWDCSTConsultaAutorizaciones.class).mWD_CCosto.opDiff(iterateurResult.getVariableParcours().checkType(GWDCSTAutoriza.class).mWD_CCosto)) {
						// addItems returns the index of the appended element, which becomes the
						// current group for this row and the rows that follow it.
						vLOCALE_nIdxCCosto.setValeur(CollectionHelper.addItems(vWD_Consulta, new WDObjet[] { vLOCALE_stConsultaNueva }));
						vWD_Consulta.get(vLOCALE_nIdxCCosto).checkType(GWDCSTConsultaAutorizaciones.class).mWD_CCosto.setValeur(iterateurResult.getVariableParcours().checkType(GWDCSTAutoriza.class).mWD_CCosto);
						// The group name comes from the Descripcion of the first row that opens
						// the group; later rows of the same group do not change it.
						vWD_Consulta.get(vLOCALE_nIdxCCosto).checkType(GWDCSTConsultaAutorizaciones.class).mWD_Nombre.setValeur(iterateurResult.getVariableParcours().checkType(GWDCSTAutoriza.class).mWD_Descripcion);
					}
					// Selon mWD_Orden de l'élément parcouru
					if (iterateurResult.getVariableParcours().checkType(GWDCSTAutoriza.class).mWD_Orden.opEgal(1)) {
						vWD_Consulta.get(vLOCALE_nIdxCCosto).checkType(GWDCSTConsultaAutorizaciones.class).mWD_OrdenesCambio.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Cuenta.setValeur(iterateurResult.getVariableParcours().checkType(GWDCSTAutoriza.class).mWD_Registros);
						vWD_Consulta.get(vLOCALE_nIdxCCosto).checkType(GWDCSTConsultaAutorizaciones.class).mWD_OrdenesCambio.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Total.setValeur(iterateurResult.getVariableParcours().checkType(GWDCSTAutoriza.class).mWD_Total);
					} else if (iterateurResult.getVariableParcours().checkType(GWDCSTAutoriza.class).mWD_Orden.opEgal(2)) {
						vWD_Consulta.get(vLOCALE_nIdxCCosto).checkType(GWDCSTConsultaAutorizaciones.class).mWD_Requisiciones.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Cuenta.setValeur(iterateurResult.getVariableParcours().checkType(GWDCSTAutoriza.class).mWD_Registros);
						vWD_Consulta.get(vLOCALE_nIdxCCosto).checkType(GWDCSTConsultaAutorizaciones.class).mWD_Requisiciones.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Total.setValeur(iterateurResult.getVariableParcours().checkType(GWDCSTAutoriza.class).mWD_Total);
					} else if (iterateurResult.getVariableParcours().checkType(GWDCSTAutoriza.class).mWD_Orden.opEgal(3)) {
						vWD_Consulta.get(vLOCALE_nIdxCCosto).checkType(GWDCSTConsultaAutorizaciones.class).mWD_OrdenesCompra.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Cuenta.setValeur(iterateurResult.getVariableParcours().checkType(GWDCSTAutoriza.class).mWD_Registros);
						vWD_Consulta.get(vLOCALE_nIdxCCosto).checkType(GWDCSTConsultaAutorizaciones.class).mWD_OrdenesCompra.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Total.setValeur(iterateurResult.getVariableParcours().checkType(GWDCSTAutoriza.class).mWD_Total);
					} else if (iterateurResult.getVariableParcours().checkType(GWDCSTAutoriza.class).mWD_Orden.opEgal(4)) {
						vWD_Consulta.get(vLOCALE_nIdxCCosto).checkType(GWDCSTConsultaAutorizaciones.class).mWD_OrdenesTrabajo.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Cuenta.setValeur(iterateurResult.getVariableParcours().checkType(GWDCSTAutoriza.class).mWD_Registros);
						vWD_Consulta.get(vLOCALE_nIdxCCosto).checkType(GWDCSTConsultaAutorizaciones.class).mWD_OrdenesTrabajo.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Total.setValeur(iterateurResult.getVariableParcours().checkType(GWDCSTAutoriza.class).mWD_Total);
					} else if (iterateurResult.getVariableParcours().checkType(GWDCSTAutoriza.class).mWD_Orden.opEgal(5)) {
						vWD_Consulta.get(vLOCALE_nIdxCCosto).checkType(GWDCSTConsultaAutorizaciones.class).mWD_EstimacionesOT.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Cuenta.setValeur(iterateurResult.getVariableParcours().checkType(GWDCSTAutoriza.class).mWD_Registros);
						vWD_Consulta.get(vLOCALE_nIdxCCosto).checkType(GWDCSTConsultaAutorizaciones.class).mWD_EstimacionesOT.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Total.setValeur(iterateurResult.getVariableParcours().checkType(GWDCSTAutoriza.class).mWD_Total);
					} else if (iterateurResult.getVariableParcours().checkType(GWDCSTAutoriza.class).mWD_Orden.opEgal(6)) {
						vWD_Consulta.get(vLOCALE_nIdxCCosto).checkType(GWDCSTConsultaAutorizaciones.class).mWD_EstimacionesCliente.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Cuenta.setValeur(iterateurResult.getVariableParcours().checkType(GWDCSTAutoriza.class).mWD_Registros);
						vWD_Consulta.get(vLOCALE_nIdxCCosto).checkType(GWDCSTConsultaAutorizaciones.class).mWD_EstimacionesCliente.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Total.setValeur(iterateurResult.getVariableParcours().checkType(GWDCSTAutoriza.class).mWD_Total);
					} else if (iterateurResult.getVariableParcours().checkType(GWDCSTAutoriza.class).mWD_Orden.opEgal(7)) {
						vWD_Consulta.get(vLOCALE_nIdxCCosto).checkType(GWDCSTConsultaAutorizaciones.class).mWD_OrdenesCambioIndirecto.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Cuenta.setValeur(iterateurResult.getVariableParcours().checkType(GWDCSTAutoriza.class).mWD_Registros);
						vWD_Consulta.get(vLOCALE_nIdxCCosto).checkType(GWDCSTConsultaAutorizaciones.class).mWD_OrdenesCambioIndirecto.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Total.setValeur(iterateurResult.getVariableParcours().checkType(GWDCSTAutoriza.class).mWD_Total);
					} else if (iterateurResult.getVariableParcours().checkType(GWDCSTAutoriza.class).mWD_Orden.opEgal(8)) {
						vWD_Consulta.get(vLOCALE_nIdxCCosto).checkType(GWDCSTConsultaAutorizaciones.class).mWD_OrdenesTrabajoIndirecto.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Cuenta.setValeur(iterateurResult.getVariableParcours().checkType(GWDCSTAutoriza.class).mWD_Registros);
						vWD_Consulta.get(vLOCALE_nIdxCCosto).checkType(GWDCSTConsultaAutorizaciones.class).mWD_OrdenesTrabajoIndirecto.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Total.setValeur(iterateurResult.getVariableParcours().checkType(GWDCSTAutoriza.class).mWD_Total);
					} else if (iterateurResult.getVariableParcours().checkType(GWDCSTAutoriza.class).mWD_Orden.opEgal(9)) {
						vWD_Consulta.get(vLOCALE_nIdxCCosto).checkType(GWDCSTConsultaAutorizaciones.class).mWD_EstimacionesOTIndirecto.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Cuenta.setValeur(iterateurResult.getVariableParcours().checkType(GWDCSTAutoriza.class).mWD_Registros);
						vWD_Consulta.get(vLOCALE_nIdxCCosto).checkType(GWDCSTConsultaAutorizaciones.class).mWD_EstimacionesOTIndirecto.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Total.setValeur(iterateurResult.getVariableParcours().checkType(GWDCSTAutoriza.class).mWD_Total);
					} else if (iterateurResult.getVariableParcours().checkType(GWDCSTAutoriza.class).mWD_Orden.opEgal(10)) {
						vWD_Consulta.get(vLOCALE_nIdxCCosto).checkType(GWDCSTConsultaAutorizaciones.class).mWD_RequisicionesIndirecto.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Cuenta.setValeur(iterateurResult.getVariableParcours().checkType(GWDCSTAutoriza.class).mWD_Registros);
						vWD_Consulta.get(vLOCALE_nIdxCCosto).checkType(GWDCSTConsultaAutorizaciones.class).mWD_RequisicionesIndirecto.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Total.setValeur(iterateurResult.getVariableParcours().checkType(GWDCSTAutoriza.class).mWD_Total);
					}
				}
			} finally {
				// Ends the iteration in every case, including a normal finish, where continue only
				// skips to the next row.
				if (iterateurResult != null) {
					iterateurResult.finParcours();
				}
			}

			// Taken after grouping, so the display loop runs once per group; with no rows kept, it
			// is 0 and the loop body never runs.
			vLOCALE_nScroll.setValeur(vWD_Consulta.getProp(EWDPropriete.PROP_OCCURRENCE));

			// vWD_Consulta is 1-based here: indexes 1 to nScroll inclusive cover every group.
			vLOCALE_nIdxCCosto.setValeur(1);

			while (vLOCALE_nIdxCCosto.opInfEgal(vLOCALE_nScroll)) {

				// Each group gets exactly one new repeat-zone row, and all captions below are
				// written to it.
				vLOCALE_nIdxRecibido.setValeur(RepeatZoneUtils.addElement(mWD_LOOP_Content));

				// Caption "cost center - name", for example "120 - Planta Norte".
				mWD_LOOP_Content.get(vLOCALE_nIdxRecibido).get("ATT_CCosto").setValeur(vWD_Consulta.get(vLOCALE_nIdxCCosto).checkType(GWDCSTConsultaAutorizaciones.class).mWD_CCosto.opPlus(" - ").opPlus(Conversions.toStringValue(vWD_Consulta.get(vLOCALE_nIdxCCosto).checkType(GWDCSTConsultaAutorizaciones.class).mWD_Nombre)));

				mWD_LOOP_Content.get(vLOCALE_nIdxRecibido).get("ATT_Titulo").setValeur("Ordenes de Cambio");

				// Direct and indirect counts are summed for the title: OrdenesCambio 3 and
				// OrdenesCambioIndirecto 2 give "Ordenes de Cambio (5)", while a sum of 0 leaves
				// the bare title.
				if (vWD_Consulta.get(vLOCALE_nIdxCCosto).checkType(GWDCSTConsultaAutorizaciones.class).mWD_OrdenesCambio.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Cuenta.opPlus(vWD_Consulta.get(vLOCALE_nIdxCCosto).checkType(GWDCSTConsultaAutorizaciones.class).mWD_OrdenesCambioIndirecto.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Cuenta).opSup(0)) {
					mWD_LOOP_Content.get(vLOCALE_nIdxRecibido).get("ATT_Titulo").setValeur(mWD_LOOP_Content.get(vLOCALE_nIdxRecibido).get("ATT_Titulo").opPlus(new WDChaineU(" (").opPlus(vWD_Consulta.get(vLOCALE_nIdxCCosto).checkType(GWDCSTConsultaAutorizaciones.class).mWD_OrdenesCambio.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Cuenta.opPlus(vWD_Consulta.get(vLOCALE_nIdxCCosto).checkType(GWDCSTConsultaAutorizaciones.class).mWD_OrdenesCambioIndirecto.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Cuenta)).opPlus(")")));
				}

				// " [i]" is appended after the count whenever the indirect part alone is non-zero,
				// so the example above becomes "Ordenes de Cambio (5) [i]".
				if (vWD_Consulta.get(vLOCALE_nIdxCCosto).checkType(GWDCSTConsultaAutorizaciones.class).mWD_OrdenesCambioIndirecto.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Cuenta.opSup(0)) {
					mWD_LOOP_Content.get(vLOCALE_nIdxRecibido).get("ATT_Titulo").setValeur(mWD_LOOP_Content.get(vLOCALE_nIdxRecibido).get("ATT_Titulo").opPlus(" [i]"));
				}

				// The amount is the sum of the direct and indirect totals, converted with the
				// "15.2fs" mask and prefixed with "$ ".
				mWD_LOOP_Content.get(vLOCALE_nIdxRecibido).get("ATT_SubTitulo").setValeur(new WDChaineU("$ ").opPlus(Conversions.toStringValue(ChaineConverter.convertToString(vWD_Consulta.get(vLOCALE_nIdxCCosto).checkType(GWDCSTConsultaAutorizaciones.class).mWD_OrdenesCambio.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Total.opPlus(vWD_Consulta.get(vLOCALE_nIdxCCosto).checkType(GWDCSTConsultaAutorizaciones.class).mWD_OrdenesCambioIndirecto.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Total), "15.2fs"))));

				mWD_LOOP_Content.get(vLOCALE_nIdxRecibido).get("ATT_Titulo1").setValeur("Requisiciones");

				// Same pattern for Requisiciones and RequisicionesIndirecto: a summed count in
				// parentheses, then " [i]" if the indirect count is above 0.
				if (vWD_Consulta.get(vLOCALE_nIdxCCosto).checkType(GWDCSTConsultaAutorizaciones.class).mWD_Requisiciones.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Cuenta.opPlus(vWD_Consulta.get(vLOCALE_nIdxCCosto).checkType(GWDCSTConsultaAutorizaciones.class).mWD_RequisicionesIndirecto.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Cuenta).opSup(0)) {
					mWD_LOOP_Content.get(vLOCALE_nIdxRecibido).get("ATT_Titulo1").setValeur(mWD_LOOP_Content.get(vLOCALE_nIdxRecibido).get("ATT_Titulo1").opPlus(new WDChaineU(" (").opPlus(vWD_Consulta.get(vLOCALE_nIdxCCosto).checkType(GWDCSTConsultaAutorizaciones.class).mWD_Requisiciones.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Cuenta.opPlus(vWD_Consulta.get(vLOCALE_nIdxCCosto).checkType(GWDCSTConsultaAutorizaciones.class).mWD_RequisicionesIndirecto.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Cuenta)).opPlus(")")));
				}

				if (vWD_Consulta.get(vLOCALE_nIdxCCosto).checkType(GWDCSTConsultaAutorizaciones.class).mWD_RequisicionesIndirecto.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Cuenta.opSup(0)) {
					mWD_LOOP_Content.get(vLOCALE_nIdxRecibido).get("ATT_Titulo1").setValeur(mWD_LOOP_Content.get(vLOCALE_nIdxRecibido).get("ATT_Titulo1").opPlus(" [i]"));
				}

				// Summed Requisiciones and RequisicionesIndirecto totals, formatted with the same
				// mask as the other amounts.
				mWD_LOOP_Content.get(vLOCALE_nIdxRecibido).get("ATT_SubCaption1").setValeur(new WDChaineU("$ ").opPlus(Conversions.toStringValue(ChaineConverter.convertToString(vWD_Consulta.get(vLOCALE_nIdxCCosto).checkType(GWDCSTConsultaAutorizaciones.class).mWD_Requisiciones.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Total.opPlus(vWD_Consulta.get(vLOCALE_nIdxCCosto).checkType(GWDCSTConsultaAutorizaciones.class).mWD_RequisicionesIndirecto.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Total), "15.2fs"))));

				mWD_LOOP_Content.get(vLOCALE_nIdxRecibido).get("ATT_Titulo2").setValeur("Ordenes de Compra");

				// Ordenes de Compra has no indirect counterpart, so the count is used alone and no
				// " [i]" marker is ever added.
				if (vWD_Consulta.get(vLOCALE_nIdxCCosto).checkType(GWDCSTConsultaAutorizaciones.class).mWD_OrdenesCompra.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Cuenta.opSup(0)) {
					mWD_LOOP_Content.get(vLOCALE_nIdxRecibido).get("ATT_Titulo2").setValeur(mWD_LOOP_Content.get(vLOCALE_nIdxRecibido).get("ATT_Titulo2").opPlus(new WDChaineU(" (").opPlus(vWD_Consulta.get(vLOCALE_nIdxCCosto).checkType(GWDCSTConsultaAutorizaciones.class).mWD_OrdenesCompra.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Cuenta).opPlus(")")));
				}

				// Only the OrdenesCompra total is shown here, with no second total added.
				mWD_LOOP_Content.get(vLOCALE_nIdxRecibido).get("ATT_SubCaption2").setValeur(new WDChaineU("$ ").opPlus(Conversions.toStringValue(ChaineConverter.convertToString(vWD_Consulta.get(vLOCALE_nIdxCCosto).checkType(GWDCSTConsultaAutorizaciones.class).mWD_OrdenesCompra.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Total, "15.2fs"))));

				mWD_LOOP_Content.get(vLOCALE_nIdxRecibido).get("ATT_Titulo3").setValeur("Ordenes de Trabajo");

				// Work orders combine OrdenesTrabajo and OrdenesTrabajoIndirecto in the same way
				// as change orders.
				if (vWD_Consulta.get(vLOCALE_nIdxCCosto).checkType(GWDCSTConsultaAutorizaciones.class).mWD_OrdenesTrabajo.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Cuenta.opPlus(vWD_Consulta.get(vLOCALE_nIdxCCosto).checkType(GWDCSTConsultaAutorizaciones.class).mWD_OrdenesTrabajoIndirecto.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Cuenta).opSup(0)) {
					mWD_LOOP_Content.get(vLOCALE_nIdxRecibido).get("ATT_Titulo3").setValeur(mWD_LOOP_Content.get(vLOCALE_nIdxRecibido).get("ATT_Titulo3").opPlus(new WDChaineU(" (").opPlus(vWD_Consulta.get(vLOCALE_nIdxCCosto).checkType(GWDCSTConsultaAutorizaciones.class).mWD_OrdenesTrabajo.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Cuenta.opPlus(vWD_Consulta.get(vLOCALE_nIdxCCosto).checkType(GWDCSTConsultaAutorizaciones.class).mWD_OrdenesTrabajoIndirecto.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Cuenta)).opPlus(")")));
				}

				if (vWD_Consulta.get(vLOCALE_nIdxCCosto).checkType(GWDCSTConsultaAutorizaciones.class).mWD_OrdenesTrabajoIndirecto.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Cuenta.opSup(0)) {
					mWD_LOOP_Content.get(vLOCALE_nIdxRecibido).get("ATT_Titulo3").setValeur(mWD_LOOP_Content.get(vLOCALE_nIdxRecibido).get("ATT_Titulo3").opPlus(" [i]"));
				}

				// Summed work-order totals for the fourth subcaption.
				mWD_LOOP_Content.get(vLOCALE_nIdxRecibido).get("ATT_SubCaption3").setValeur(new WDChaineU("$ ").opPlus(Conversions.toStringValue(ChaineConverter.convertToString(vWD_Consulta.get(vLOCALE_nIdxCCosto).checkType(GWDCSTConsultaAutorizaciones.class).mWD_OrdenesTrabajo.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Total.opPlus(vWD_Consulta.get(vLOCALE_nIdxCCosto).checkType(GWDCSTConsultaAutorizaciones.class).mWD_OrdenesTrabajoIndirecto.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Total), "15.2fs"))));

				mWD_LOOP_Content.get(vLOCALE_nIdxRecibido).get("ATT_Titulo4").setValeur("Estim. de Provee");

				// Supplier estimates combine EstimacionesOT and EstimacionesOTIndirecto: counts 0
				// and 4 give "Estim. de Provee (4) [i]".
				if (vWD_Consulta.get(vLOCALE_nIdxCCosto).checkType(GWDCSTConsultaAutorizaciones.class).mWD_EstimacionesOT.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Cuenta.opPlus(vWD_Consulta.get(vLOCALE_nIdxCCosto).checkType(GWDCSTConsultaAutorizaciones.class).mWD_EstimacionesOTIndirecto.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Cuenta).opSup(0)) {
					mWD_LOOP_Content.get(vLOCALE_nIdxRecibido).get("ATT_Titulo4").setValeur(mWD_LOOP_Content.get(vLOCALE_nIdxRecibido).get("ATT_Titulo4").opPlus(new WDChaineU(" (").opPlus(vWD_Consulta.get(vLOCALE_nIdxCCosto).checkType(GWDCSTConsultaAutorizaciones.class).mWD_EstimacionesOT.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Cuenta.opPlus(vWD_Consulta.get(vLOCALE_nIdxCCosto).checkType(GWDCSTConsultaAutorizaciones.class).mWD_EstimacionesOTIndirecto.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Cuenta)).opPlus(")")));
				}

				if (vWD_Consulta.get(vLOCALE_nIdxCCosto).checkType(GWDCSTConsultaAutorizaciones.class).mWD_EstimacionesOTIndirecto.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Cuenta.opSup(0)) {
					mWD_LOOP_Content.get(vLOCALE_nIdxRecibido).get("ATT_Titulo4").setValeur(mWD_LOOP_Content.get(vLOCALE_nIdxRecibido).get("ATT_Titulo4").opPlus(" [i]"));
				}

				// Summed EstimacionesOT and EstimacionesOTIndirecto totals.
				mWD_LOOP_Content.get(vLOCALE_nIdxRecibido).get("ATT_SubCaption4").setValeur(new WDChaineU("$ ").opPlus(Conversions.toStringValue(ChaineConverter.convertToString(vWD_Consulta.get(vLOCALE_nIdxCCosto).checkType(GWDCSTConsultaAutorizaciones.class).mWD_EstimacionesOT.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Total.opPlus(vWD_Consulta.get(vLOCALE_nIdxCCosto).checkType(GWDCSTConsultaAutorizaciones.class).mWD_EstimacionesOTIndirecto.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Total), "15.2fs"))));

				mWD_LOOP_Content.get(vLOCALE_nIdxRecibido).get("ATT_Titulo5").setValeur("Estim. de Clientes");

				// Customer estimates, like purchase orders, have no indirect counterpart and no
				// marker.
				if (vWD_Consulta.get(vLOCALE_nIdxCCosto).checkType(GWDCSTConsultaAutorizaciones.class).mWD_EstimacionesCliente.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Cuenta.opSup(0)) {
					mWD_LOOP_Content.get(vLOCALE_nIdxRecibido).get("ATT_Titulo5").setValeur(mWD_LOOP_Content.get(vLOCALE_nIdxRecibido).get("ATT_Titulo5").opPlus(new WDChaineU(" (").opPlus(vWD_Consulta.get(vLOCALE_nIdxCCosto).checkType(GWDCSTConsultaAutorizaciones.class).mWD_EstimacionesCliente.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Cuenta).opPlus(")")));
				}

				// Only the EstimacionesCliente total is shown, with no indirect total added.
				mWD_LOOP_Content.get(vLOCALE_nIdxRecibido).get("ATT_SubCaption5").setValeur(new WDChaineU("$ ").opPlus(Conversions.toStringValue(ChaineConverter.convertToString(vWD_Consulta.get(vLOCALE_nIdxCCosto).checkType(GWDCSTConsultaAutorizaciones.class).mWD_EstimacionesCliente.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Total, "15.2fs"))));

				// Advances to the next group; without it the loop would keep adding rows for the
				// same group.
				vLOCALE_nIdxCCosto.opInc();
			}
		} finally {
			// Pairs with initExecProcLocale at the start of the method on every exit path.
			finExecProcLocale();
		}
	}

	/**
	 * Mode Action Bar de la fenêtre.
	 */
	@Override
	public int getModeActionBar() {
		return 1;
	}

	/**
	 * Mode de la barre système de la fenêtre.
	 */
	@Override
	public int getModeBarreSysteme() {
		return 1;
	}

	/**
	 * Gabarit de la fenêtre.
	 */
	@Override
	public String getNomGabarit() {
		return "210 MATERIAL DESIGN INDIGO#WM";
	}

	/**
	 * Evénement exécuté lorsque la fenêtre est initialisée.
	 */
	@Override
	public void init() {
		// The parent initialization runs first, so the repeat zone and image are ready before the
		// load fills them on window start.
		super.init();
		fWD_leerAutorizaciones();
	}

	/**
	 * Initialisation des propriétés des différents contrôles.
	 */
	@Override
	public void initialiserObjet() {
		// Identity and checksum values used by the framework; the numbers are passed through
		// unchanged.
		super.setQuid(2652266807850385794l);
		super.setChecksum("681968343");
		super.setNom("WIN_Table_Autorizaciones");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		// Initial size 360 by 567; the minimum size -1, -1 and the maximum 20000, 20000 follow
		// below.
		super.setTailleInitiale(360, 567);
		super.setTitre("AUTORIZACIONES");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(2);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		// Called here, before the controls are attached; for this window it does nothing.
		activerEcoute();
		// Each control is initialized before being attached, and every control was created earlier
		// in creerChamps, so the two methods must run in that order.
		mWD_GR_Detalle.init("GR_Detalle");
		this.ajouter("GR_Detalle", mWD_GR_Detalle);
		mWD_LOOP_Content.initialiserObjet();
		super.ajouter("LOOP_Content", mWD_LOOP_Content);
		mWD_IMG_GIF.initialiserObjet();
		super.ajouter("IMG_GIF", mWD_IMG_GIF);
		mWD_ACTB_ActionBar.initialiserObjet();
		// The action bar, sliding menu (at position 0) and main menu are attached through their
		// own methods instead of the generic ajouter.
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD_WIN_Table_Autorizaciones_LeftSliding.initialiserObjet();
		super.ajouterSlidingMenu(mWD_WIN_Table_Autorizaciones_LeftSliding, 0);
		mWD__Menu.initialiserObjet();
		this.ajouterMenuPrincipal(mWD__Menu);
		// Called last, after every control and menu is attached.
		super.terminerInitialisation();
	}

	/**
	 * Indique si un ascenseur automatique est utilisé pour la fenêtre.
	 */
	@Override
	public boolean isAvecAscenseurAuto() {
		// Automatic scrolling is off for this window.
		return false;
	}

	/**
	 * Indique si la fenêtre utilise la barre de titre.
	 */
	@Override
	public boolean isAvecBarreDeTitre() {
		// The window shows a title bar, which displays the "AUTORIZACIONES" title set in
		// initialiserObjet.
		return true;
	}

	/**
	 * Indique si on peut cacher automatiquement l'Action Bar.
	 */
	@Override
	public boolean isMasquageAutomatiqueActionBar() {
		// The action bar stays visible instead of hiding automatically.
		return false;
	}

	/**
	 * Indique si la fenêtre est maximisée.
	 */
	@Override
	public boolean isMaximisee() {
		// The window opens maximized, whatever initial size initialiserObjet sets.
		return true;
	}

	/**
	 * Indique si le thème de la fenêtre est un thème sombre ou un thème clair.
	 */
	@Override
	public boolean isThemeDark() {
		// The window uses a light theme.
		return false;
	}
}
