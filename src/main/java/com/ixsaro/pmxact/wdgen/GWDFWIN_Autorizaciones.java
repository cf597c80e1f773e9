/*
 * Window that lists the documents of one Obra, received as its single parameter, for one numeric
 * option at a time (2–7 and 9–12, each tied to a document type code). On init,
 * revisarObraSeleccionada greys the options whose Obra counts are below 1 and puts the first
 * remaining one in gnOpcion. cargaDatos then fetches that option's documents from the PMXAct web
 * service once, appends them to arrResult and marks the option "S" in gaaCargados. reDisplay
 * rebuilds LOOP_Content from the arrResult entries whose Orden equals gnOpcion and whose Estatus
 * passes the gsEstatus filter. These globals are shared by all procedures, so gnOpcion must be set
 * before cargaDatos runs, and cargaDatos must run before reDisplay; marcarOpcion, tiposDocumentos
 * and validacionDatos keep the option checks and the document combo keyed by the same option
 * numbers.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.conversion.ChaineConverter;
import fr.pcsoft.wdjava.conversion.CollectionHelper;
import fr.pcsoft.wdjava.conversion.Conversions;
import fr.pcsoft.wdjava.conversion.ListControlHelper;
import fr.pcsoft.wdjava.conversion.RepeatZoneUtils;
import fr.pcsoft.wdjava.conversion.WindowRefresher;
import fr.pcsoft.wdjava.conversion.DateFunctions;
import fr.pcsoft.wdjava.conversion.StoredValue;
import fr.pcsoft.wdjava.conversion.Deserializer;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauAssociatif;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.champs.ChampBase;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ws.WDWSManager;

public class GWDFWIN_Autorizaciones extends WDFenetre {

	// VARIABLES GLOBALES
	public WDObjet vWD_Obra = WDVarNonAllouee.ref;
	/**
	 * Holds every document loaded so far, for all options together; reDisplay picks the current
	 * option's entries by their Orden member, so entries are never removed here.
	 */
	public WDObjet vWD_arrResult = WDVarNonAllouee.ref;
	/**
	 * Keyed by option number; a key holds "S" once cargaDatos has loaded that option, which stops
	 * a second web call for it.
	 */
	public WDObjet vWD_gaaCargados = WDVarNonAllouee.ref;
	/**
	 * Raw binary body of the most recent BuscarMovimientos response, parsed as JSON by cargaDatos.
	 */
	public WDObjet vWD_bufResult = WDVarNonAllouee.ref;
	/**
	 * Current option number; 0 means none is chosen, and cargaDatos and reDisplay then do no
	 * loading or row filling.
	 */
	public WDObjet vWD_gnOpcion = WDVarNonAllouee.ref;
	/**
	 * Status filter for reDisplay: "*" lets every status through, any other value keeps only
	 * entries whose Estatus equals it.
	 */
	public WDObjet vWD_gsEstatus = WDVarNonAllouee.ref;

	// Déclaration des champs
	public WDGroupe mWD_GR_Detalle;
	/**
	 * Shown only for options 6 and 11, the ones whose rows get an ATT_OT value.
	 */
	public WDGroupe mWD_GR_OT;
	/**
	 * Hidden only when the option is 9.
	 */
	public WDGroupe mWD_GR_TITULO;
	public GWDFWIN_Autorizaciones$GWDACTB_ActionBar mWD_ACTB_ActionBar;
	/**
	 * Looper rebuilt from scratch by every reDisplay call.
	 */
	public GWDFWIN_Autorizaciones$GWDLOOP_Content mWD_LOOP_Content;
	/**
	 * Option list whose rows are addressed directly by option number (row 2 is option 2, and so
	 * on); rows with ATT_GRUPO true are not options and keep their check state.
	 */
	public GWDFWIN_Autorizaciones$GWDLOOP_OPCIONES mWD_LOOP_OPCIONES;
	public GWDFWIN_Autorizaciones$GWDBTN_Apply mWD_BTN_Apply;
	/**
	 * Made visible by cargaDatos for the length of the web call.
	 */
	public GWDFWIN_Autorizaciones$GWDIMG_GIF mWD_IMG_GIF;
	/**
	 * Each item's stored value is the option number, so the combo value uses the same numbering as
	 * gnOpcion.
	 */
	public GWDFWIN_Autorizaciones$GWDCOMBO_DOC mWD_COMBO_DOC;
	/**
	 * A value of "D" selects direct documents in tiposDocumentos; any other value selects indirect
	 * ones.
	 */
	public GWDFWIN_Autorizaciones$GWDRADIO_TIPO mWD_RADIO_TIPO;
	public GWDFWIN_Autorizaciones$GWDSTC_NoName1 mWD_STC_NoName1;
	public GWDFWIN_Autorizaciones$GWDCOMBO_FILTRO mWD_COMBO_FILTRO;
	public GWDFWIN_Autorizaciones$GWDWIN_Autorizaciones_LeftSliding mWD_WIN_Autorizaciones_LeftSliding;
	public GWDFWIN_Autorizaciones$GWDM_Menu mWD__Menu;

	// Constructeur
	public GWDFWIN_Autorizaciones() {
		super();
	}

	// initialisation des éléments
	@Override
	protected void creerChamps() {
		// Only builds the objects; each control receives this window, and initialiserObjet later
		// initialises and registers them by name, so these fields must exist before it runs.
		mWD_GR_Detalle  = new WDGroupe();
		mWD_GR_OT  = new WDGroupe();
		mWD_GR_TITULO  = new WDGroupe();
		mWD_LOOP_Content=new GWDFWIN_Autorizaciones$GWDLOOP_Content(this);
		mWD_LOOP_OPCIONES=new GWDFWIN_Autorizaciones$GWDLOOP_OPCIONES(this);
		mWD_BTN_Apply=new GWDFWIN_Autorizaciones$GWDBTN_Apply(this);
		mWD_IMG_GIF=new GWDFWIN_Autorizaciones$GWDIMG_GIF(this);
		mWD_COMBO_DOC=new GWDFWIN_Autorizaciones$GWDCOMBO_DOC(this);
		mWD_RADIO_TIPO=new GWDFWIN_Autorizaciones$GWDRADIO_TIPO(this);
		mWD_STC_NoName1=new GWDFWIN_Autorizaciones$GWDSTC_NoName1(this);
		mWD_COMBO_FILTRO=new GWDFWIN_Autorizaciones$GWDCOMBO_FILTRO(this);
		mWD_ACTB_ActionBar=new GWDFWIN_Autorizaciones$GWDACTB_ActionBar(this);
		mWD_WIN_Autorizaciones_LeftSliding=new GWDFWIN_Autorizaciones$GWDWIN_Autorizaciones_LeftSliding(this);
		mWD__Menu=new GWDFWIN_Autorizaciones$GWDM_Menu(this);
	}

	// Autres éléments de la fenêtre
	@Override
	public void activerEcoute() {
	}

	// Définition des paramètres globaux
	@Override
	public void declarerGlobale(WDObjet[] poParam){
		// Takes the window parameters in order; only the first, Obra, is read.
		super.declarerGlobale(poParam);
		// A null array counts as zero parameters.
		int nNbParametres = poParam != null ? poParam.length:0;
		if (nNbParametres > 0) {
			vWD_Obra = poParam[0];
		} else  {
			vWD_Obra =null;
			// With no parameter Obra is null and the missing parameter is reported; every
			// procedure here reads Obra's members through checkType and expects it to be set.
			erreurPassageParametreFenetre(nNbParametres, 1);
		}
		super.ajouterVariableGlobale("Obra",vWD_Obra);
		// Traitement du paramètre global : Obra
		vWD_Obra = WDParametre.traiterParametreClasse(vWD_Obra,
				 1,
				false,
				GWDCSTConsultaAutorizaciones.class , 36 );
		// Starts with zero elements; the element type comes from the $2 helper.
		vWD_arrResult = new WDTableauSimple(new int[]{0},new GWDFWIN_Autorizaciones$2(this)); 
		super.ajouterVariableGlobale("arrResult",vWD_arrResult);
		// An option never loaded reads back the default given here, which differs from "S", so
		// cargaDatos treats it as not yet loaded.
		vWD_gaaCargados = new WDTableauAssociatif(new WDChaineU(""),16); 
		super.ajouterVariableGlobale("gaaCargados",vWD_gaaCargados);
		vWD_bufResult = new WDBuffer(); 
		super.ajouterVariableGlobale("bufResult",vWD_bufResult);
		vWD_gnOpcion = new WDEntier4();
		// Starts at 0 so revisarObraSeleccionada or validacionDatos can tell that no option has
		// been chosen yet.
		vWD_gnOpcion.setValeur(0);
		super.ajouterVariableGlobale("gnOpcion",vWD_gnOpcion);
		vWD_gsEstatus = new WDChaineU();
		// "*" disables the status filter in reDisplay until something sets another value.
		vWD_gsEstatus.setValeur("*");
		super.ajouterVariableGlobale("gsEstatus",vWD_gsEstatus);
	}

	// Initialisation de l'objet lui-même
	@Override
	public void initialiserObjet(){
		// Fixed identity, size, colours and title of the window.
		super.setQuid(2742737270297369117l);
		super.setChecksum("716752346");
		super.setNom("WIN_Autorizaciones");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(360,567);
		super.setTitre("AUTORIZACIONES");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(1);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("",1,0,1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		// The listener hook is empty here, so this call does nothing extra.
		activerEcoute();
		// Groups are named and added before the controls; the controls were built in creerChamps.
		mWD_GR_Detalle.init("GR_Detalle");
		ajouter("GR_Detalle",mWD_GR_Detalle);
		mWD_GR_OT.init("GR_OT");
		ajouter("GR_OT",mWD_GR_OT);
		mWD_GR_TITULO.init("GR_TITULO");
		ajouter("GR_TITULO",mWD_GR_TITULO);
		mWD_LOOP_Content.initialiserObjet();
		super.ajouter("LOOP_Content",mWD_LOOP_Content);
		mWD_LOOP_OPCIONES.initialiserObjet();
		super.ajouter("LOOP_OPCIONES",mWD_LOOP_OPCIONES);
		mWD_BTN_Apply.initialiserObjet();
		super.ajouter("BTN_Apply",mWD_BTN_Apply);
		mWD_IMG_GIF.initialiserObjet();
		super.ajouter("IMG_GIF",mWD_IMG_GIF);
		mWD_COMBO_DOC.initialiserObjet();
		super.ajouter("COMBO_DOC",mWD_COMBO_DOC);
		mWD_RADIO_TIPO.initialiserObjet();
		super.ajouter("RADIO_TIPO",mWD_RADIO_TIPO);
		mWD_STC_NoName1.initialiserObjet();
		super.ajouter("STC_NoName1",mWD_STC_NoName1);
		mWD_COMBO_FILTRO.initialiserObjet();
		super.ajouter("COMBO_FILTRO",mWD_COMBO_FILTRO);
		mWD_ACTB_ActionBar.initialiserObjet();
		// The action bar, sliding menu and main menu are attached through their own calls instead
		// of ajouter.
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD_WIN_Autorizaciones_LeftSliding.initialiserObjet();
		super.ajouterSlidingMenu(mWD_WIN_Autorizaciones_LeftSliding,0);
		mWD__Menu.initialiserObjet();
		ajouterMenuPrincipal(mWD__Menu);
		// Called last, after every control, group and menu is attached.
		super.terminerInitialisation();
	}

	@Override
	public boolean isMaximisee() {
		return true;
	}

	@Override
	public boolean isThemeDark() {
		return false;
	}

	// Gestion de la barre de titre
	@Override
	public boolean isAvecBarreDeTitre() {
		return (true);
	}

	@Override
	public boolean isAvecAscenseurAuto() {
		return false;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar() {
		return false;
	}

	@Override
	public int getModeActionBar(){
		return 1;
	}

	@Override
	public int getModeBarreSysteme(){
		return 1;
	}

	@Override
	public String getNomGabarit() {
		return "210 MATERIAL DESIGN INDIGO#WM";
	}

	// Procédures locales WLangage.
	public void fWD_cargaDatos() {
		// Fetches the current option's documents once. The procedure context opened here is closed
		// in the finally block even when the web call or the parsing throws. Nothing happens when
		// gaaCargados already holds "S" for gnOpcion, or when gnOpcion is 0 or below.
		initExecProcLocale("CargaDatos");
		try {
			WDObjet vWD_vlTipo;
			vWD_vlTipo = new WDChaineU();
			// Local array that receives one parsed response before its items are copied into
			// arrResult.
			WDObjet $vLar__Movimientos = WDVarNonAllouee.ref;
			/*Si (*/if (vWD_gaaCargados.get(this.vWD_gnOpcion).opEgal("S")) {
			/*SINON*/} else {
				/*Si (*/if (this.vWD_gnOpcion.opInfEgal(0)) {
				/*SINON*/} else {
					// Switches the window to plane 0 for the loading phase; init switches it back
					// to 1 after reDisplay.
					WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN,0);
					mWD_IMG_GIF.setProp(EWDPropriete.PROP_VISIBLE,true);
					// Forces a repaint so the GIF is drawn before the blocking web call below.
					WindowRefresher.refreshWindow();
					// Tipo de documento según la opción
					if (this.vWD_gnOpcion.opEgal(2)) {
						// Option numbers map to type codes, the same ones revisarObraSeleccionada
						// returns; option 8, or any number above 12, matches no branch and vlTipo
						// is sent as created.
						vWD_vlTipo.setValeur("OCD");
					} else if (this.vWD_gnOpcion.opEgal(3)) {
						vWD_vlTipo.setValeur("RQD");
					} else if (this.vWD_gnOpcion.opEgal(4)) {
						vWD_vlTipo.setValeur("OCM");
					} else if (this.vWD_gnOpcion.opEgal(5)) {
						vWD_vlTipo.setValeur("OTD");
					} else if (this.vWD_gnOpcion.opEgal(6)) {
						vWD_vlTipo.setValeur("EPD");
					} else if (this.vWD_gnOpcion.opEgal(7)) {
						vWD_vlTipo.setValeur("ECT");
					} else if (this.vWD_gnOpcion.opEgal(9)) {
						vWD_vlTipo.setValeur("OCI");
					} else if (this.vWD_gnOpcion.opEgal(10)) {
						vWD_vlTipo.setValeur("OTI");
					} else if (this.vWD_gnOpcion.opEgal(11)) {
						vWD_vlTipo.setValeur("EPI");
					} else if (this.vWD_gnOpcion.opEgal(12)) {
						vWD_vlTipo.setValeur("RQI");
					}
					// Sends the Obra's CCosto and the type code to BuscarMovimientos on the PMXAct
					// client and keeps the binary body of the reply.
					vWD_bufResult.setValeur(WDWSManager.getClientWS("PMXAct","PMXAct").invoquerMethode("BuscarMovimientos",vWD_Obra.checkType(GWDCSTConsultaAutorizaciones.class).mWD_CCosto ,vWD_vlTipo).getDonneeBinaire());
					// Element type comes from the $1 helper; the array is rebuilt on each load.
					$vLar__Movimientos = new WDTableauSimple(new int[]{0},new GWDFWIN_Autorizaciones$1(this));
					Deserializer.deserialize($vLar__Movimientos,vWD_bufResult,Deserializer.JSON);
					// Occurrence count of the parsed array; the loop below is 1-based and runs up
					// to it inclusive, so an empty reply copies nothing.
					WDObjet varc__gsCC = new WDEntier4($vLar__Movimientos.getProp(EWDPropriete.PROP_OCCURRENCE));
					WDObjet vWD_vnInciso = null;
					vWD_vnInciso=new WDEntier4(1);
					while (vWD_vnInciso.opInfEgal(varc__gsCC)) {
						// Appends instead of replacing: loading option 2 with 3 documents and then
						// option 3 with 5 leaves 8 entries, which reDisplay separates by Orden.
						CollectionHelper.addItems(vWD_arrResult, $vLar__Movimientos.get(vWD_vnInciso));
						vWD_vnInciso.opInc();
					}
					// Reached only when the call and parsing succeed; if they throw, the GIF stays
					// visible and the option is not marked, so the next call fetches it again.
					mWD_IMG_GIF.setProp(EWDPropriete.PROP_VISIBLE,false);
					vWD_gaaCargados.get(this.vWD_gnOpcion).setValeur("S");
				}
			}
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * Checks the row of the given option and unchecks every other option row, walking rows 1 to
	 * the looper's occurrence count; rows with ATT_GRUPO true are left unchanged. Example: option
	 * 5 gives row 5 checked and every other non-group row unchecked.
	 */
	public void fWD_marcarOpcion(WDObjet pWD_vnOpcion) {
		initExecProcLocale("MarcarOpcion");
		try {
			pWD_vnOpcion=WDParametre.traiterParametre(pWD_vnOpcion,1,true,8);
			WDObjet varc__gsCC;
			// Row count is read once, before the loop.
			varc__gsCC = new WDEntier4(mWD_LOOP_OPCIONES.getProp(EWDPropriete.PROP_OCCURRENCE));
			WDObjet vWD_vnOpcion = null;
			vWD_vnOpcion=new WDEntier4(1);
			while (vWD_vnOpcion.opInfEgal(varc__gsCC)) {
				/*Si (*/if (mWD_LOOP_OPCIONES.get(vWD_vnOpcion).get("ATT_GRUPO").opEgal(true)) {
				/*SINON Si (*/} else if (vWD_vnOpcion.opEgal(pWD_vnOpcion)) {
					// Row index and option number are compared directly, since the rows are
					// numbered by option.
					mWD_LOOP_OPCIONES.get(vWD_vnOpcion).get("ATT_CHECK").setValeur(true);
				/*SINON*/} else {
					mWD_LOOP_OPCIONES.get(vWD_vnOpcion).get("ATT_CHECK").setValeur(false);
				}
				vWD_vnOpcion.opInc();
			}
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * Rebuilds the window title and LOOP_Content for gnOpcion. Each arrResult entry is kept only
	 * when its Orden equals gnOpcion and, unless gsEstatus is "*", its Estatus equals gsEstatus;
	 * kept entries become rows, which are then sorted by folio.
	 */
	public void fWD_reDisplay() {
		initExecProcLocale("ReDisplay");
		try {
			WDObjet varc__gdCompara = WDVarNonAllouee.ref;
			WDObjet vWD_vnRows;
			vWD_vnRows = new WDEntier4();
			WDObjet vWD_vlDescription;
			vWD_vlDescription = new WDEntier4();
			WDObjet varc__gdValCC;
			varc__gdValCC = WDVarNonAllouee.ref;
			// Título de la ventana según la opción
			if (this.vWD_gnOpcion.opEgal(2)) {
				// Each option gets its own title.
				WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_LIBELLE,"Ordenes de Cambio");
			} else if (this.vWD_gnOpcion.opEgal(3)) {
				WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_LIBELLE,"Requisiciones");
			} else if (this.vWD_gnOpcion.opEgal(4)) {
				WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_LIBELLE,"Ordenes de Compra");
			} else if (this.vWD_gnOpcion.opEgal(5)) {
				WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_LIBELLE,"Ordenes de Trabajo");
			} else if (this.vWD_gnOpcion.opEgal(6)) {
				WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_LIBELLE,"Estim Prov OD");
			} else if (this.vWD_gnOpcion.opEgal(7)) {
				WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_LIBELLE,"Estim. de Clientes");
			} else if (this.vWD_gnOpcion.opEgal(9)) {
				WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_LIBELLE,"Ordenes de Cambio Ind");
			} else if (this.vWD_gnOpcion.opEgal(10)) {
				WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_LIBELLE,"Ordenes de Trabajo Ind");
			} else if (this.vWD_gnOpcion.opEgal(11)) {
				WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_LIBELLE,"Estim Prov IND");
			} else if (this.vWD_gnOpcion.opEgal(12)) {
				WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_LIBELLE,"Requisiciones Ind");
			} else {
				// Any other option, including 0, leaves the title empty.
				WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_LIBELLE,"");
			}
			WindowRefresher.refreshWindow();
			/*Si (*/if (this.vWD_gnOpcion.opDans(new WDObjet[]{new WDEntier4(6),new WDEntier4(11)})) {
				// Options 6 and 11 are the only ones that fill ATT_OT, so the OT group is shown
				// only for them.
				mWD_GR_OT.setProp(EWDPropriete.PROP_VISIBLE,true);
			/*SINON*/} else {
				mWD_GR_OT.setProp(EWDPropriete.PROP_VISIBLE,false);
			}
			// Label prefix per option; 2, 4 and 9 share "OC", and 6, 7 and 11 share "Est".
			// Example: option 5 gives rows labelled "OT Num:".
			varc__gdCompara = new WDTableauAssociatif(new WDChaineU(""),16);
			varc__gdCompara.get(2).setValeur("OC");
			varc__gdCompara.get(3).setValeur("RQ");
			varc__gdCompara.get(4).setValeur("OC");
			varc__gdCompara.get(5).setValeur("OT");
			varc__gdCompara.get(6).setValeur("Est");
			varc__gdCompara.get(7).setValeur("Est");
			varc__gdCompara.get(9).setValeur("OC");
			varc__gdCompara.get(10).setValeur("OT");
			varc__gdCompara.get(11).setValeur("Est");
			varc__gdCompara.get(12).setValeur("RQ");
			vWD_vlDescription.setValeur(0);
			WDObjet vWD_vsValAux = null;
			vWD_vsValAux =  new WDTableauSimple(new int[]{0});
			// Cleared on every call, so with gnOpcion at 0 or below the looper stays empty.
			RepeatZoneUtils.clearRepeatedZone(mWD_LOOP_Content);
			/*Si (*/if (this.vWD_gnOpcion.opInfEgal(0)) {
			/*SINON*/} else {
				/*Si (*/if (this.vWD_gnOpcion.opEgal(9)) {
					mWD_GR_TITULO.setProp(EWDPropriete.PROP_VISIBLE,false);
				/*SINON*/} else {
					mWD_GR_TITULO.setProp(EWDPropriete.PROP_VISIBLE,true);
				}
				// Entry count is read once; the loop is 1-based and visits every entry, filtering
				// inside.
				WDObjet varc__gsCC = new WDEntier4(CollectionHelper.countItems(vWD_arrResult));
				WDObjet vWD_vnInciso = null;
				vWD_vnInciso=new WDEntier4(1);
				while (vWD_vnInciso.opInfEgal(varc__gsCC)) {
					/*Si (*/if (!vWD_arrResult.get(vWD_vnInciso).checkType(GWDCSTCM_Respuesta.class).mWD_Orden.opDiff(this.vWD_gnOpcion) && (!vWD_gsEstatus.opDiff("*") || !vWD_arrResult.get(vWD_vnInciso).checkType(GWDCSTCM_Respuesta.class).mWD_Estatus.opDiff(vWD_gsEstatus))) {
						// addElements returns the index of the new row, and every write below goes
						// to that row.
						vWD_vnRows.setValeur(RepeatZoneUtils.addElements(mWD_LOOP_Content, new WDObjet[]{varc__gdCompara.get(this.vWD_gnOpcion).opPlus(" Num:")}));
						mWD_LOOP_Content.mWD_ATT_FOLIO.get(vWD_vnRows).setValeur(vWD_arrResult.get(vWD_vnInciso).checkType(GWDCSTCM_Respuesta.class).mWD_Folio);
						// Folio also goes into ATT_ORDENAMIENTO zero-padded to nine digits, e.g.
						// 42 becomes "000000042", so the text sort at the end orders rows by folio
						// number; ATT_Numero is later replaced for options 6 and 11.
						mWD_LOOP_Content.mWD_ATT_Numero.get(vWD_vnRows).setValeur(vWD_arrResult.get(vWD_vnInciso).checkType(GWDCSTCM_Respuesta.class).mWD_Folio);
						// Ordenamiento
						mWD_LOOP_Content.mWD_ATT_ORDENAMIENTO.get(vWD_vnRows).setValeur(ChaineConverter.convertToString(vWD_arrResult.get(vWD_vnInciso).checkType(GWDCSTCM_Respuesta.class).mWD_Folio,"09d"));
						// Si la fecha es valida entonces se convierte sino solo pon vacio
						if (DateFunctions.isValidDate(vWD_arrResult.get(vWD_vnInciso).checkType(GWDCSTCM_Respuesta.class).mWD_Fecha).getBoolean())
						{
							// Valid dates are shown as DD-MMM-YYYY.
							mWD_LOOP_Content.mWD_ATT_Fecha_Elaboracion.get(vWD_vnRows).setValeur(DateFunctions.formatDate(vWD_arrResult.get(vWD_vnInciso).checkType(GWDCSTCM_Respuesta.class).mWD_Fecha,"DD-MMM-YYYY"));
						}
						else
						{
							// An invalid Fecha leaves the field empty, but ATT_Dias below is still
							// computed from that same Fecha.
							mWD_LOOP_Content.mWD_ATT_Fecha_Elaboracion.get(vWD_vnRows).setValeur(new WDChaineU(""));
						}
						
						// sacar días de diferencia de la fecha
						mWD_LOOP_Content.mWD_ATT_Dias.get(vWD_vnRows).setValeur(DateFunctions.daysBetween(vWD_arrResult.get(vWD_vnInciso).checkType(GWDCSTCM_Respuesta.class).mWD_Fecha,DateFunctions.today()));
						// Si es OC, RQ o RQ Ind se pone quien elaboró, si no el proveedor
						/*Si (*/if (this.vWD_gnOpcion.opEgal(2) | this.vWD_gnOpcion.opEgal(3) | this.vWD_gnOpcion.opEgal(12)) {
							mWD_LOOP_Content.mWD_ATT_Titulo.get(vWD_vnRows).setValeur("Elab:");
							mWD_LOOP_Content.mWD_ATT_Usuario.get(vWD_vnRows).setValeur(vWD_arrResult.get(vWD_vnInciso).checkType(GWDCSTCM_Respuesta.class).mWD_Usuario);
						/*SINON*/} else {
							mWD_LOOP_Content.mWD_ATT_Titulo.get(vWD_vnRows).setValeur("Prov:");
							// Every option other than 2, 3 and 12 shows the provider with a
							// "Prov:" caption.
							mWD_LOOP_Content.mWD_ATT_Usuario.get(vWD_vnRows).setValeur(vWD_arrResult.get(vWD_vnInciso).checkType(GWDCSTCM_Respuesta.class).mWD_Proveedor);
						}
						mWD_LOOP_Content.mWD_ATT_Nombre.get(vWD_vnRows).setValeur(vWD_arrResult.get(vWD_vnInciso).checkType(GWDCSTCM_Respuesta.class).mWD_Nombre);
						// Si es OT o OT Ind el tipo puede repetirse; se muestran separados por un apóstrofo
						/*Si (*/if (this.vWD_gnOpcion.opDans(new WDObjet[]{new WDEntier4(5),new WDEntier4(10)})) {
							// Tipo holds codes separated by apostrophes. Example: "1'3'9" becomes
							// "ADITIVA'EXTRA'PPSTO. ORIGINAL". A separator is added only when the
							// field already has text, so a fresh row gets no leading apostrophe.
							CollectionHelper.splitToArray(vWD_arrResult.get(vWD_vnInciso).checkType(GWDCSTCM_Respuesta.class).mWD_Tipo, vWD_vsValAux, "'");
							// Number of split pieces; the loop below walks them from 1.
							WDObjet vWD_vnTipos = new WDEntier4(CollectionHelper.countItems(vWD_vsValAux));
							WDObjet vWD_vnTipo = new WDEntier4(1);
							while (vWD_vnTipo.opInfEgal(vWD_vnTipos)) {
								/*Si (*/if (mWD_LOOP_Content.mWD_ATT_Tipo.get(vWD_vnRows).opDiff("")) {
									mWD_LOOP_Content.mWD_ATT_Tipo.get(vWD_vnRows).setValeur(mWD_LOOP_Content.mWD_ATT_Tipo.get(vWD_vnRows).opPlus("'"));
								}
								/*Si (*/if (vWD_vsValAux.get(vWD_vnTipo).opEgal(1)) {
									mWD_LOOP_Content.mWD_ATT_Tipo.get(vWD_vnRows).setValeur(mWD_LOOP_Content.mWD_ATT_Tipo.get(vWD_vnRows).opPlus("ADITIVA"));
								/*SINON Si (*/} else if (vWD_vsValAux.get(vWD_vnTipo).opEgal(2)) {
									mWD_LOOP_Content.mWD_ATT_Tipo.get(vWD_vnRows).setValeur(mWD_LOOP_Content.mWD_ATT_Tipo.get(vWD_vnRows).opPlus("DEDUCTIVA"));
								/*SINON Si (*/} else if (vWD_vsValAux.get(vWD_vnTipo).opEgal(3)) {
									mWD_LOOP_Content.mWD_ATT_Tipo.get(vWD_vnRows).setValeur(mWD_LOOP_Content.mWD_ATT_Tipo.get(vWD_vnRows).opPlus("EXTRA"));
								/*SINON Si (*/} else if (vWD_vsValAux.get(vWD_vnTipo).opEgal(4)) {
									mWD_LOOP_Content.mWD_ATT_Tipo.get(vWD_vnRows).setValeur(mWD_LOOP_Content.mWD_ATT_Tipo.get(vWD_vnRows).opPlus("SOBRECOSTO"));
								/*SINON Si (*/} else if (vWD_vsValAux.get(vWD_vnTipo).opEgal(5)) {
									mWD_LOOP_Content.mWD_ATT_Tipo.get(vWD_vnRows).setValeur(mWD_LOOP_Content.mWD_ATT_Tipo.get(vWD_vnRows).opPlus("OMISION"));
								/*SINON Si (*/} else if (vWD_vsValAux.get(vWD_vnTipo).opEgal(6)) {
									mWD_LOOP_Content.mWD_ATT_Tipo.get(vWD_vnRows).setValeur(mWD_LOOP_Content.mWD_ATT_Tipo.get(vWD_vnRows).opPlus("IMPREVISTO"));
								/*SINON*/} else {
									// Any code outside 1 to 6 is shown as "PPSTO. ORIGINAL".
									mWD_LOOP_Content.mWD_ATT_Tipo.get(vWD_vnRows).setValeur(mWD_LOOP_Content.mWD_ATT_Tipo.get(vWD_vnRows).opPlus("PPSTO. ORIGINAL"));
								}
								
								vWD_vnTipo.opInc();
							}
						/*SINON*/} else {
							// Si es EP o EP Ind
							/*Si (*/if (this.vWD_gnOpcion.opDans(new WDObjet[]{new WDEntier4(6),new WDEntier4(11)})) {
								// Verifica si es cobrable y no cobrable para poner el valor correcto
								WDObjet vWD_vbCobrable = new WDBooleen();
								// Both flags start false and are only ever set to true, so they
								// record whether any piece was of each kind.
								WDObjet vWD_vbNoCobrable = new WDBooleen();
								CollectionHelper.splitToArray(vWD_arrResult.get(vWD_vnInciso).checkType(GWDCSTCM_Respuesta.class).mWD_Tipo, vWD_vsValAux, "'");
								WDObjet vWD_vnTipos = new WDEntier4(CollectionHelper.countItems(vWD_vsValAux));
								WDObjet vWD_vbI = null;
								vWD_vbI=new WDEntier4(1);
								while (vWD_vbI.opInfEgal(vWD_vnTipos)) {
									/*Si (*/if (mWD_LOOP_Content.mWD_ATT_Tipo.get(vWD_vnRows).opDiff("")) {
										// These separators do not last: after the loop the field
										// is overwritten with a single label.
										mWD_LOOP_Content.mWD_ATT_Tipo.get(vWD_vnRows).setValeur(mWD_LOOP_Content.mWD_ATT_Tipo.get(vWD_vnRows).opPlus("'"));
									}
									// Tipos 4, 5 y 6 no son cobrables; cualquier otro sí
									WDObjet vWD_vnValor = vWD_vsValAux.get(vWD_vbI);
									if (!vWD_vnValor.opEgal(1) && !vWD_vnValor.opEgal(2) && !vWD_vnValor.opEgal(3)
											&& (vWD_vnValor.opEgal(4) || vWD_vnValor.opEgal(5) || vWD_vnValor.opEgal(6))) {
										// Only codes 4, 5 and 6 reach this branch; the first three
										// negated tests add nothing, since a value equal to 4, 5
										// or 6 is never 1, 2 or 3.
										vWD_vbNoCobrable.setValeur(true);
									} else {
										vWD_vbCobrable.setValeur(true);
									}
									vWD_vbI.opInc();
								}
								/*Si (*/if (( ( vWD_vbCobrable.opEgal(true) ) & ( vWD_vbNoCobrable.opEgal(true) ) )) {
									// Examples: "1'4" gives "Ambas", "2" gives "Cobrable", "5'6"
									// gives "No Cobrable"; a Tipo that yields no pieces also ends
									// in "No Cobrable", since neither flag is set.
									mWD_LOOP_Content.mWD_ATT_Tipo.get(vWD_vnRows).setValeur("Ambas");
								/*SINON Si (*/} else if (( ( vWD_vbCobrable.opEgal(true) ) & ( vWD_vbNoCobrable.opEgal(false) ) )) {
									mWD_LOOP_Content.mWD_ATT_Tipo.get(vWD_vnRows).setValeur("Cobrable");
								/*SINON*/} else {
									mWD_LOOP_Content.mWD_ATT_Tipo.get(vWD_vnRows).setValeur("No Cobrable");
								}
								// Estimate rows show OTEst in ATT_OT and replace the folio in
								// ATT_Numero with OTEstPda.
								mWD_LOOP_Content.mWD_ATT_OT.get(vWD_vnRows).setValeur(vWD_arrResult.get(vWD_vnInciso).checkType(GWDCSTCM_Respuesta.class).mWD_OTEst);
								mWD_LOOP_Content.mWD_ATT_Numero.get(vWD_vnRows).setValeur(vWD_arrResult.get(vWD_vnInciso).checkType(GWDCSTCM_Respuesta.class).mWD_OTEstPda);
							/*SINON*/} else {
								// Si no es OT y no es EP Las demas se llenan enseguida
								mWD_LOOP_Content.mWD_ATT_Tipo.get(vWD_vnRows).setValeur(vWD_arrResult.get(vWD_vnInciso).checkType(GWDCSTCM_Respuesta.class).mWD_Tipo);
							}
						}
						
						// Para todos
						mWD_LOOP_Content.mWD_ATT_Importe.get(vWD_vnRows).setValeur(new WDChaineU("$ ").opPlus(Conversions.toStringValue(ChaineConverter.convertToString(Conversions.toReal(vWD_arrResult.get(vWD_vnInciso).checkType(GWDCSTCM_Respuesta.class).mWD_Total),"10.2fS"))));
						// Si la fecha es valida entonces se convierte sino solo pon vacio
						if (DateFunctions.isValidDate(vWD_arrResult.get(vWD_vnInciso).checkType(GWDCSTCM_Respuesta.class).mWD_FechaIni).getBoolean())
						{
							// The amount line above puts "$ " before Total, converted to a real
							// and formatted with two decimals.
							mWD_LOOP_Content.mWD_ATT_Fecha_Inicial.get(vWD_vnRows).setValeur(DateFunctions.formatDate(vWD_arrResult.get(vWD_vnInciso).checkType(GWDCSTCM_Respuesta.class).mWD_FechaIni,"DD-MMM-YYYY"));
						}
						else
						{
							// An invalid start date leaves the field empty before the end date is
							// considered.
							mWD_LOOP_Content.mWD_ATT_Fecha_Inicial.get(vWD_vnRows).setValeur(new WDChaineU(""));
						}
						
						// Si hay una fecha final se pone al lado
						/*Si (*/if (DateFunctions.isValidDate(vWD_arrResult.get(vWD_vnInciso).checkType(GWDCSTCM_Respuesta.class).mWD_FechaFin).getBoolean()) {
							// The field becomes "<start> al <end>"; if the start was invalid it
							// begins with " al ".
							mWD_LOOP_Content.mWD_ATT_Fecha_Inicial.get(vWD_vnRows).setValeur(mWD_LOOP_Content.mWD_ATT_Fecha_Inicial.get(vWD_vnRows).opPlus(new WDChaineU(" al ").opPlus(DateFunctions.formatDate(vWD_arrResult.get(vWD_vnInciso).checkType(GWDCSTCM_Respuesta.class).mWD_FechaFin,"DD-MMM-YYYY"))));
						}
						// Si son requiciones o requisiciones indirectas
						/*Si (*/if (this.vWD_gnOpcion.opEgal(3) | this.vWD_gnOpcion.opEgal(12)){ 
							// Requisitions (options 3 and 12) change the captions.
							mWD_LOOP_Content.mWD_ATT_Trabajo_Desc.get(vWD_vnRows).setValeur("Desc:");
							mWD_LOOP_Content.mWD_ATT_FECHASTITULO.get(vWD_vnRows).setValeur("Fecha Requerida");
							// This replaces the whole date field with FechaIni alone, dropping any
							// " al " end date, and formats it without the validity check used
							// above.
							mWD_LOOP_Content.mWD_ATT_Fecha_Inicial.get(vWD_vnRows).setValeur(DateFunctions.formatDate(vWD_arrResult.get(vWD_vnInciso).checkType(GWDCSTCM_Respuesta.class).mWD_FechaIni,"DD-MMM-YYYY"));
						/*SINON*/} else {
							// Every other option uses the "Trab:" caption.
							mWD_LOOP_Content.mWD_ATT_Trabajo_Desc.get(vWD_vnRows).setValeur("Trab:");
						}
						
						// Descripcion fills ATT_Trabajo for every kept entry, whatever the option.
						mWD_LOOP_Content.mWD_ATT_Trabajo.get(vWD_vnRows).setValeur(vWD_arrResult.get(vWD_vnInciso).checkType(GWDCSTCM_Respuesta.class).mWD_Descripcion);
					}
					// Advances for every entry, kept or skipped.
					vWD_vnInciso.opInc();
				}
				// Ordena por el folio formateado en ATT_ORDENAMIENTO
				RepeatZoneUtils.sortRepeatedZone("ATT_ORDENAMIENTO");
			}
		} finally {
			// Runs on every exit path, matching the initExecProcLocale call.
			finExecProcLocale();
		}
	}

	public WDObjet fWD_revisarObraSeleccionada() {
		// Walks the options in the order 2, 3, 4, 5, 6, 7, 9, 10, 11, 12. An option whose Obra count
		// is below 1 has its row set to state 4 and its check hidden. The first option with a
		// count of 1 or more becomes gnOpcion and is checked. Its type code is returned.
		initExecProcLocale("RevisarObraSeleccionada");
		// Declared outside the try so it can be returned after the finally block.
		WDObjet vWD_vlTipo;
		try {
			vWD_vlTipo = new WDChaineU();
			// Deshabilita las opciones sin documentos y marca la primera disponible
			/*Si (*/if (vWD_Obra.checkType(GWDCSTConsultaAutorizaciones.class).mWD_OrdenesCambio.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Cuenta.opInf(1)) {
				// Greying a row also hides its check, so that option cannot be picked.
				mWD_LOOP_OPCIONES.get(2).setProp(EWDPropriete.PROP_ETAT,ChampBase.ETAT_GRISE);
				mWD_LOOP_OPCIONES.get(2).get("ATT_SHOW_CHECK").setValeur(false);
			/*SINON*/} else {
				// Option 2 needs no emptiness test, since it is the first one examined.
				vWD_vlTipo.setValeur("OCD");
				vWD_gnOpcion.setValeur(2);
				mWD_LOOP_OPCIONES.get(2).get("ATT_CHECK").setValeur(true);
			}
			/*Si (*/if (vWD_Obra.checkType(GWDCSTConsultaAutorizaciones.class).mWD_Requisiciones.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Cuenta.opInf(1)) {
				mWD_LOOP_OPCIONES.get(3).setProp(EWDPropriete.PROP_ETAT,ChampBase.ETAT_GRISE);
				mWD_LOOP_OPCIONES.get(3).get("ATT_SHOW_CHECK").setValeur(false);
			/*SINON Si (*/} else if (vWD_vlTipo.opEgalSouple("")) {
				// An empty vlTipo means no earlier option was chosen, so only the first available
				// one sets gnOpcion and a checked row. Example: counts 0, 3, 5 for options 2, 3, 4
				// grey option 2, choose 3 and return "RQD"; option 4 stays enabled but unchecked.
				vWD_vlTipo.setValeur("RQD");
				vWD_gnOpcion.setValeur(3);
				mWD_LOOP_OPCIONES.get(3).get("ATT_CHECK").setValeur(true);
			}
			/*Si (*/if (vWD_Obra.checkType(GWDCSTConsultaAutorizaciones.class).mWD_OrdenesCompra.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Cuenta.opInf(1)) {
				mWD_LOOP_OPCIONES.get(4).setProp(EWDPropriete.PROP_ETAT,ChampBase.ETAT_GRISE);
				mWD_LOOP_OPCIONES.get(4).get("ATT_SHOW_CHECK").setValeur(false);
			/*SINON Si (*/} else if (vWD_vlTipo.opEgalSouple("")) {
				vWD_vlTipo.setValeur("OCM");
				vWD_gnOpcion.setValeur(4);
				mWD_LOOP_OPCIONES.get(4).get("ATT_CHECK").setValeur(true);
			}
			/*Si (*/if (vWD_Obra.checkType(GWDCSTConsultaAutorizaciones.class).mWD_OrdenesTrabajo.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Cuenta.opInf(1)) {
				mWD_LOOP_OPCIONES.get(5).setProp(EWDPropriete.PROP_ETAT,ChampBase.ETAT_GRISE);
				mWD_LOOP_OPCIONES.get(5).get("ATT_SHOW_CHECK").setValeur(false);
			/*SINON Si (*/} else if (vWD_vlTipo.opEgalSouple("")) {
				vWD_vlTipo.setValeur("OTD");
				vWD_gnOpcion.setValeur(5);
				mWD_LOOP_OPCIONES.get(5).get("ATT_CHECK").setValeur(true);
			}
			/*Si (*/if (vWD_Obra.checkType(GWDCSTConsultaAutorizaciones.class).mWD_EstimacionesOT.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Cuenta.opInf(1)) {
				mWD_LOOP_OPCIONES.get(6).setProp(EWDPropriete.PROP_ETAT,ChampBase.ETAT_GRISE);
				mWD_LOOP_OPCIONES.get(6).get("ATT_SHOW_CHECK").setValeur(false);
			/*SINON Si (*/} else if (vWD_vlTipo.opEgalSouple("")) {
				vWD_vlTipo.setValeur("EPD");
				vWD_gnOpcion.setValeur(6);
				mWD_LOOP_OPCIONES.get(6).get("ATT_CHECK").setValeur(true);
			}
			/*Si (*/if (vWD_Obra.checkType(GWDCSTConsultaAutorizaciones.class).mWD_EstimacionesCliente.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Cuenta.opInf(1)) {
				mWD_LOOP_OPCIONES.get(7).setProp(EWDPropriete.PROP_ETAT,ChampBase.ETAT_GRISE);
				mWD_LOOP_OPCIONES.get(7).get("ATT_SHOW_CHECK").setValeur(false);
			/*SINON Si (*/} else if (vWD_vlTipo.opEgalSouple("")) {
				vWD_vlTipo.setValeur("ECT");
				vWD_gnOpcion.setValeur(7);
				mWD_LOOP_OPCIONES.get(7).get("ATT_CHECK").setValeur(true);
			}
			/*Si (*/if (vWD_Obra.checkType(GWDCSTConsultaAutorizaciones.class).mWD_OrdenesCambioIndirecto.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Cuenta.opInf(1)) {
				mWD_LOOP_OPCIONES.get(9).setProp(EWDPropriete.PROP_ETAT,ChampBase.ETAT_GRISE);
				mWD_LOOP_OPCIONES.get(9).get("ATT_SHOW_CHECK").setValeur(false);
			/*SINON Si (*/} else if (vWD_vlTipo.opEgalSouple("")) {
				vWD_vlTipo.setValeur("OCI");
				vWD_gnOpcion.setValeur(9);
				mWD_LOOP_OPCIONES.get(9).get("ATT_CHECK").setValeur(true);
			}
			/*Si (*/if (vWD_Obra.checkType(GWDCSTConsultaAutorizaciones.class).mWD_OrdenesTrabajoIndirecto.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Cuenta.opInf(1)) {
				mWD_LOOP_OPCIONES.get(10).setProp(EWDPropriete.PROP_ETAT,ChampBase.ETAT_GRISE);
				mWD_LOOP_OPCIONES.get(10).get("ATT_SHOW_CHECK").setValeur(false);
			/*SINON Si (*/} else if (vWD_vlTipo.opEgalSouple("")) {
				vWD_vlTipo.setValeur("OTI");
				vWD_gnOpcion.setValeur(10);
				mWD_LOOP_OPCIONES.get(10).get("ATT_CHECK").setValeur(true);
			}
			/*Si (*/if (vWD_Obra.checkType(GWDCSTConsultaAutorizaciones.class).mWD_EstimacionesOTIndirecto.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Cuenta.opInf(1)) {
				mWD_LOOP_OPCIONES.get(11).setProp(EWDPropriete.PROP_ETAT,ChampBase.ETAT_GRISE);
				mWD_LOOP_OPCIONES.get(11).get("ATT_SHOW_CHECK").setValeur(false);
			/*SINON Si (*/} else if (vWD_vlTipo.opEgalSouple("")) {
				vWD_vlTipo.setValeur("EPI");
				vWD_gnOpcion.setValeur(11);
				mWD_LOOP_OPCIONES.get(11).get("ATT_CHECK").setValeur(true);
			}
			/*Si (*/if (vWD_Obra.checkType(GWDCSTConsultaAutorizaciones.class).mWD_RequisicionesIndirecto.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Cuenta.opInf(1)) {
				mWD_LOOP_OPCIONES.get(12).setProp(EWDPropriete.PROP_ETAT,ChampBase.ETAT_GRISE);
				mWD_LOOP_OPCIONES.get(12).get("ATT_SHOW_CHECK").setValeur(false);
			/*SINON Si (*/} else if (vWD_vlTipo.opEgalSouple("")) {
				vWD_vlTipo.setValeur("RQI");
				vWD_gnOpcion.setValeur(12);
				mWD_LOOP_OPCIONES.get(12).get("ATT_CHECK").setValeur(true);
			}
		} finally {
			finExecProcLocale();
		}
		// When every count is below 1, gnOpcion keeps its previous value and the returned code is
		// the unset vlTipo.
		return vWD_vlTipo;
	}

	/**
	 * Refills COMBO_DOC with the options the Obra has for the type in RADIO_TIPO, then tries to
	 * select the counterpart of the previously remembered option in the other type; otherwise it
	 * selects the first item. gnOpcion is neither read nor changed here.
	 */
	public void fWD_tiposDocumentos() {
		initExecProcLocale("TiposDocumentos");
		try {
			WDObjet vWD_vnUltimo;
			// Remembered stored value of the combo, i.e. an option number.
			vWD_vnUltimo = new WDEntier4();
			WDObjet vWD_vbTengo;
			// Starts false and becomes true only when a counterpart option is selected.
			vWD_vbTengo = new WDBooleen();
			// Obtenemos el último seleccionado en memoria para recuperarlo si aun lo posee
			vWD_vnUltimo.setValeur(this.mWD_COMBO_DOC.getProp(EWDPropriete.PROP_VALEURMEMORISEE));
			// limpiamos antes de empezar a llenar
			ListControlHelper.clearItems(this.mWD_COMBO_DOC);
			// Verificamos si es Directo o Indirecto
			/*Si (*/if (mWD_RADIO_TIPO.opEgal("D")) {
				// Inserta los documentos de tipo directo
				/*Si (*/if (vWD_Obra.checkType(GWDCSTConsultaAutorizaciones.class).mWD_OrdenesCambio.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Cuenta.opSup(0)) {
					// The stored value appended to each label is its option number, so the combo
					// value lines up with gnOpcion.
					ListControlHelper.ajouterElements(this.mWD_COMBO_DOC,new WDChaineU("Ordenes de Cambio").opPlus(StoredValue.suffix(new WDEntier4(2).getString())).getString());
				}
				/*Si (*/if (vWD_Obra.checkType(GWDCSTConsultaAutorizaciones.class).mWD_Requisiciones.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Cuenta.opSup(0)) {
					ListControlHelper.ajouterElements(this.mWD_COMBO_DOC,new WDChaineU("Requisiciones").opPlus(StoredValue.suffix(new WDEntier4(3).getString())).getString());
				}
				/*Si (*/if (vWD_Obra.checkType(GWDCSTConsultaAutorizaciones.class).mWD_OrdenesCompra.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Cuenta.opSup(0)) {
					ListControlHelper.ajouterElements(this.mWD_COMBO_DOC,new WDChaineU("Ordenes de Compra").opPlus(StoredValue.suffix(new WDEntier4(4).getString())).getString());
				}
				/*Si (*/if (vWD_Obra.checkType(GWDCSTConsultaAutorizaciones.class).mWD_OrdenesTrabajo.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Cuenta.opSup(0)) {
					ListControlHelper.ajouterElements(this.mWD_COMBO_DOC,new WDChaineU("Ordenes de Trabajo").opPlus(StoredValue.suffix(new WDEntier4(5).getString())).getString());
				}
				/*Si (*/if (vWD_Obra.checkType(GWDCSTConsultaAutorizaciones.class).mWD_EstimacionesOT.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Cuenta.opSup(0)) {
					ListControlHelper.ajouterElements(this.mWD_COMBO_DOC,new WDChaineU("Estimaciones de Proveedor").opPlus(StoredValue.suffix(new WDEntier4(6).getString())).getString());
				}
				/*Si (*/if (vWD_Obra.checkType(GWDCSTConsultaAutorizaciones.class).mWD_EstimacionesCliente.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Cuenta.opSup(0)) {
					ListControlHelper.ajouterElements(this.mWD_COMBO_DOC,new WDChaineU("Estimaciones de Cliente").opPlus(StoredValue.suffix(new WDEntier4(7).getString())).getString());
				}
			/*SINON*/} else {
				// Inserta los documentos de tipo Indirecto
				/*Si (*/if (vWD_Obra.checkType(GWDCSTConsultaAutorizaciones.class).mWD_OrdenesCambioIndirecto.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Cuenta.opSup(0)) {
					// Indirect mode offers only options 9 to 12; options 4 and 7 have no indirect
					// entry.
					ListControlHelper.ajouterElements(this.mWD_COMBO_DOC,new WDChaineU("Ordenes de Cambio").opPlus(StoredValue.suffix(new WDEntier4(9).getString())).getString());
				}
				/*Si (*/if (vWD_Obra.checkType(GWDCSTConsultaAutorizaciones.class).mWD_OrdenesTrabajoIndirecto.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Cuenta.opSup(0)) {
					ListControlHelper.ajouterElements(this.mWD_COMBO_DOC,new WDChaineU("Ordenes de Trabajo").opPlus(StoredValue.suffix(new WDEntier4(10).getString())).getString());
				}
				/*Si (*/if (vWD_Obra.checkType(GWDCSTConsultaAutorizaciones.class).mWD_EstimacionesOTIndirecto.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Cuenta.opSup(0)) {
					ListControlHelper.ajouterElements(this.mWD_COMBO_DOC,new WDChaineU("Estimaciones de Proveedor").opPlus(StoredValue.suffix(new WDEntier4(11).getString())).getString());
				}
				/*Si (*/if (vWD_Obra.checkType(GWDCSTConsultaAutorizaciones.class).mWD_RequisicionesIndirecto.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Cuenta.opSup(0)) {
					ListControlHelper.ajouterElements(this.mWD_COMBO_DOC,new WDChaineU("Requisiciones").opPlus(StoredValue.suffix(new WDEntier4(12).getString())).getString());
				}
			}
			// Si se tienen documentos pon el último seleccionado sino pon el de la posición 0
			/*Si (*/if (ListControlHelper.getItemCount(this.mWD_COMBO_DOC).opSup(0)) {
				// Pone el equivalente del último en el otro tipo; vbTengo indica si se encontró
				/*Si (*/if (vWD_vnUltimo.opSup(0)) {
					/*Si (*/if (mWD_RADIO_TIPO.opEgal("D")) {
						// Direct mode maps a remembered indirect option to its direct counterpart:
						// 9 to 2, 10 to 5, 11 to 6 and 12 to 3, each only when the Obra has
						// documents of that kind.
						if (vWD_vnUltimo.opEgal(9)) {
							/*Si (*/if (vWD_Obra.checkType(GWDCSTConsultaAutorizaciones.class).mWD_OrdenesCambio.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Cuenta.opSup(0)) {
								this.mWD_COMBO_DOC.setValeur(2);
								vWD_vbTengo.setValeur(true);
							}
						} else if (vWD_vnUltimo.opEgal(10)) {
							/*Si (*/if (vWD_Obra.checkType(GWDCSTConsultaAutorizaciones.class).mWD_OrdenesTrabajo.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Cuenta.opSup(0)) {
								this.mWD_COMBO_DOC.setValeur(5);
								vWD_vbTengo.setValeur(true);
							}
						} else if (vWD_vnUltimo.opEgal(11)) {
							/*Si (*/if (vWD_Obra.checkType(GWDCSTConsultaAutorizaciones.class).mWD_EstimacionesOT.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Cuenta.opSup(0)) {
								this.mWD_COMBO_DOC.setValeur(6);
								vWD_vbTengo.setValeur(true);
							}
						} else if (vWD_vnUltimo.opEgal(12)) {
							/*Si (*/if (vWD_Obra.checkType(GWDCSTConsultaAutorizaciones.class).mWD_Requisiciones.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Cuenta.opSup(0)) {
								this.mWD_COMBO_DOC.setValeur(3);
								vWD_vbTengo.setValeur(true);
							}
						}
					/*SINON*/} else {
						// Indirect mode maps the other way: 2 to 9, 5 to 10, 6 to 11 and 3 to 12.
						// A remembered 4 or 7, or an option already of the current type, matches
						// no branch.
						if (vWD_vnUltimo.opEgal(2)) {
							/*Si (*/if (vWD_Obra.checkType(GWDCSTConsultaAutorizaciones.class).mWD_OrdenesCambioIndirecto.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Cuenta.opSup(0)) {
								this.mWD_COMBO_DOC.setValeur(9);
								vWD_vbTengo.setValeur(true);
							}
						} else if (vWD_vnUltimo.opEgal(5)) {
							/*Si (*/if (vWD_Obra.checkType(GWDCSTConsultaAutorizaciones.class).mWD_OrdenesTrabajoIndirecto.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Cuenta.opSup(0)) {
								this.mWD_COMBO_DOC.setValeur(10);
								vWD_vbTengo.setValeur(true);
							}
						} else if (vWD_vnUltimo.opEgal(6)) {
							/*Si (*/if (vWD_Obra.checkType(GWDCSTConsultaAutorizaciones.class).mWD_EstimacionesOTIndirecto.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Cuenta.opSup(0)) {
								this.mWD_COMBO_DOC.setValeur(11);
								vWD_vbTengo.setValeur(true);
							}
						} else if (vWD_vnUltimo.opEgal(3)) {
							/*Si (*/if (vWD_Obra.checkType(GWDCSTConsultaAutorizaciones.class).mWD_RequisicionesIndirecto.checkType(GWDCSTConsultaAutorizacionesPartida.class).mWD_Cuenta.opSup(0)) {
								this.mWD_COMBO_DOC.setValeur(12);
								vWD_vbTengo.setValeur(true);
							}
						}
					}
				}
				//Si no tiene entonces se selecciona automatico el primero de la lista
				/*Si (*/if (vWD_vbTengo.opEgal(false)) {
					// Selects the first item (indexes start at 1) whenever no counterpart was
					// found, including for a remembered option of the current type.
					ListControlHelper.selectItems(this.mWD_COMBO_DOC,new int[]{1});
				}
			}
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * Uses loaded data rather than Obra counts: for options 2 to 7, an option with no arrResult
	 * entry whose Orden equals it is greyed and its check hidden. The first option that has
	 * entries becomes gnOpcion only if gnOpcion is still 0. Example: entries only for options 4
	 * and 6, with gnOpcion 0, grey 2, 3, 5 and 7 and choose 4.
	 */
	public void fWD_validacionDatos() {
		initExecProcLocale("ValidacionDatos");
		try {
			/*Si (*/if (CollectionHelper.seekItem(vWD_arrResult, 2, new WDObjet[]{new WDChaineU("Orden"), new WDEntier4(2)}).opInf(1)) {
				// seekItem gives the position of the first entry whose Orden matches, so a result
				// below 1 means none was found.
				mWD_LOOP_OPCIONES.get(2).setProp(EWDPropriete.PROP_ETAT,ChampBase.ETAT_GRISE);
				mWD_LOOP_OPCIONES.get(2).get("ATT_SHOW_CHECK").setValeur(false);
			/*SINON Si (*/} else if (this.vWD_gnOpcion.opEgal(0)) {
				// An option chosen earlier is kept, since this branch runs only while gnOpcion is
				// 0.
				this.vWD_gnOpcion.setValeur(2);
			}
			/*Si (*/if (CollectionHelper.seekItem(vWD_arrResult, 2, new WDObjet[]{new WDChaineU("Orden"), new WDEntier4(3)}).opInf(1)) {
				mWD_LOOP_OPCIONES.get(3).setProp(EWDPropriete.PROP_ETAT,ChampBase.ETAT_GRISE);
				mWD_LOOP_OPCIONES.get(3).get("ATT_SHOW_CHECK").setValeur(false);
			/*SINON Si (*/} else if (this.vWD_gnOpcion.opEgal(0)) {
				this.vWD_gnOpcion.setValeur(3);
			}
			/*Si (*/if (CollectionHelper.seekItem(vWD_arrResult, 2, new WDObjet[]{new WDChaineU("Orden"), new WDEntier4(4)}).opInf(1)) {
				mWD_LOOP_OPCIONES.get(4).setProp(EWDPropriete.PROP_ETAT,ChampBase.ETAT_GRISE);
				mWD_LOOP_OPCIONES.get(4).get("ATT_SHOW_CHECK").setValeur(false);
			/*SINON Si (*/} else if (this.vWD_gnOpcion.opEgal(0)) {
				this.vWD_gnOpcion.setValeur(4);
			}
			/*Si (*/if (CollectionHelper.seekItem(vWD_arrResult, 2, new WDObjet[]{new WDChaineU("Orden"), new WDEntier4(5)}).opInf(1)) {
				mWD_LOOP_OPCIONES.get(5).setProp(EWDPropriete.PROP_ETAT,ChampBase.ETAT_GRISE);
				mWD_LOOP_OPCIONES.get(5).get("ATT_SHOW_CHECK").setValeur(false);
			/*SINON Si (*/} else if (this.vWD_gnOpcion.opEgal(0)) {
				this.vWD_gnOpcion.setValeur(5);
			}
			/*Si (*/if (CollectionHelper.seekItem(vWD_arrResult, 2, new WDObjet[]{new WDChaineU("Orden"), new WDEntier4(6)}).opInf(1)) {
				mWD_LOOP_OPCIONES.get(6).setProp(EWDPropriete.PROP_ETAT,ChampBase.ETAT_GRISE);
				mWD_LOOP_OPCIONES.get(6).get("ATT_SHOW_CHECK").setValeur(false);
			/*SINON Si (*/} else if (this.vWD_gnOpcion.opEgal(0)) {
				this.vWD_gnOpcion.setValeur(6);
			}
			/*Si (*/if (CollectionHelper.seekItem(vWD_arrResult, 2, new WDObjet[]{new WDChaineU("Orden"), new WDEntier4(7)}).opInf(1)) {
				mWD_LOOP_OPCIONES.get(7).setProp(EWDPropriete.PROP_ETAT,ChampBase.ETAT_GRISE);
				mWD_LOOP_OPCIONES.get(7).get("ATT_SHOW_CHECK").setValeur(false);
			/*SINON Si (*/} else if (this.vWD_gnOpcion.opEgal(0)) {
				this.vWD_gnOpcion.setValeur(7);
			}
			// Si hay opción, se marca
			/*Si (*/if (this.vWD_gnOpcion.opSup(0)) {
				// Checks only the chosen row; rows already checked are left as they are.
				mWD_LOOP_OPCIONES.get(vWD_gnOpcion).get("ATT_CHECK").setValeur(true);
			}
		} finally {
			finExecProcLocale();
		}
	}

	// Initialisation de la fenêtre
	@Override
	public void init(){
		// Order matters: revisarObraSeleccionada sets gnOpcion, which cargaDatos needs; cargaDatos
		// fills arrResult, which reDisplay reads; the final plane change undoes the switch to
		// plane 0 made during loading.
		super.init();
		fWD_revisarObraSeleccionada();
		fWD_cargaDatos();
		fWD_reDisplay();
		WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN,1);
	}

}
