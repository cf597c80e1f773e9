/*
 * Shows billing or collection totals per cost center for a cut-off date, with a per-center monthly
 * breakdown on a second plane of the same window. On init the cut-off date is set, the month and
 * year combos are filled, the period label is written and the summary is loaded from the
 * ResumenCobranza web service. Opening a summary row calls fWD_cargarDetalle, which fetches or
 * reuses that center's detail, fills LOOP_Detalle and switches to the detail plane. Closing the
 * window from any plane but the summary returns to the summary instead. gsTipo chooses between the
 * billing and the collection fields in both loops, and the fetched data is cached in window
 * globals across calls.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.conversion.ChaineConverter;
import fr.pcsoft.wdjava.conversion.Conversions;
import fr.pcsoft.wdjava.conversion.ExecutionPaths;
import fr.pcsoft.wdjava.conversion.ListControlHelper;
import fr.pcsoft.wdjava.conversion.RepeatZoneUtils;
import fr.pcsoft.wdjava.conversion.WindowRefresher;
import fr.pcsoft.wdjava.conversion.DateFunctions;
import fr.pcsoft.wdjava.conversion.StoredValue;
import fr.pcsoft.wdjava.conversion.WindowClosing;
import fr.pcsoft.wdjava.conversion.IniFiles;
import fr.pcsoft.wdjava.conversion.Deserializer;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDNumerique;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauAssociatif;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ws.WDWSManager;

public class GWDFWIN_ResumenFacturacion extends WDFenetre {
   /**
    * Plane numbers used with PROP_PLAN: the summary loop lives on plane 1 and the detail loop on
    * plane 2.
    */
   public WDEntier4 mWD_Resumen = new WDEntier4(1);
   public WDEntier4 mWD_Detalle = new WDEntier4(2);
   public WDEntier4 mWD_Periodo = new WDEntier4(3);
   public GWDFWIN_ResumenFacturacion$GWDACTB_ActionBar mWD_ACTB_ActionBar;
   public GWDFWIN_ResumenFacturacion$GWDBTN_CAMBIARPERIODO mWD_BTN_CAMBIARPERIODO;
   public GWDFWIN_ResumenFacturacion$GWDCOMBO_ANIO mWD_COMBO_ANIO;
   public GWDFWIN_ResumenFacturacion$GWDCOMBO_MES mWD_COMBO_MES;
   public GWDFWIN_ResumenFacturacion$GWDIMG_GIF mWD_IMG_GIF;
   public GWDFWIN_ResumenFacturacion$GWDLOOP_Detalle mWD_LOOP_Detalle;
   public GWDFWIN_ResumenFacturacion$GWDLOOP_Resumen mWD_LOOP_Resumen;
   public GWDFWIN_ResumenFacturacion$GWDSTC_ANIO_TITULO_RES mWD_STC_ANIO_TITULO_RES;
   public GWDFWIN_ResumenFacturacion$GWDSTC_ANIO_TOTAL mWD_STC_ANIO_TOTAL;
   public GWDFWIN_ResumenFacturacion$GWDSTC_DETALLE_CCOSTO mWD_STC_DETALLE_CCOSTO;
   public GWDFWIN_ResumenFacturacion$GWDSTC_MES_TITULO_RES mWD_STC_MES_TITULO_RES;
   public GWDFWIN_ResumenFacturacion$GWDSTC_MES_TOTAL mWD_STC_MES_TOTAL;
   public GWDFWIN_ResumenFacturacion$GWDSTC_NoName1 mWD_STC_NoName1;
   public GWDFWIN_ResumenFacturacion$GWDSTC_NoName2 mWD_STC_NoName2;
   public GWDFWIN_ResumenFacturacion$GWDSTC_NoName3 mWD_STC_NoName3;
   public GWDFWIN_ResumenFacturacion$GWDSTC_NoName4 mWD_STC_NoName4;
   public GWDFWIN_ResumenFacturacion$GWDSTC_PERIODO mWD_STC_PERIODO;
   public GWDFWIN_ResumenFacturacion$GWDM_Menu mWD__Menu;
   /**
    * Summary records deserialized from the ResumenCobranza response; it stays filled after the
    * first load, so later summary loads reuse it.
    */
   public WDObjet vWD_arrResult = WDVarNonAllouee.ref;
   /**
    * Detail records for the cost center currently shown on the detail plane, refilled on each call
    * to fWD_cargarDetalle.
    */
   public WDObjet vWD_arrDetalle = WDVarNonAllouee.ref;
   /**
    * Cache of raw detail responses keyed by cost center, so a center is fetched from the service
    * at most once while its entry stays filled.
    */
   public WDObjet vWD_gaaDetalleCCosto = WDVarNonAllouee.ref;
   /**
    * Selects whether the loops show billing (Facturacion) or collection (Cobranza) amounts.
    */
   public WDObjet vWD_gsTipo = WDVarNonAllouee.ref;
   /**
    * Cut-off date sent to both web service methods; its month and year also drive the period label
    * and the combo selection.
    */
   public WDObjet vWD_gdFechaCorte = WDVarNonAllouee.ref;
   /**
    * Comma-separated month names; a month number N picks the Nth name, so 3 gives Marzo.
    */
   public WDObjet vWD_gsMeses = WDVarNonAllouee.ref;
   /**
    * Shared buffer holding the last raw response before it is deserialized.
    */
   public WDObjet vWD_bufResult = WDVarNonAllouee.ref;

   public void activerEcoute() {
   }

   /**
    * Only constructs the controls; each one is initialized and registered with the window later,
    * in initialiserObjet.
    */
   protected void creerChamps() {
      this.mWD_LOOP_Resumen = new GWDFWIN_ResumenFacturacion$GWDLOOP_Resumen(this);
      this.mWD_STC_NoName1 = new GWDFWIN_ResumenFacturacion$GWDSTC_NoName1(this);
      this.mWD_STC_MES_TITULO_RES = new GWDFWIN_ResumenFacturacion$GWDSTC_MES_TITULO_RES(this);
      this.mWD_STC_ANIO_TITULO_RES = new GWDFWIN_ResumenFacturacion$GWDSTC_ANIO_TITULO_RES(this);
      this.mWD_STC_MES_TOTAL = new GWDFWIN_ResumenFacturacion$GWDSTC_MES_TOTAL(this);
      this.mWD_STC_ANIO_TOTAL = new GWDFWIN_ResumenFacturacion$GWDSTC_ANIO_TOTAL(this);
      this.mWD_LOOP_Detalle = new GWDFWIN_ResumenFacturacion$GWDLOOP_Detalle(this);
      this.mWD_IMG_GIF = new GWDFWIN_ResumenFacturacion$GWDIMG_GIF(this);
      this.mWD_STC_DETALLE_CCOSTO = new GWDFWIN_ResumenFacturacion$GWDSTC_DETALLE_CCOSTO(this);
      this.mWD_STC_PERIODO = new GWDFWIN_ResumenFacturacion$GWDSTC_PERIODO(this);
      this.mWD_COMBO_MES = new GWDFWIN_ResumenFacturacion$GWDCOMBO_MES(this);
      this.mWD_STC_NoName2 = new GWDFWIN_ResumenFacturacion$GWDSTC_NoName2(this);
      this.mWD_STC_NoName3 = new GWDFWIN_ResumenFacturacion$GWDSTC_NoName3(this);
      this.mWD_COMBO_ANIO = new GWDFWIN_ResumenFacturacion$GWDCOMBO_ANIO(this);
      this.mWD_BTN_CAMBIARPERIODO = new GWDFWIN_ResumenFacturacion$GWDBTN_CAMBIARPERIODO(this);
      this.mWD_STC_NoName4 = new GWDFWIN_ResumenFacturacion$GWDSTC_NoName4(this);
      this.mWD_ACTB_ActionBar = new GWDFWIN_ResumenFacturacion$GWDACTB_ActionBar(this);
      this.mWD__Menu = new GWDFWIN_ResumenFacturacion$GWDM_Menu(this);
   }

   /**
    * Globals are created here and registered by name with the window; both arrays start with zero
    * elements and the cache defaults missing keys to an empty string.
    */
   public void declarerGlobale(WDObjet[] parametres) {
      super.declarerGlobale(parametres);
      this.vWD_arrResult = new WDTableauSimple(new int[]{0}, new GWDFWIN_ResumenFacturacion$1(this));
      this.ajouterVariableGlobale("arrResult", this.vWD_arrResult);
      this.vWD_arrDetalle = new WDTableauSimple(new int[]{0}, new GWDFWIN_ResumenFacturacion$2(this));
      this.ajouterVariableGlobale("arrDetalle", this.vWD_arrDetalle);
      this.vWD_gaaDetalleCCosto = new WDTableauAssociatif(new WDChaineU(""), 30);
      this.ajouterVariableGlobale("gaaDetalleCCosto", this.vWD_gaaDetalleCCosto);
      this.vWD_gsTipo = new WDChaineU();
      this.vWD_gsTipo.setValeur("");
      this.ajouterVariableGlobale("gsTipo", this.vWD_gsTipo);
      this.vWD_gdFechaCorte = new WDDate();
      this.ajouterVariableGlobale("gdFechaCorte", this.vWD_gdFechaCorte);
      this.vWD_gsMeses = new WDChaineU();
      this.vWD_gsMeses.setValeur("Enero,Febrero,Marzo,Abril,Mayo,Junio,Julio,Agosto,Septiembre,Octubre,Noviembre,Diciembre");
      this.ajouterVariableGlobale("gsMeses", this.vWD_gsMeses);
      this.vWD_bufResult = new WDBuffer();
      this.ajouterVariableGlobale("bufResult", this.vWD_bufResult);
   }

   /**
    * paramIndice is a row index in LOOP_Resumen; the cost center code and display name are read
    * from that row, so the summary must be loaded before this runs.
    */
   public void fWD_cargarDetalle(WDObjet paramIndice) {
      this.initExecProcLocale("CargarDetalle");

      try {
         WDObjet fila = new WDEntier4();
         WDObjet anio = new WDEntier4();
         WDObjet mes = new WDEntier4();
         WDObjet ccosto = new WDEntier4();
         WDObjet total = new WDReel();
         WDObjet importe = new WDNumerique((byte)0);
         WDObjet indice = WDParametre.traiterParametre(paramIndice, 1, true, 8);
         ccosto.setValeur(this.mWD_LOOP_Resumen.get(indice).get("ATT_CCOSTO"));
         this.mWD_STC_DETALLE_CCOSTO.setValeur(this.mWD_LOOP_Resumen.get(indice).get("ATT_CCOSTO_NOMNBRE"));
         // Rows from a previously viewed center are removed before the new ones are added.
         RepeatZoneUtils.clearRepeatedZone(this.mWD_LOOP_Detalle);
         // The loading image is shown and the window repainted before the blocking service call,
         // otherwise it would not appear until the call returns.
         this.mWD_IMG_GIF.setProp(EWDPropriete.PROP_VISIBLE, true);
         WindowRefresher.refreshWindow();
         // El detalle de cada centro de costo se guarda en cache tras la primera consulta
         if (this.vWD_gaaDetalleCCosto.get(ccosto).opEgalSouple("")) {
            this.vWD_bufResult.setValeur(WDWSManager.getClientWS("", "").invoquerMethode("ResumenCobranzaDetalle", ccosto, this.vWD_gdFechaCorte).getDonneeBinaire());
            // The response is stored under the center code so reopening the same center skips the
            // service call.
            this.vWD_gaaDetalleCCosto.get(ccosto).setValeur(this.vWD_bufResult.getDonneeBinaire());
         } else {
            this.vWD_bufResult.setValeur(this.vWD_gaaDetalleCCosto.get(ccosto).getDonneeBinaire());
         }

         // Both branches leave the JSON in bufResult, so deserialization is the same whether the
         // data came from the service or the cache.
         Deserializer.deserialize(this.vWD_arrDetalle, this.vWD_bufResult, Deserializer.JSON);
         IWDParcours parcours = null;

         try {
            WDObjet elemento = WDParcoursFactory.creerVariableParcours(this.vWD_arrDetalle);
            parcours = WDParcoursFactory.pourTout(this.vWD_arrDetalle, elemento, (WDObjet)null, (WDObjet)null, (WDObjet)null, 0, 2);

            while(parcours.testParcours()) {
               // addElement returns the index of the new row, which the following lines use to
               // fill that row's attributes.
               fila.setValeur(RepeatZoneUtils.addElement(this.mWD_LOOP_Detalle));
               // The record's Periodo text carries the year in its first four characters and the
               // month number after it.
               anio.setValeur(parcours.getVariableParcours().checkType(GWDCSTDetalleCCosto.class).mWD_Periodo.extraireSousChaine(1, 4));
               mes.setValeur(parcours.getVariableParcours().checkType(GWDCSTDetalleCCosto.class).mWD_Periodo.extraireFinChaine(5));
               // Picks the billing or collection amount of the detail record by gsTipo, the same
               // choice the summary makes.
               importe.setValeur(this.vWD_gsTipo.opEgal("") ? parcours.getVariableParcours().checkType(GWDCSTDetalleCCosto.class).mWD_Facturacion : parcours.getVariableParcours().checkType(GWDCSTDetalleCCosto.class).mWD_Cobranza);
               // The month number indexes gsMeses; a record for March 2024 shows as Marzo 2024.
               this.mWD_LOOP_Detalle.get(fila).get("ATT_PERIODO").setValeur(Conversions.extractString(this.vWD_gsMeses, mes.getInt(), new WDChaineU(",")).opPlus(" ").opPlus(anio));
               this.mWD_LOOP_Detalle.get(fila).get("ATT_IMPORTE").setValeur((new WDChaineU("$ ")).opPlus(Conversions.toStringValue(ChaineConverter.convertToString(importe, ""))));
               total.setValeur(total.opPlus(importe));
            }
         } finally {
            if (parcours != null) {
               parcours.finParcours();
            }

         }

         this.mWD_IMG_GIF.setProp(EWDPropriete.PROP_VISIBLE, false);
         RepeatZoneUtils.addElements(this.mWD_LOOP_Detalle, new WDObjet[0]);
         // Switches to the detail plane; fermetureFenetre uses this plane change to turn a close
         // into a return to the summary.
         WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN, this.mWD_Detalle);
      } finally {
         this.finExecProcLocale();
      }

   }

   /**
    * Fills the month and year combos and then selects the cut-off period in them, so gdFechaCorte
    * must already be set.
    */
   public void fWD_cargarPeriodos() {
      this.initExecProcLocale("CargarPeriodos");

      try {
         WDObjet mes = new WDEntier4(1);

         // Adds the 12 month names in order, so row N of COMBO_MES is month N, which
         // fWD_mostrarPeriodoSeleccionado relies on.
         while(mes.opInfEgal(12)) {
            ListControlHelper.ajouterElements(this.mWD_COMBO_MES, Conversions.extractString(this.vWD_gsMeses, mes.getInt(), new WDChaineU(",")).opPlus(StoredValue.suffix(mes.getString())).getString());
            mes.opInc();
         }

         // The year list ends at the cut-off year, inclusive.
         WDEntier4 anioFin = new WDEntier4(this.vWD_gdFechaCorte.getProp(EWDPropriete.PROP_ANNEE));
         WDObjet anio = new WDEntier4(2005);

         // With a cut-off in 2024 this adds 2005 through 2024, twenty entries.
         while(anio.opInfEgal(anioFin)) {
            ListControlHelper.ajouterElements(this.mWD_COMBO_ANIO, anio.getString());
            anio.opInc();
         }

         this.fWD_mostrarPeriodoSeleccionado();
      } finally {
         this.finExecProcLocale();
      }

   }

   /**
    * Loads the summary rows for cost centers in the configured range, writes the month and year
    * totals and shows the summary plane.
    */
   public void fWD_cargarResumen() {
      this.initExecProcLocale("CargarResumen");

      try {
         WDObjet ccostoDesde = new WDEntier4();
         WDObjet ccostoHasta = new WDEntier4();
         WDObjet fila = new WDEntier4();
         WDObjet importeMes = new WDNumerique((byte)0);
         WDObjet totalAnio = new WDNumerique((byte)0);
         WDObjet porcentajeMes = new WDNumerique((byte)0);
         WDObjet importeAnio = new WDNumerique((byte)0);
         WDObjet totalMes = new WDNumerique((byte)0);
         WDObjet porcentajeAnio = new WDNumerique((byte)0);
         WDObjet importeTodo = new WDNumerique((byte)0);
         WDObjet porcentajeTodo = new WDNumerique((byte)0);
         // The inclusive cost center range is read from PMXact.ini in the execution folder.
         ccostoDesde.setValeur(IniFiles.readKey("", "", "", ExecutionPaths.getExecutionFolder().opPlus("\\PMXact.ini").getString()));
         ccostoHasta.setValeur(IniFiles.readKey("", "", "", ExecutionPaths.getExecutionFolder().opPlus("\\PMXact.ini").getString()));
         // Clears the loop before refilling, so calling this again does not duplicate rows.
         RepeatZoneUtils.clearRepeatedZone(this.mWD_LOOP_Resumen);
         this.mWD_IMG_GIF.setProp(EWDPropriete.PROP_VISIBLE, true);
         WindowRefresher.refreshWindow();
         // The service is only called while arrResult is empty; a new cut-off date reaches the
         // service only after arrResult has been emptied.
         if (this.vWD_arrResult.getProp(EWDPropriete.PROP_OCCURRENCE).opEgal(0)) {
            this.vWD_bufResult.setValeur(WDWSManager.getClientWS("", "").invoquerMethode("ResumenCobranza", this.vWD_gdFechaCorte).getDonneeBinaire());
            Deserializer.deserialize(this.vWD_arrResult, this.vWD_bufResult, Deserializer.JSON);
         }

         IWDParcours parcours = null;

         try {
            WDObjet elemento = WDParcoursFactory.creerVariableParcours(this.vWD_arrResult);
            parcours = WDParcoursFactory.pourTout(this.vWD_arrResult, elemento, (WDObjet)null, (WDObjet)null, (WDObjet)null, 0, 2);

            while(parcours.testParcours()) {
               // Solo los centros de costo dentro del rango configurado
               if (!parcours.getVariableParcours().checkType(GWDCSTResumenFacturacionCobranza.class).mWD_CCosto.opInf(ccostoDesde) && !parcours.getVariableParcours().checkType(GWDCSTResumenFacturacionCobranza.class).mWD_CCosto.opSup(ccostoHasta)) {
                  WDObjet porcentajeTodoFila;
                  // Chooses the billing or the collection set of the six amount and percentage
                  // fields for this row.
                  if (this.vWD_gsTipo.opEgal("")) {
                     importeMes.setValeur(parcours.getVariableParcours().checkType(GWDCSTResumenFacturacionCobranza.class).mWD_FacturacionMes);
                     porcentajeMes.setValeur(parcours.getVariableParcours().checkType(GWDCSTResumenFacturacionCobranza.class).mWD_FacturacionMesPorc);
                     importeAnio.setValeur(parcours.getVariableParcours().checkType(GWDCSTResumenFacturacionCobranza.class).mWD_FacturacionAnio);
                     porcentajeAnio.setValeur(parcours.getVariableParcours().checkType(GWDCSTResumenFacturacionCobranza.class).mWD_FacturacionAnioPorc);
                     importeTodo.setValeur(parcours.getVariableParcours().checkType(GWDCSTResumenFacturacionCobranza.class).mWD_FacturacionTodo);
                     porcentajeTodoFila = parcours.getVariableParcours().checkType(GWDCSTResumenFacturacionCobranza.class).mWD_FacturacionTodoPorc;
                  } else {
                     importeMes.setValeur(parcours.getVariableParcours().checkType(GWDCSTResumenFacturacionCobranza.class).mWD_CobranzaMes);
                     porcentajeMes.setValeur(parcours.getVariableParcours().checkType(GWDCSTResumenFacturacionCobranza.class).mWD_CobranzaMesPorc);
                     importeAnio.setValeur(parcours.getVariableParcours().checkType(GWDCSTResumenFacturacionCobranza.class).mWD_CobranzaAnio);
                     porcentajeAnio.setValeur(parcours.getVariableParcours().checkType(GWDCSTResumenFacturacionCobranza.class).mWD_CobranzaAnioPorc);
                     importeTodo.setValeur(parcours.getVariableParcours().checkType(GWDCSTResumenFacturacionCobranza.class).mWD_CobranzaTodo);
                     porcentajeTodoFila = parcours.getVariableParcours().checkType(GWDCSTResumenFacturacionCobranza.class).mWD_CobranzaTodoPorc;
                  }

                  porcentajeTodo.setValeur(porcentajeTodoFila);
                  // The row is added only after the filter passes, so the loop holds only in-range
                  // centers.
                  fila.setValeur(RepeatZoneUtils.addElement(this.mWD_LOOP_Resumen));
                  // The raw code is kept in ATT_CCOSTO because fWD_cargarDetalle reads it back as
                  // the cache key and service argument.
                  this.mWD_LOOP_Resumen.get(fila).get("ATT_CCOSTO").setValeur(parcours.getVariableParcours().checkType(GWDCSTResumenFacturacionCobranza.class).mWD_CCosto);
                  // The display name joins code and name, for example 105 - Ventas.
                  this.mWD_LOOP_Resumen.get(fila).get("ATT_CCOSTO_NOMNBRE").setValeur(parcours.getVariableParcours().checkType(GWDCSTResumenFacturacionCobranza.class).mWD_CCosto.opPlus(" - ").opPlus(Conversions.toStringValue(parcours.getVariableParcours().checkType(GWDCSTResumenFacturacionCobranza.class).mWD_NombreCCosto)));
                  this.mWD_LOOP_Resumen.get(fila).get("").setValeur(Conversions.toStringValue(ChaineConverter.convertToString(Conversions.toReal(importeMes), "")));
                  this.mWD_LOOP_Resumen.get(fila).get("").setValeur(Conversions.toStringValue(ChaineConverter.convertToString(Conversions.toReal(porcentajeMes), "")).opPlus("%"));
                  this.mWD_LOOP_Resumen.get(fila).get("ATT_ANIO_IMPORTE").setValeur(Conversions.toStringValue(ChaineConverter.convertToString(Conversions.toReal(importeAnio), "")));
                  // Percentages are written as text with a trailing percent sign, e.g. 12.5
                  // becomes 12.5%.
                  this.mWD_LOOP_Resumen.get(fila).get("ATT_anio_PORC").setValeur(Conversions.toStringValue(ChaineConverter.convertToString(Conversions.toReal(porcentajeAnio), "")).opPlus("%"));
                  this.mWD_LOOP_Resumen.get(fila).get("ATT_total_IMPORTE").setValeur(Conversions.toStringValue(ChaineConverter.convertToString(Conversions.toReal(importeTodo), "")));
                  this.mWD_LOOP_Resumen.get(fila).get("ATT_total_PORC").setValeur(Conversions.toStringValue(ChaineConverter.convertToString(Conversions.toReal(porcentajeTodo), "")).opPlus("%"));
                  // Only the month and year amounts are summed, and only over rows kept by the
                  // range filter.
                  totalMes.setValeur(totalMes.opPlus(importeMes));
                  totalAnio.setValeur(totalAnio.opPlus(importeAnio));
               }
            }
         } finally {
            if (parcours != null) {
               parcours.finParcours();
            }

         }

         // Totals are written after the traversal, once every kept row has been added.
         this.mWD_STC_MES_TOTAL.setValeur(Conversions.toStringValue(ChaineConverter.convertToString(totalMes, "")));
         this.mWD_STC_ANIO_TOTAL.setValeur(Conversions.toStringValue(ChaineConverter.convertToString(totalAnio, "")));
         this.mWD_IMG_GIF.setProp(EWDPropriete.PROP_VISIBLE, false);
         WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN, this.mWD_Resumen);
      } finally {
         this.finExecProcLocale();
      }

   }

   public void fWD_mostrarPeriodo() {
      this.initExecProcLocale("MostrarPeriodo");

      try {
         // Builds the label from the cut-off month name and year, for example Marzo 2024 for a
         // March 2024 cut-off.
         this.mWD_STC_PERIODO.setValeur(Conversions.transformAlt(Conversions.extractString(this.vWD_gsMeses, this.vWD_gdFechaCorte.getProp(EWDPropriete.PROP_MOIS).getInt(), new WDChaineU(","))).opPlus(" ").opPlus(this.vWD_gdFechaCorte.getProp(EWDPropriete.PROP_ANNEE)));
      } finally {
         this.finExecProcLocale();
      }

   }

   public void fWD_mostrarPeriodoSeleccionado() {
      this.initExecProcLocale("MostrarPeriodoSeleccionado");

      try {
         // Month N is row N of COMBO_MES because fWD_cargarPeriodos adds the months in order.
         ListControlHelper.selectItems(this.mWD_COMBO_MES, new int[] {this.vWD_gdFechaCorte.getProp(EWDPropriete.PROP_MOIS).getInt()});
         WDEntier4 cantidad = new WDEntier4(ListControlHelper.getItemCount(this.mWD_COMBO_ANIO));
         WDObjet indice = new WDEntier4(1);

         // Linear search for the cut-off year among the combo rows; if no row matches, no year is
         // selected.
         while(indice.opInfEgal(cantidad)) {
            if (this.mWD_COMBO_ANIO.get(indice).opEgal(this.vWD_gdFechaCorte.getProp(EWDPropriete.PROP_ANNEE))) {
               ListControlHelper.selectItems(this.mWD_COMBO_ANIO, new int[] {indice.getInt()});
               // Returns at the first match; the finally block still closes the local procedure.
               return;
            }

            indice.opInc();
         }

      } finally {
         this.finExecProcLocale();
      }
   }

   /**
    * Acts as back navigation: closing while the detail plane is shown returns to the summary plane
    * and cancels the close.
    */
   public void fermetureFenetre() {
      super.fermetureFenetre();
      if (WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_PLAN).opDiff(this.mWD_Resumen)) {
         WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN, this.mWD_Resumen);
         WindowClosing.cancel();
      }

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
    * The cut-off date must be set first because the period combos, the label and the summary
    * service call all read it.
    */
   public void init() {
      super.init();
      this.vWD_gdFechaCorte.setValeur(DateFunctions.today());
      // The cut-off keeps today's month and year with its day property set to 31.
      this.vWD_gdFechaCorte.setProp(EWDPropriete.PROP_JOUR, 31);
      this.fWD_cargarPeriodos();
      this.fWD_mostrarPeriodo();
      this.fWD_cargarResumen();
   }

   /**
    * Each control is initialized before it is registered with the window, and
    * terminerInitialisation runs only after every control, the action bar and the menu are added.
    */
   public void initialiserObjet() {
      super.setQuid(3214092974709089031L);
      super.setChecksum("");
      super.setNom("WIN_ResumenFacturacion");
      super.setType(1);
      super.setBulle("");
      super.setMenuContextuelSysteme();
      super.setCurseurSouris(0);
      super.setNote("", "");
      super.setCouleur(0);
      super.setCouleurFond(16777215);
      super.setPositionInitiale(0, 0);
      // Initial size is 360 by 567, though the window is also shown maximized.
      super.setTailleInitiale(360, 567);
      super.setTitre("Facturación");
      super.setTailleMin(-1, -1);
      super.setTailleMax(20000, 20000);
      super.setVisibleInitial(true);
      super.setPositionFenetre(1);
      super.setPersistant(true);
      super.setGFI(true);
      super.setAnimationFenetre(0);
      super.setImageFond("", 1, 0, 1);
      super.setCouleurTexteAutomatique(-201326592);
      super.setCouleurBarreSysteme(-16777215);
      this.activerEcoute();
      this.mWD_LOOP_Resumen.initialiserObjet();
      super.ajouter("LOOP_Resumen", this.mWD_LOOP_Resumen);
      this.mWD_STC_NoName1.initialiserObjet();
      super.ajouter("", this.mWD_STC_NoName1);
      this.mWD_STC_MES_TITULO_RES.initialiserObjet();
      super.ajouter("STC_MES_TITULO_RES", this.mWD_STC_MES_TITULO_RES);
      this.mWD_STC_ANIO_TITULO_RES.initialiserObjet();
      super.ajouter("STC_ANIO_TITULO_RES", this.mWD_STC_ANIO_TITULO_RES);
      this.mWD_STC_MES_TOTAL.initialiserObjet();
      super.ajouter("", this.mWD_STC_MES_TOTAL);
      this.mWD_STC_ANIO_TOTAL.initialiserObjet();
      super.ajouter("STC_ANIO_TOTAL", this.mWD_STC_ANIO_TOTAL);
      this.mWD_LOOP_Detalle.initialiserObjet();
      super.ajouter("LOOP_Detalle", this.mWD_LOOP_Detalle);
      this.mWD_IMG_GIF.initialiserObjet();
      super.ajouter("IMG_GIF", this.mWD_IMG_GIF);
      this.mWD_STC_DETALLE_CCOSTO.initialiserObjet();
      super.ajouter("STC_DETALLE_CCOSTO", this.mWD_STC_DETALLE_CCOSTO);
      this.mWD_STC_PERIODO.initialiserObjet();
      super.ajouter("STC_PERIODO", this.mWD_STC_PERIODO);
      this.mWD_COMBO_MES.initialiserObjet();
      super.ajouter("COMBO_MES", this.mWD_COMBO_MES);
      this.mWD_STC_NoName2.initialiserObjet();
      super.ajouter("", this.mWD_STC_NoName2);
      this.mWD_STC_NoName3.initialiserObjet();
      super.ajouter("", this.mWD_STC_NoName3);
      this.mWD_COMBO_ANIO.initialiserObjet();
      super.ajouter("COMBO_ANIO", this.mWD_COMBO_ANIO);
      this.mWD_BTN_CAMBIARPERIODO.initialiserObjet();
      super.ajouter("BTN_CAMBIARPERIODO", this.mWD_BTN_CAMBIARPERIODO);
      this.mWD_STC_NoName4.initialiserObjet();
      super.ajouter("", this.mWD_STC_NoName4);
      this.mWD_ACTB_ActionBar.initialiserObjet();
      super.ajouterActionBar(this.mWD_ACTB_ActionBar);
      this.mWD__Menu.initialiserObjet();
      this.ajouterMenuPrincipal(this.mWD__Menu);
      super.terminerInitialisation();
   }

   public boolean isAvecAscenseurAuto() {
      return false;
   }

   public boolean isAvecBarreDeTitre() {
      return true;
   }

   public boolean isMasquageAutomatiqueActionBar() {
      return false;
   }

   public boolean isMaximisee() {
      return true;
   }

   public boolean isThemeDark() {
      return false;
   }
}
