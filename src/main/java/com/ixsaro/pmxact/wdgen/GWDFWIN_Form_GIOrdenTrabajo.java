/*
 * Loads one work order from a web service and shows it for review. Window parameters arrive in
 * declarerGlobale, controls are built in creerChamps and registered in initialiserObjet, and init
 * then runs CargaDatos. CargaDatos fetches the reply, deserializes its JSON into arrResult and
 * calls ReDisplay. ReDisplay fills the header fields from the first record and adds one looper row
 * per record. The first record's Accion then decides which main-menu option becomes visible, and
 * the window globals arrResult and bufResult carry the data between the two procedures.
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
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ws.WDWSManager;

public class GWDFWIN_Form_GIOrdenTrabajo extends WDFenetre
{
   /**
    * The two window parameters, unallocated until declarerGlobale replaces them; CargaDatos passes
    * them, in this order, as the web-service arguments.
    */
   public WDObjet vWD_gnCCosto=WDVarNonAllouee.ref;
   public WDObjet vWD_gnOrden=WDVarNonAllouee.ref;
   /**
    * arrResult holds the deserialized records, read as GWDCSTOrdenTrabajoInd and indexed from 1;
    * bufResult holds the raw binary reply they are parsed from.
    */
   public WDObjet vWD_arrResult=WDVarNonAllouee.ref;
   public WDObjet vWD_bufResult=WDVarNonAllouee.ref;
   /**
    * Control fields stay null until creerChamps runs; initialiserObjet dereferences every one of
    * them.
    */
   public GWDFWIN_Form_GIOrdenTrabajo$GWDEDT_OT mWD_EDT_OT;
   public GWDFWIN_Form_GIOrdenTrabajo$GWDEDT_Fecha mWD_EDT_Fecha;
   public GWDFWIN_Form_GIOrdenTrabajo$GWDEDT_Prove mWD_EDT_Prove;
   public GWDFWIN_Form_GIOrdenTrabajo$GWDEDT_Trabajos mWD_EDT_Trabajos;
   public GWDFWIN_Form_GIOrdenTrabajo$GWDEDT_FECHAINI mWD_EDT_FECHAINI;
   public GWDFWIN_Form_GIOrdenTrabajo$GWDEDT_FECHAFIN mWD_EDT_FECHAFIN;
   public GWDFWIN_Form_GIOrdenTrabajo$GWDEDT_PPSTO_G mWD_EDT_PPSTO_G;
   public GWDFWIN_Form_GIOrdenTrabajo$GWDEDT_ANTICIPO mWD_EDT_ANTICIPO;
   public GWDFWIN_Form_GIOrdenTrabajo$GWDEDT_ORDEN mWD_EDT_ORDEN;
   public GWDFWIN_Form_GIOrdenTrabajo$GWDEDT_RETFDOGTIA mWD_EDT_RETFDOGTIA;
   public GWDFWIN_Form_GIOrdenTrabajo$GWDEDT_PORC_RETFDOGTIA mWD_EDT_PORC_RETFDOGTIA;
   public GWDFWIN_Form_GIOrdenTrabajo$GWDEDT_MARGEN mWD_EDT_MARGEN;
   public GWDFWIN_Form_GIOrdenTrabajo$GWDEDT_PORCENTAJE mWD_EDT_PORCENTAJE;
   public GWDFWIN_Form_GIOrdenTrabajo$GWDEDT_PORC_ANTICIPO mWD_EDT_PORC_ANTICIPO;
   public GWDFWIN_Form_GIOrdenTrabajo$GWDSTC_NoName1 mWD_STC_NoName1;
   public GWDFWIN_Form_GIOrdenTrabajo$GWDSTC_NoName5 mWD_STC_NoName5;
   public GWDFWIN_Form_GIOrdenTrabajo$GWDSTC_NoName2 mWD_STC_NoName2;
   public GWDFWIN_Form_GIOrdenTrabajo$GWDSTC_NoName6 mWD_STC_NoName6;
   public GWDFWIN_Form_GIOrdenTrabajo$GWDSTC_NoName4 mWD_STC_NoName4;
   public GWDFWIN_Form_GIOrdenTrabajo$GWDLOOP_Detalle mWD_LOOP_Detalle;
   public GWDFWIN_Form_GIOrdenTrabajo$GWDIMG_GIF mWD_IMG_GIF;
   public GWDFWIN_Form_GIOrdenTrabajo$GWDACTB_ActionBar mWD_ACTB_ActionBar;
   public GWDFWIN_Form_GIOrdenTrabajo$GWDM_Menu mWD__Menu;
   @Override
   public void declarerGlobale(WDObjet[] param)
   {
      super.declarerGlobale(param);
      // A null param array counts as zero arguments, so both parameters are then reported as
      // missing.
      int i_nb=(param!=null?param.length:0);
      if (i_nb>0)
      {
         vWD_gnCCosto=param[0];
      }
      else
      {
         // With fewer arguments than expected, the variable is set to null and the
         // missing-parameter error gets the received count and the expected position, here 1.
         vWD_gnCCosto=null;
         erreurPassageParametreFenetre(i_nb,1);
      }
      super.ajouterVariableGlobale("gnCCosto",vWD_gnCCosto);
      if (i_nb>1)
      {
         vWD_gnOrden=param[1];
      }
      else
      {
         vWD_gnOrden=null;
         erreurPassageParametreFenetre(i_nb,2);
      }
      super.ajouterVariableGlobale("gnOrden",vWD_gnOrden);
      // Normalization runs only after both raw values have been registered as globals;
      // traiterParametre receives each parameter's 1-based position.
      vWD_gnCCosto=WDParametre.traiterParametre(vWD_gnCCosto,1,false,8);
      vWD_gnOrden=WDParametre.traiterParametre(vWD_gnOrden,2,false,8);
      // Starts as an empty one-dimensional array; CargaDatos fills it from the JSON reply.
      vWD_arrResult=new WDTableauSimple(new int[]{ 0},new GWDFWIN_Form_GIOrdenTrabajo$1(this));
      super.ajouterVariableGlobale("arrResult",vWD_arrResult);
      vWD_bufResult=new WDBuffer();
      super.ajouterVariableGlobale("bufResult",vWD_bufResult);
   }
   @Override
   protected void creerChamps()
   {
      // Every control gets this window as owner; initialiserObjet uses these instances, so calling
      // it before this method fails with a NullPointerException.
      mWD_EDT_OT=new GWDFWIN_Form_GIOrdenTrabajo$GWDEDT_OT(this);
      mWD_EDT_Fecha=new GWDFWIN_Form_GIOrdenTrabajo$GWDEDT_Fecha(this);
      mWD_EDT_Prove=new GWDFWIN_Form_GIOrdenTrabajo$GWDEDT_Prove(this);
      mWD_EDT_Trabajos=new GWDFWIN_Form_GIOrdenTrabajo$GWDEDT_Trabajos(this);
      mWD_EDT_FECHAINI=new GWDFWIN_Form_GIOrdenTrabajo$GWDEDT_FECHAINI(this);
      mWD_EDT_FECHAFIN=new GWDFWIN_Form_GIOrdenTrabajo$GWDEDT_FECHAFIN(this);
      mWD_EDT_PPSTO_G=new GWDFWIN_Form_GIOrdenTrabajo$GWDEDT_PPSTO_G(this);
      mWD_EDT_ANTICIPO=new GWDFWIN_Form_GIOrdenTrabajo$GWDEDT_ANTICIPO(this);
      mWD_EDT_ORDEN=new GWDFWIN_Form_GIOrdenTrabajo$GWDEDT_ORDEN(this);
      mWD_EDT_RETFDOGTIA=new GWDFWIN_Form_GIOrdenTrabajo$GWDEDT_RETFDOGTIA(this);
      mWD_EDT_PORC_RETFDOGTIA=new GWDFWIN_Form_GIOrdenTrabajo$GWDEDT_PORC_RETFDOGTIA(this);
      mWD_EDT_MARGEN=new GWDFWIN_Form_GIOrdenTrabajo$GWDEDT_MARGEN(this);
      mWD_EDT_PORCENTAJE=new GWDFWIN_Form_GIOrdenTrabajo$GWDEDT_PORCENTAJE(this);
      mWD_EDT_PORC_ANTICIPO=new GWDFWIN_Form_GIOrdenTrabajo$GWDEDT_PORC_ANTICIPO(this);
      mWD_STC_NoName1=new GWDFWIN_Form_GIOrdenTrabajo$GWDSTC_NoName1(this);
      mWD_STC_NoName5=new GWDFWIN_Form_GIOrdenTrabajo$GWDSTC_NoName5(this);
      mWD_STC_NoName2=new GWDFWIN_Form_GIOrdenTrabajo$GWDSTC_NoName2(this);
      mWD_STC_NoName6=new GWDFWIN_Form_GIOrdenTrabajo$GWDSTC_NoName6(this);
      mWD_STC_NoName4=new GWDFWIN_Form_GIOrdenTrabajo$GWDSTC_NoName4(this);
      mWD_LOOP_Detalle=new GWDFWIN_Form_GIOrdenTrabajo$GWDLOOP_Detalle(this);
      mWD_IMG_GIF=new GWDFWIN_Form_GIOrdenTrabajo$GWDIMG_GIF(this);
      mWD_ACTB_ActionBar=new GWDFWIN_Form_GIOrdenTrabajo$GWDACTB_ActionBar(this);
      mWD__Menu=new GWDFWIN_Form_GIOrdenTrabajo$GWDM_Menu(this);
   }
   @Override
   public void activerEcoute()
   {
   }
   // Procedure "CargaDatos"
   public void fWD_cargaDatos()
   {
      // initExecProcLocale here and finExecProcLocale in the finally block bracket the procedure,
      // so the pair stays balanced even when the call or the parsing throws.
      initExecProcLocale("CargaDatos");
      try 
      {
         // Only the binary payload of the service reply is kept; it is parsed in a separate step
         // below.
         vWD_bufResult.setValeur(WDWSManager.getClientWS("","").invoquerMethode("OrdenesTrabajoIndirectoPorAutorizar",vWD_gnCCosto,vWD_gnOrden).getDonneeBinaire());
         // The image is hidden as soon as the reply is stored and before parsing, so it stays
         // hidden even if deserialization throws.
         mWD_IMG_GIF.setProp(EWDPropriete.PROP_VISIBLE,false);
         Deserializer.deserialize(vWD_arrResult,vWD_bufResult,Deserializer.JSON);
         // An empty result shows an information box and closes the window. Execution still
         // continues into ReDisplay, whose count check then skips the field and row filling.
         if (vWD_arrResult.getProp(EWDPropriete.PROP_OCCURRENCE).opEgal(0))
         {
            MessageBox.info("");
            WindowControl.closeWindow();
         }
         fWD_reDisplay();
         // Only the first record's Accion is tested. "XAUT" shows the Autorizar option, and
         // otherwise the later tests choose among the remaining options; the chain makes at most
         // one option visible.
         if (vWD_arrResult.getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0))
         {
            if (vWD_arrResult.get(1).checkType(GWDCSTOrdenTrabajoInd.class).mWD_Accion.opEgal("XAUT"))
            {
               mWD__Menu.mWD_OPT_Autorizar.setProp(EWDPropriete.PROP_VISIBLE,true);
            }
            else
            {
               if (vWD_arrResult.get(1).checkType(GWDCSTOrdenTrabajoInd.class).mWD_Accion.opEgal(""))
               {
                  mWD__Menu.mWD_OPT_VoBo_Auditor.setProp(EWDPropriete.PROP_VISIBLE,true);
               }
               else
               {
                  if (vWD_arrResult.get(1).checkType(GWDCSTOrdenTrabajoInd.class).mWD_Accion.opEgal(""))
                  {
                     mWD__Menu.mWD_OPT_VoBo_Control_Obra.setProp(EWDPropriete.PROP_VISIBLE,true);
                  }
                  else
                  {
                     if (vWD_arrResult.get(1).checkType(GWDCSTOrdenTrabajoInd.class).mWD_Accion.opEgal(""))
                     {
                        mWD__Menu.mWD_OPT_VoBo_Director.setProp(EWDPropriete.PROP_VISIBLE,true);
                     }
                  }
               }
            }
         }
      }
      finally
      {
         finExecProcLocale();
      }
   }
   // Procedure "ReDisplay"
   public void fWD_reDisplay()
   {
      // Declared before initExecProcLocale; it holds the row index returned each time a row is
      // added to the looper.
      WDObjet vWD_i5rFila=new WDEntier4();
      initExecProcLocale("ReDisplay");
      try 
      {
         // All header fields come from element 1. With an empty array nothing here is written and
         // the fields keep their earlier values, but the zero-percentage substitutions at the end
         // still run.
         if (CollectionHelper.countItems(vWD_arrResult).opSup(0))
         {
            mWD_EDT_OT.setValeur(vWD_arrResult.get(1).checkType(GWDCSTOrdenTrabajoInd.class).mWD_Orden);
            mWD_EDT_Prove.setValeur(vWD_arrResult.get(1).checkType(GWDCSTOrdenTrabajoInd.class).mWD_Proveedor);
            mWD_EDT_Trabajos.setValeur(vWD_arrResult.get(1).checkType(GWDCSTOrdenTrabajoInd.class).mWD_Descripcion);
            // Each date is copied only when it is a valid date, so an invalid date leaves the
            // field unchanged rather than clearing it.
            if (DateFunctions.isValidDate(vWD_arrResult.get(1).checkType(GWDCSTOrdenTrabajoInd.class).mWD_FechaIni).getBoolean())
            {
               mWD_EDT_FECHAINI.setValeur(vWD_arrResult.get(1).checkType(GWDCSTOrdenTrabajoInd.class).mWD_FechaIni);
            }
            if (DateFunctions.isValidDate(vWD_arrResult.get(1).checkType(GWDCSTOrdenTrabajoInd.class).mWD_FechaFin).getBoolean())
            {
               mWD_EDT_FECHAFIN.setValeur(vWD_arrResult.get(1).checkType(GWDCSTOrdenTrabajoInd.class).mWD_FechaFin);
            }
            if (DateFunctions.isValidDate(vWD_arrResult.get(1).checkType(GWDCSTOrdenTrabajoInd.class).mWD_Fecha).getBoolean())
            {
               mWD_EDT_Fecha.setValeur(vWD_arrResult.get(1).checkType(GWDCSTOrdenTrabajoInd.class).mWD_Fecha);
            }
            mWD_EDT_PPSTO_G.setValeur(vWD_arrResult.get(1).checkType(GWDCSTOrdenTrabajoInd.class).mWD_Aprobado);
            mWD_EDT_ORDEN.setValeur(vWD_arrResult.get(1).checkType(GWDCSTOrdenTrabajoInd.class).mWD_Solicitado);
            mWD_EDT_PORC_ANTICIPO.setValeur(vWD_arrResult.get(1).checkType(GWDCSTOrdenTrabajoInd.class).mWD_Anticipo);
            mWD_EDT_PORC_RETFDOGTIA.setValeur(vWD_arrResult.get(1).checkType(GWDCSTOrdenTrabajoInd.class).mWD_Retencion);
            // Retention amount is PPSTO_G times the percentage over 100. For example, with PPSTO_G
            // 100000 and PORC_RETFDOGTIA 5, this gives 100000 * 0.05 = 5000. A non-positive
            // percentage gives 0.
            mWD_EDT_RETFDOGTIA.setValeur((mWD_EDT_PORC_RETFDOGTIA.opSup(0)) ? mWD_EDT_PPSTO_G.opMult(mWD_EDT_PORC_RETFDOGTIA.opDiv(100)) : new WDEntier4(0));
            // The advance is based on PPSTO_G when it is positive, otherwise on ORDEN. For
            // example, with PPSTO_G 0, ORDEN 80000 and PORC_ANTICIPO 10, the result is 80000 * 0.1
            // = 8000. A non-positive percentage gives 0 in either case.
            mWD_EDT_ANTICIPO.setValeur((mWD_EDT_PPSTO_G.opSup(0)) ? ((mWD_EDT_PORC_ANTICIPO.opSup(0)) ? mWD_EDT_PPSTO_G.opMult(mWD_EDT_PORC_ANTICIPO.opDiv(100)) : new WDEntier4(0)) : ((mWD_EDT_PORC_ANTICIPO.opSup(0)) ? mWD_EDT_ORDEN.opMult(mWD_EDT_PORC_ANTICIPO.opDiv(100)) : new WDEntier4(0)));
            // Margin is PPSTO_G minus ORDEN, for example 100000 - 80000 = 20000. It is negative
            // when ORDEN is larger.
            mWD_EDT_MARGEN.setValeur(mWD_EDT_PPSTO_G.opMoins(mWD_EDT_ORDEN));
            // Stored as a fraction, not multiplied by 100: 20000 / 100000 = 0.2. It is 0 unless
            // both margin and PPSTO_G are positive, which also keeps the division away from a zero
            // divisor.
            mWD_EDT_PORCENTAJE.setValeur((mWD_EDT_MARGEN.opSup(0)&mWD_EDT_PPSTO_G.opSup(0)) ? mWD_EDT_MARGEN.opDiv(mWD_EDT_PPSTO_G) : new WDEntier4(0));
            // The looper is cleared first, so each call rebuilds the rows instead of appending
            // duplicates.
            RepeatZoneUtils.clearRepeatedZone(mWD_LOOP_Detalle);
            // The count is taken once before the loop, which walks indices 1 through that count
            // inclusive, the same 1-based indexing as get(1) above.
            WDEntier4 vWD_i2N=new WDEntier4(CollectionHelper.countItems(vWD_arrResult));
            // vWD_i walks the result array, vWD_i5rFila is the row added to the looper
            WDObjet vWD_i=new WDEntier4(1);
            while (vWD_i.opInfEgal(vWD_i2N))
            {
               vWD_i5rFila.setValeur(RepeatZoneUtils.addElement(mWD_LOOP_Detalle));
               // TipoPda codes 1 to 6 map to fixed labels; any other value, including 0, falls
               // through to the last else and shows "PPSTO. ORIGINAL".
               if (vWD_arrResult.get(vWD_i).checkType(GWDCSTOrdenTrabajoInd.class).mWD_TipoPda.opEgal(1))
               {
                  mWD_LOOP_Detalle.mWD_ATT_Tipo.get(vWD_i5rFila).setValeur("ADITIVA");
               }
               else
               {
                  if (vWD_arrResult.get(vWD_i).checkType(GWDCSTOrdenTrabajoInd.class).mWD_TipoPda.opEgal(2))
                  {
                     mWD_LOOP_Detalle.mWD_ATT_Tipo.get(vWD_i5rFila).setValeur("DEDUCTIVA");
                  }
                  else
                  {
                     if (vWD_arrResult.get(vWD_i).checkType(GWDCSTOrdenTrabajoInd.class).mWD_TipoPda.opEgal(3))
                     {
                        mWD_LOOP_Detalle.mWD_ATT_Tipo.get(vWD_i5rFila).setValeur("EXTRA");
                     }
                     else
                     {
                        if (vWD_arrResult.get(vWD_i).checkType(GWDCSTOrdenTrabajoInd.class).mWD_TipoPda.opEgal(4))
                        {
                           mWD_LOOP_Detalle.mWD_ATT_Tipo.get(vWD_i5rFila).setValeur("SOBRECOSTO");
                        }
                        else
                        {
                           if (vWD_arrResult.get(vWD_i).checkType(GWDCSTOrdenTrabajoInd.class).mWD_TipoPda.opEgal(5))
                           {
                              mWD_LOOP_Detalle.mWD_ATT_Tipo.get(vWD_i5rFila).setValeur("OMISION");
                           }
                           else
                           {
                              if (vWD_arrResult.get(vWD_i).checkType(GWDCSTOrdenTrabajoInd.class).mWD_TipoPda.opEgal(6))
                              {
                                 mWD_LOOP_Detalle.mWD_ATT_Tipo.get(vWD_i5rFila).setValeur("IMPREVISTO");
                              }
                              else
                              {
                                 mWD_LOOP_Detalle.mWD_ATT_Tipo.get(vWD_i5rFila).setValeur("PPSTO. ORIGINAL");
                              }
                           }
                        }
                     }
                  }
               }
               mWD_LOOP_Detalle.mWD_ATT_Descripcion.get(vWD_i5rFila).setValeur(vWD_arrResult.get(vWD_i).checkType(GWDCSTOrdenTrabajoInd.class).mWD_Grupo);
               // Importe is converted to a real, turned into a string and prefixed with "$ ".
               // Asignado and EstaOT below get the same conversion and a " %" suffix instead.
               mWD_LOOP_Detalle.mWD_ATT_Importe.get(vWD_i5rFila).setValeur(new WDChaineU("$ ").opPlus(ChaineConverter.convertToString(Conversions.toReal(vWD_arrResult.get(vWD_i).checkType(GWDCSTOrdenTrabajoInd.class).mWD_Importe),"")));
               mWD_LOOP_Detalle.mWD_ATT_Asignado.get(vWD_i5rFila).setValeur(ChaineConverter.convertToString(Conversions.toReal(vWD_arrResult.get(vWD_i).checkType(GWDCSTOrdenTrabajoInd.class).mWD_Asignado),"").opPlus(" %"));
               mWD_LOOP_Detalle.mWD_ATT_EstaOT.get(vWD_i5rFila).setValeur(ChaineConverter.convertToString(Conversions.toReal(vWD_arrResult.get(vWD_i).checkType(GWDCSTOrdenTrabajoInd.class).mWD_EstaOT),"").opPlus(" %"));
               vWD_i.opInc();
            }
         }
         // Runs after the fields are filled: each of these three percentage fields that compares
         // equal to zero is set to 0.001. After ReDisplay, none of them holds exactly zero.
         if (mWD_EDT_PORCENTAJE.opEgal(0))
         {
            mWD_EDT_PORCENTAJE.setValeur(0.001);
         }
         if (mWD_EDT_PORC_ANTICIPO.opEgal(0))
         {
            mWD_EDT_PORC_ANTICIPO.setValeur(0.001);
         }
         if (mWD_EDT_PORC_RETFDOGTIA.opEgal(0))
         {
            mWD_EDT_PORC_RETFDOGTIA.setValeur(0.001);
         }
      }
      finally
      {
         finExecProcLocale();
      }
   }
   @Override
   public void init()
   {
      // The base initialization runs first, then the data load and display; the current window's
      // plan is switched to 1 only after CargaDatos returns.
      super.init();
      fWD_cargaDatos();
      WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN,1);
   }
   @Override
   public void initialiserObjet()
   {
      // Window-level properties are set before any control is registered. Each control is then
      // initialised and added in turn, and terminerInitialisation closes the sequence.
      super.setQuid(3200631168542963404L);
      super.setChecksum("");
      super.setNom("WIN_Form_GIOrdenTrabajo");
      super.setType(1);
      super.setBulle("");
      super.setMenuContextuelSysteme();
      super.setCurseurSouris(0);
      super.setNote("","");
      super.setCouleur(0);
      super.setCouleurFond(16777215);
      super.setPositionInitiale(0,0);
      super.setTailleInitiale(360,567);
      super.setTitre("Orden de Trabajo Indirecto");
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
      activerEcoute();
      mWD_EDT_OT.initialiserObjet();
      super.ajouter("",mWD_EDT_OT);
      mWD_EDT_Fecha.initialiserObjet();
      super.ajouter("EDT_Fecha",mWD_EDT_Fecha);
      mWD_EDT_Prove.initialiserObjet();
      super.ajouter("EDT_Prove",mWD_EDT_Prove);
      mWD_EDT_Trabajos.initialiserObjet();
      super.ajouter("EDT_Trabajos",mWD_EDT_Trabajos);
      mWD_EDT_FECHAINI.initialiserObjet();
      super.ajouter("EDT_FECHAINI",mWD_EDT_FECHAINI);
      mWD_EDT_FECHAFIN.initialiserObjet();
      super.ajouter("EDT_FECHAFIN",mWD_EDT_FECHAFIN);
      mWD_EDT_PPSTO_G.initialiserObjet();
      super.ajouter("",mWD_EDT_PPSTO_G);
      mWD_EDT_ANTICIPO.initialiserObjet();
      super.ajouter("EDT_ANTICIPO",mWD_EDT_ANTICIPO);
      mWD_EDT_ORDEN.initialiserObjet();
      super.ajouter("EDT_ORDEN",mWD_EDT_ORDEN);
      mWD_EDT_RETFDOGTIA.initialiserObjet();
      super.ajouter("",mWD_EDT_RETFDOGTIA);
      mWD_EDT_PORC_RETFDOGTIA.initialiserObjet();
      super.ajouter("",mWD_EDT_PORC_RETFDOGTIA);
      mWD_EDT_MARGEN.initialiserObjet();
      super.ajouter("EDT_MARGEN",mWD_EDT_MARGEN);
      mWD_EDT_PORCENTAJE.initialiserObjet();
      super.ajouter("EDT_PORCENTAJE",mWD_EDT_PORCENTAJE);
      mWD_EDT_PORC_ANTICIPO.initialiserObjet();
      super.ajouter("EDT_PORC_ANTICIPO",mWD_EDT_PORC_ANTICIPO);
      mWD_STC_NoName1.initialiserObjet();
      super.ajouter("",mWD_STC_NoName1);
      mWD_STC_NoName5.initialiserObjet();
      super.ajouter("",mWD_STC_NoName5);
      mWD_STC_NoName2.initialiserObjet();
      super.ajouter("",mWD_STC_NoName2);
      mWD_STC_NoName6.initialiserObjet();
      super.ajouter("",mWD_STC_NoName6);
      mWD_STC_NoName4.initialiserObjet();
      super.ajouter("",mWD_STC_NoName4);
      mWD_LOOP_Detalle.initialiserObjet();
      super.ajouter("LOOP_Detalle",mWD_LOOP_Detalle);
      mWD_IMG_GIF.initialiserObjet();
      super.ajouter("IMG_GIF",mWD_IMG_GIF);
      mWD_ACTB_ActionBar.initialiserObjet();
      // The action bar and the main menu are registered through their own calls rather than
      // ajouter.
      super.ajouterActionBar(mWD_ACTB_ActionBar);
      mWD__Menu.initialiserObjet();
      ajouterMenuPrincipal(mWD__Menu);
      super.terminerInitialisation();
   }
   /**
    * This and the overrides below fix the window's display: automatic scrolling, a title bar, an
    * action bar that is not hidden automatically, maximized, non-dark theme, mode 1 for both the
    * action bar and the system bar, and the template named at the end.
    */
   @Override
   public boolean isAvecAscenseurAuto()
   {
      return true;
   }
   @Override
   public boolean isAvecBarreDeTitre()
   {
      return true;
   }
   @Override
   public boolean isMasquageAutomatiqueActionBar()
   {
      return false;
   }
   @Override
   public boolean isMaximisee()
   {
      return true;
   }
   @Override
   public boolean isThemeDark()
   {
      return false;
   }
   @Override
   public int getModeActionBar()
   {
      return 1;
   }
   @Override
   public int getModeBarreSysteme()
   {
      return 1;
   }
   @Override
   public String getNomGabarit()
   {
      return "210 MATERIAL DESIGN INDIGO#WM";
   }
}
