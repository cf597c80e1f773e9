/*
 * Builds a maximized window that, on init, calls the EstimacionesProveePorAutorizar web service
 * with the two window parameters, parses its JSON reply into an array of GWDCSTEstimaciones
 * records, and fills the form from it. The globals arrResult and bufResult are created in
 * declarerGlobale, written by fWD_cargaDatos and read by fWD_reDisplay, so loading depends on
 * declarerGlobale having replaced their unallocated placeholders. The header edit controls take
 * their values from the first record, while the LOOP_Detalle repeated zone gets one row per
 * record. The first record's Accion value also decides which main-menu option becomes visible.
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
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFWIN_Form_EstimacionPro extends WDFenetre {
 /**
  * One field per control of the window; each is built in creerChamps, set up and registered in
  * initialiserObjet, and written directly by the load methods.
  */
 public GWDFWIN_Form_EstimacionPro$GWDEDT_ESTNUM mWD_EDT_ESTNUM;
 public GWDFWIN_Form_EstimacionPro$GWDEDT_OT mWD_EDT_OT;
 public GWDFWIN_Form_EstimacionPro$GWDEDT_Fecha mWD_EDT_Fecha;
 public GWDFWIN_Form_EstimacionPro$GWDEDT_Prove mWD_EDT_Prove;
 public GWDFWIN_Form_EstimacionPro$GWDEDT_Trabajos mWD_EDT_Trabajos;
 public GWDFWIN_Form_EstimacionPro$GWDEDT_ESTIMACION mWD_EDT_ESTIMACION;
 public GWDFWIN_Form_EstimacionPro$GWDEDT_AMORTIZACION mWD_EDT_AMORTIZACION;
 public GWDFWIN_Form_EstimacionPro$GWDEDT_PRESTAMO mWD_EDT_PRESTAMO;
 public GWDFWIN_Form_EstimacionPro$GWDEDT_OTROS mWD_EDT_OTROS;
 public GWDFWIN_Form_EstimacionPro$GWDEDT_Fondo mWD_EDT_Fondo;
 public GWDFWIN_Form_EstimacionPro$GWDEDT_SubTotal mWD_EDT_SubTotal;
 public GWDFWIN_Form_EstimacionPro$GWDLOOP_Detalle mWD_LOOP_Detalle;
 public GWDFWIN_Form_EstimacionPro$GWDSTC_NoName1 mWD_STC_NoName1;
 public GWDFWIN_Form_EstimacionPro$GWDSTC_NoName2 mWD_STC_NoName2;
 public GWDFWIN_Form_EstimacionPro$GWDSTC_NoName3 mWD_STC_NoName3;
 public GWDFWIN_Form_EstimacionPro$GWDSTC_NoName4 mWD_STC_NoName4;
 public GWDFWIN_Form_EstimacionPro$GWDEDT_FECHAINI mWD_EDT_FECHAINI;
 public GWDFWIN_Form_EstimacionPro$GWDEDT_FECHAFIN mWD_EDT_FECHAFIN;
 public GWDFWIN_Form_EstimacionPro$GWDEDT_ANTXAMORTIZAR mWD_EDT_ANTXAMORTIZAR;
 public GWDFWIN_Form_EstimacionPro$GWDEDT_PORC_ANTXAMORTIZAR mWD_EDT_PORC_ANTXAMORTIZAR;
 public GWDFWIN_Form_EstimacionPro$GWDEDT_SALDO_PRESTAMOS mWD_EDT_SALDO_PRESTAMOS;
 public GWDFWIN_Form_EstimacionPro$GWDEDT_PORC_SALDO_PRESTAMOS mWD_EDT_PORC_SALDO_PRESTAMOS;
 public GWDFWIN_Form_EstimacionPro$GWDEDT_ANTICIPO mWD_EDT_ANTICIPO;
 public GWDFWIN_Form_EstimacionPro$GWDEDT_ABONOS mWD_EDT_ABONOS;
 public GWDFWIN_Form_EstimacionPro$GWDSTC_NoName5 mWD_STC_NoName5;
 public GWDFWIN_Form_EstimacionPro$GWDIMG_GIF mWD_IMG_GIF;
 public GWDFWIN_Form_EstimacionPro$GWDACTB_ActionBar mWD_ACTB_ActionBar;
 public GWDFWIN_Form_EstimacionPro$GWDWIN_Form_EstimacionPro_LeftSliding mWD_WIN_Form_EstimacionPro_LeftSliding;
 public GWDFWIN_Form_EstimacionPro$GWDM_Menu mWD__Menu;
 /**
  * gnCCosto and gnOrden hold the two window parameters, arrResult the parsed records and bufResult
  * the raw reply bytes; all four hold the unallocated marker until declarerGlobale assigns them.
  */
 public WDObjet vWD_gnCCosto=WDVarNonAllouee.ref;
 public WDObjet vWD_gnOrden=WDVarNonAllouee.ref;
 public WDObjet vWD_arrResult=WDVarNonAllouee.ref;
 public WDObjet vWD_bufResult=WDVarNonAllouee.ref;
 /**
  * Creates every control object with this window as its parent; initialiserObjet calls
  * initialiserObjet on each of these fields, so it depends on this method having run first.
  */
 protected void creerChamps() {
  mWD_EDT_ESTNUM=new GWDFWIN_Form_EstimacionPro$GWDEDT_ESTNUM(this);
  mWD_EDT_OT=new GWDFWIN_Form_EstimacionPro$GWDEDT_OT(this);
  mWD_EDT_Fecha=new GWDFWIN_Form_EstimacionPro$GWDEDT_Fecha(this);
  mWD_EDT_Prove=new GWDFWIN_Form_EstimacionPro$GWDEDT_Prove(this);
  mWD_EDT_Trabajos=new GWDFWIN_Form_EstimacionPro$GWDEDT_Trabajos(this);
  mWD_EDT_ESTIMACION=new GWDFWIN_Form_EstimacionPro$GWDEDT_ESTIMACION(this);
  mWD_EDT_AMORTIZACION=new GWDFWIN_Form_EstimacionPro$GWDEDT_AMORTIZACION(this);
  mWD_EDT_PRESTAMO=new GWDFWIN_Form_EstimacionPro$GWDEDT_PRESTAMO(this);
  mWD_EDT_OTROS=new GWDFWIN_Form_EstimacionPro$GWDEDT_OTROS(this);
  mWD_EDT_Fondo=new GWDFWIN_Form_EstimacionPro$GWDEDT_Fondo(this);
  mWD_EDT_SubTotal=new GWDFWIN_Form_EstimacionPro$GWDEDT_SubTotal(this);
  mWD_LOOP_Detalle=new GWDFWIN_Form_EstimacionPro$GWDLOOP_Detalle(this);
  mWD_STC_NoName1=new GWDFWIN_Form_EstimacionPro$GWDSTC_NoName1(this);
  mWD_STC_NoName2=new GWDFWIN_Form_EstimacionPro$GWDSTC_NoName2(this);
  mWD_STC_NoName3=new GWDFWIN_Form_EstimacionPro$GWDSTC_NoName3(this);
  mWD_STC_NoName4=new GWDFWIN_Form_EstimacionPro$GWDSTC_NoName4(this);
  mWD_EDT_FECHAINI=new GWDFWIN_Form_EstimacionPro$GWDEDT_FECHAINI(this);
  mWD_EDT_FECHAFIN=new GWDFWIN_Form_EstimacionPro$GWDEDT_FECHAFIN(this);
  mWD_EDT_ANTXAMORTIZAR=new GWDFWIN_Form_EstimacionPro$GWDEDT_ANTXAMORTIZAR(this);
  mWD_EDT_PORC_ANTXAMORTIZAR=new GWDFWIN_Form_EstimacionPro$GWDEDT_PORC_ANTXAMORTIZAR(this);
  mWD_EDT_SALDO_PRESTAMOS=new GWDFWIN_Form_EstimacionPro$GWDEDT_SALDO_PRESTAMOS(this);
  mWD_EDT_PORC_SALDO_PRESTAMOS=new GWDFWIN_Form_EstimacionPro$GWDEDT_PORC_SALDO_PRESTAMOS(this);
  mWD_EDT_ANTICIPO=new GWDFWIN_Form_EstimacionPro$GWDEDT_ANTICIPO(this);
  mWD_EDT_ABONOS=new GWDFWIN_Form_EstimacionPro$GWDEDT_ABONOS(this);
  mWD_STC_NoName5=new GWDFWIN_Form_EstimacionPro$GWDSTC_NoName5(this);
  mWD_IMG_GIF=new GWDFWIN_Form_EstimacionPro$GWDIMG_GIF(this);
  mWD_ACTB_ActionBar=new GWDFWIN_Form_EstimacionPro$GWDACTB_ActionBar(this);
  mWD_WIN_Form_EstimacionPro_LeftSliding=new GWDFWIN_Form_EstimacionPro$GWDWIN_Form_EstimacionPro_LeftSliding(this);
  mWD__Menu=new GWDFWIN_Form_EstimacionPro$GWDM_Menu(this);
 }
 /**
  * Binds the window parameters by position, the first to gnCCosto and the second to gnOrden; each
  * one not passed is set to null and reported through erreurPassageParametreFenetre with the count
  * actually passed and the position expected.
  */
 public void declarerGlobale(WDObjet[] aoParamsFenetre) {
  super.declarerGlobale(aoParamsFenetre);
  // A null parameter array counts as zero arguments, so both parameters then take the error path.
  int nNbElemArgReellementPasse=(aoParamsFenetre!=null)?aoParamsFenetre.length:0;
  if (nNbElemArgReellementPasse>0) vWD_gnCCosto=aoParamsFenetre[0]; else {
   vWD_gnCCosto=null;
   erreurPassageParametreFenetre(nNbElemArgReellementPasse,1);
  } 
  super.ajouterVariableGlobale("gnCCosto",vWD_gnCCosto);
  // Example: with one argument passed, gnCCosto gets it, while gnOrden is set to null and
  // erreurPassageParametreFenetre(1, 2) is called.
  if (1<nNbElemArgReellementPasse) vWD_gnOrden=aoParamsFenetre[1]; else {
   vWD_gnOrden=null;
   erreurPassageParametreFenetre(nNbElemArgReellementPasse,2);
  } 
  super.ajouterVariableGlobale("gnOrden",vWD_gnOrden);
  // Each parameter goes through WDParametre.traiterParametre after its name has been registered,
  // and the field is reassigned to whatever that call returns.
  vWD_gnCCosto=fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_gnCCosto,1,false,8);
  vWD_gnOrden=fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_gnOrden,2,false,8);
  // The result array starts with zero elements and uses GWDFWIN_Form_EstimacionPro$1 to create its
  // elements as GWDCSTEstimaciones.
  vWD_arrResult=new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple(new int[]{0},new GWDFWIN_Form_EstimacionPro$1(this));
  super.ajouterVariableGlobale("arrResult",vWD_arrResult);
  vWD_bufResult=new fr.pcsoft.wdjava.core.types.WDBuffer();
  super.ajouterVariableGlobale("bufResult",vWD_bufResult);
 }
 /**
  * Loads the records and configures the menu; initExecProcLocale and finExecProcLocale bracket the
  * body so the local procedure context is closed even when the call or the parsing throws.
  */
 public void fWD_cargaDatos() {
  final String szMethodeWL="CargaDatos";
  initExecProcLocale(szMethodeWL);
  try {
   // Waits for the web service reply to the call made with gnCCosto and gnOrden, then stores the
   // reply's binary payload in bufResult.
   vWD_bufResult.setValeur(fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("","").invoquerMethode("EstimacionesProveePorAutorizar",vWD_gnCCosto,vWD_gnOrden).getDonneeBinaire());
   // The GIF image is hidden once the reply has arrived and before it is parsed.
   mWD_IMG_GIF.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,false);
   // Parses bufResult as JSON into arrResult, whose elements come from the allocator set up in
   // declarerGlobale.
   Deserializer.deserialize(vWD_arrResult,vWD_bufResult,Deserializer.JSON);
   // With zero records an info box is shown and the window is asked to close; reDisplay still runs
   // next but fills nothing, because it checks the count itself.
   if (vWD_arrResult.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_OCCURRENCE).opEgal(0)) {
    MessageBox.info("");
    WindowControl.closeWindow();
   } 
   fWD_reDisplay();
   // Menu options depend only on the first record, index 1, as arrays here start at 1: Accion
   // equal to XAUT shows OPT_Menu; otherwise OPT_VoBo_Auditor is shown only when the second
   // comparison on Accion matches, and when neither matches no option is made visible.
   if (vWD_arrResult.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_OCCURRENCE).opSup(0)) {
    if (vWD_arrResult.get(1).checkType(GWDCSTEstimaciones.class).mWD_Accion.opEgal("XAUT")) {
     mWD__Menu.mWD_OPT_Menu.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,true);
    } else {
     if (vWD_arrResult.get(1).checkType(GWDCSTEstimaciones.class).mWD_Accion.opEgal("")) {
      mWD__Menu.mWD_OPT_VoBo_Auditor.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,true);
     } 
    } 
   } 
  } 
  finally {
   finExecProcLocale();
  }
 }
 /**
  * Copies the first record's header fields into the edit controls and rebuilds the repeated zone
  * with one row per record; does nothing when arrResult is empty.
  */
 public void fWD_reDisplay() {
  final String szMethodeWL="ReDisplay";
  initExecProcLocale(szMethodeWL);
  try {
   WDObjet vWD_nIndice=new WDEntier4();
   if (CollectionHelper.countItems(vWD_arrResult).opSup(0)) {
    // Each header line fetches element 1 again and type-checks it as GWDCSTEstimaciones before
    // reading a single member.
    mWD_EDT_ESTNUM.setValeur(vWD_arrResult.get(1).checkType(GWDCSTEstimaciones.class).mWD_Estimacion);
    mWD_EDT_OT.setValeur(vWD_arrResult.get(1).checkType(GWDCSTEstimaciones.class).mWD_OT);
    // Date fields are copied only when isValidDate accepts them, so an invalid date leaves that
    // control's previous value in place.
    if (DateFunctions.isValidDate(vWD_arrResult.get(1).checkType(GWDCSTEstimaciones.class).mWD_Fecha).getBoolean()) {
     mWD_EDT_Fecha.setValeur(vWD_arrResult.get(1).checkType(GWDCSTEstimaciones.class).mWD_Fecha);
    } 
    mWD_EDT_Prove.setValeur(vWD_arrResult.get(1).checkType(GWDCSTEstimaciones.class).mWD_Proveedor);
    mWD_EDT_Trabajos.setValeur(vWD_arrResult.get(1).checkType(GWDCSTEstimaciones.class).mWD_Descripcion);
    if (DateFunctions.isValidDate(vWD_arrResult.get(1).checkType(GWDCSTEstimaciones.class).mWD_FechaIni).getBoolean()) {
     mWD_EDT_FECHAINI.setValeur(vWD_arrResult.get(1).checkType(GWDCSTEstimaciones.class).mWD_FechaIni);
    } 
    if (DateFunctions.isValidDate(vWD_arrResult.get(1).checkType(GWDCSTEstimaciones.class).mWD_FechaFin).getBoolean()) {
     mWD_EDT_FECHAFIN.setValeur(vWD_arrResult.get(1).checkType(GWDCSTEstimaciones.class).mWD_FechaFin);
    } 
    mWD_EDT_ANTXAMORTIZAR.setValeur(vWD_arrResult.get(1).checkType(GWDCSTEstimaciones.class).mWD_AntxAmortizar);
    mWD_EDT_PORC_ANTXAMORTIZAR.setValeur(vWD_arrResult.get(1).checkType(GWDCSTEstimaciones.class).mWD_AntxAmortizarP);
    mWD_EDT_SALDO_PRESTAMOS.setValeur(vWD_arrResult.get(1).checkType(GWDCSTEstimaciones.class).mWD_SaldoPrestamo);
    mWD_EDT_PORC_SALDO_PRESTAMOS.setValeur(vWD_arrResult.get(1).checkType(GWDCSTEstimaciones.class).mWD_SaldoPrestamoP);
    mWD_EDT_ESTIMACION.setValeur(vWD_arrResult.get(1).checkType(GWDCSTEstimaciones.class).mWD_MontoEstimacion);
    mWD_EDT_PRESTAMO.setValeur(vWD_arrResult.get(1).checkType(GWDCSTEstimaciones.class).mWD_Prestamo);
    mWD_EDT_ANTICIPO.setValeur(vWD_arrResult.get(1).checkType(GWDCSTEstimaciones.class).mWD_Anticipo);
    mWD_EDT_OTROS.setValeur(vWD_arrResult.get(1).checkType(GWDCSTEstimaciones.class).mWD_Otros);
    mWD_EDT_AMORTIZACION.setValeur(vWD_arrResult.get(1).checkType(GWDCSTEstimaciones.class).mWD_Amortizacion);
    mWD_EDT_ABONOS.setValeur(vWD_arrResult.get(1).checkType(GWDCSTEstimaciones.class).mWD_Abonos);
    mWD_EDT_Fondo.setValeur(vWD_arrResult.get(1).checkType(GWDCSTEstimaciones.class).mWD_RetFdoGtia);
    mWD_EDT_SubTotal.setValeur(vWD_arrResult.get(1).checkType(GWDCSTEstimaciones.class).mWD_Subtotal);
    // The zone is cleared first, so calling reDisplay again rebuilds the rows instead of appending
    // them after the old ones.
    RepeatZoneUtils.clearRepeatedZone(mWD_LOOP_Detalle);
    // Loops from 1 to the record count inclusive, with the bound taken once before the first pass;
    // with 3 records it runs for 1, 2 and 3 and adds three rows.
    for (WDObjet mWDparcours2=new WDEntier4(1),mWDparcours2Max=new WDEntier4(CollectionHelper.countItems(vWD_arrResult));mWDparcours2.opInfEgal(mWDparcours2Max);mWDparcours2.opInc()) {
     // addElement returns the new row's index, which then addresses that row's attributes below.
     vWD_nIndice.setValeur(RepeatZoneUtils.addElement(mWD_LOOP_Detalle));
     mWD_LOOP_Detalle.mWD_ATT_Descripcion.get(vWD_nIndice).setValeur(vWD_arrResult.get(mWDparcours2).checkType(GWDCSTEstimaciones.class).mWD_Concepto);
     mWD_LOOP_Detalle.mWD_ATT_Tipo.get(vWD_nIndice).setValeur(vWD_arrResult.get(mWDparcours2).checkType(GWDCSTEstimaciones.class).mWD_Tipo);
     // Amounts are converted to real and then to text: Importe gets a "$ " prefix, while Acum and
     // EstaEst below get a " %" suffix.
     mWD_LOOP_Detalle.mWD_ATT_Importe.get(vWD_nIndice).setValeur(new WDChaineU("$ ").opPlus(ChaineConverter.convertToString(Conversions.toReal(vWD_arrResult.get(mWDparcours2).checkType(GWDCSTEstimaciones.class).mWD_Importe),"")));
     mWD_LOOP_Detalle.mWD_ATT_Acum.get(vWD_nIndice).setValeur(ChaineConverter.convertToString(Conversions.toReal(vWD_arrResult.get(mWDparcours2).checkType(GWDCSTEstimaciones.class).mWD_Acum),"").opPlus(" %"));
     mWD_LOOP_Detalle.mWD_ATT_Movim.get(vWD_nIndice).setValeur(ChaineConverter.convertToString(Conversions.toReal(vWD_arrResult.get(mWDparcours2).checkType(GWDCSTEstimaciones.class).mWD_EstaEst),"").opPlus(" %"));
    } 
   } 
  } 
  finally {
   finExecProcLocale();
  }
 }
 public GWDFWIN_Form_EstimacionPro() {
  super();
 }
 /**
  * Fixed boolean and mode settings that WDFenetre queries to configure this window's display.
  */
 public boolean isMaximisee() {
  return true;
 }
 public boolean isAvecAscenseurAuto() {
  return false;
 }
 public boolean isAvecBarreDeTitre() {
  return true;
 }
 public boolean isThemeDark() {
  return false;
 }
 public boolean isMasquageAutomatiqueActionBar() {
  return false;
 }
 public int getModeActionBar() {
  return 1;
 }
 public int getModeBarreSysteme() {
  return 1;
 }
 public String getNomGabarit() {
  return "210 MATERIAL DESIGN INDIGO#WM";
 }
 /**
  * Loading runs as part of window initialization, only after super.init() has completed.
  */
 public void init() {
  super.init();
  fWD_cargaDatos();
 }
 /**
  * Sets the window properties, then initializes each control and registers it with the window in
  * the same order as creerChamps; the action bar, the left sliding menu and the main menu are
  * registered through their own calls, and terminerInitialisation comes last, after every control
  * has been added.
  */
 public void initialiserObjet() {
  super.setQuid(2653615732494048599L);
  super.setChecksum("");
  super.setNom("WIN_Form_EstimacionPro");
  super.setType(1);
  super.setBulle("");
  super.setMenuContextuelSysteme();
  super.setCurseurSouris(0);
  super.setNote("","");
  super.setCouleur(0);
  super.setCouleurFond(16777215);
  super.setPositionInitiale(0,0);
  super.setTailleInitiale(360,567);
  super.setTitre("Autoriza Estimación Proveedor");
  super.setTailleMin(-1,-1);
  super.setTailleMax(20000,20000);
  super.setVisibleInitial(true);
  super.setPositionFenetre(2);
  super.setPersistant(true);
  super.setGFI(true);
  super.setAnimationFenetre(0);
  super.setImageFond("",1,0,1);
  super.setCouleurTexteAutomatique(-201326592);
  super.setCouleurBarreSysteme(-0xffffff);
  // Called before any control is initialized; in this class activerEcoute does no work.
  activerEcoute();
  mWD_EDT_ESTNUM.initialiserObjet();
  super.ajouter("EDT_ESTNUM",mWD_EDT_ESTNUM);
  mWD_EDT_OT.initialiserObjet();
  super.ajouter("",mWD_EDT_OT);
  mWD_EDT_Fecha.initialiserObjet();
  super.ajouter("EDT_Fecha",mWD_EDT_Fecha);
  mWD_EDT_Prove.initialiserObjet();
  super.ajouter("EDT_Prove",mWD_EDT_Prove);
  mWD_EDT_Trabajos.initialiserObjet();
  super.ajouter("EDT_Trabajos",mWD_EDT_Trabajos);
  mWD_EDT_ESTIMACION.initialiserObjet();
  super.ajouter("EDT_ESTIMACION",mWD_EDT_ESTIMACION);
  mWD_EDT_AMORTIZACION.initialiserObjet();
  super.ajouter("EDT_AMORTIZACION",mWD_EDT_AMORTIZACION);
  mWD_EDT_PRESTAMO.initialiserObjet();
  super.ajouter("EDT_PRESTAMO",mWD_EDT_PRESTAMO);
  mWD_EDT_OTROS.initialiserObjet();
  super.ajouter("EDT_OTROS",mWD_EDT_OTROS);
  mWD_EDT_Fondo.initialiserObjet();
  super.ajouter("EDT_Fondo",mWD_EDT_Fondo);
  mWD_EDT_SubTotal.initialiserObjet();
  super.ajouter("EDT_SubTotal",mWD_EDT_SubTotal);
  mWD_LOOP_Detalle.initialiserObjet();
  super.ajouter("LOOP_Detalle",mWD_LOOP_Detalle);
  mWD_STC_NoName1.initialiserObjet();
  super.ajouter("",mWD_STC_NoName1);
  mWD_STC_NoName2.initialiserObjet();
  super.ajouter("",mWD_STC_NoName2);
  mWD_STC_NoName3.initialiserObjet();
  super.ajouter("",mWD_STC_NoName3);
  mWD_STC_NoName4.initialiserObjet();
  super.ajouter("",mWD_STC_NoName4);
  mWD_EDT_FECHAINI.initialiserObjet();
  super.ajouter("EDT_FECHAINI",mWD_EDT_FECHAINI);
  mWD_EDT_FECHAFIN.initialiserObjet();
  super.ajouter("EDT_FECHAFIN",mWD_EDT_FECHAFIN);
  mWD_EDT_ANTXAMORTIZAR.initialiserObjet();
  super.ajouter("EDT_ANTXAMORTIZAR",mWD_EDT_ANTXAMORTIZAR);
  mWD_EDT_PORC_ANTXAMORTIZAR.initialiserObjet();
  super.ajouter("EDT_PORC_ANTXAMORTIZAR",mWD_EDT_PORC_ANTXAMORTIZAR);
  mWD_EDT_SALDO_PRESTAMOS.initialiserObjet();
  super.ajouter("EDT_SALDO_PRESTAMOS",mWD_EDT_SALDO_PRESTAMOS);
  mWD_EDT_PORC_SALDO_PRESTAMOS.initialiserObjet();
  super.ajouter("EDT_PORC_SALDO_PRESTAMOS",mWD_EDT_PORC_SALDO_PRESTAMOS);
  mWD_EDT_ANTICIPO.initialiserObjet();
  super.ajouter("EDT_ANTICIPO",mWD_EDT_ANTICIPO);
  mWD_EDT_ABONOS.initialiserObjet();
  super.ajouter("EDT_ABONOS",mWD_EDT_ABONOS);
  mWD_STC_NoName5.initialiserObjet();
  super.ajouter("",mWD_STC_NoName5);
  mWD_IMG_GIF.initialiserObjet();
  super.ajouter("IMG_GIF",mWD_IMG_GIF);
  mWD_ACTB_ActionBar.initialiserObjet();
  super.ajouterActionBar(mWD_ACTB_ActionBar);
  mWD_WIN_Form_EstimacionPro_LeftSliding.initialiserObjet();
  super.ajouterSlidingMenu(mWD_WIN_Form_EstimacionPro_LeftSliding,0);
  mWD__Menu.initialiserObjet();
  ajouterMenuPrincipal(mWD__Menu);
  super.terminerInitialisation();
 }
 public void activerEcoute() {
 }
}
