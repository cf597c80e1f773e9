/*
 * Defines the repeating zone LOOP_Content of the GWDFWIN_Autorizaciones window, whose rows are
 * described by a set of ATT_ attributes and drawn with image and static controls held as fields of
 * this class. The owning window is passed to the constructor and kept as the only shared state.
 * initialiserObjet sets geometry and style, switches on the selection listener, and then, through
 * initialiserSousObjets, initialises and registers each attribute and control. When a row is
 * selected, selectionLigne reads the window's vWD_gnOpcion and opens the matching form window. It
 * passes that form the mWD_CCosto of the window's vWD_Obra and the row's ATT_FOLIO value.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.conversion.Conversions;
import fr.pcsoft.wdjava.conversion.WindowControl;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Repeating zone built for one GWDFWIN_Autorizaciones window; every attribute and control field
 * below is created with this zone as its owner when the zone itself is constructed.
 */
class GWDFWIN_Autorizaciones$GWDLOOP_Content extends WDZoneRepetee {
   /**
    * Owning window, read at three points: to attach the zone to its frame in initialiserObjet, and
    * in selectionLigne to fetch both vWD_gnOpcion and vWD_Obra.
    */
   final GWDFWIN_Autorizaciones parentWindow;

   /**
    * Row attributes; creating one here is not enough, because it only joins the zone when
    * initialiserSousObjets calls its initialiserObjet and then ajouterAttributZR, so a new
    * attribute needs a field here plus that pair of calls.
    */
   public GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDATT_Tipo_Autorizacion mWD_ATT_Tipo_Autorizacion = new GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDATT_Tipo_Autorizacion(this);
   public GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDATT_Numero mWD_ATT_Numero = new GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDATT_Numero(this);
   public GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDATT_Fecha_Elaboracion mWD_ATT_Fecha_Elaboracion = new GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDATT_Fecha_Elaboracion(this);
   public GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDATT_Dias mWD_ATT_Dias = new GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDATT_Dias(this);
   public GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDATT_Titulo mWD_ATT_Titulo = new GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDATT_Titulo(this);
   public GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDATT_Usuario mWD_ATT_Usuario = new GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDATT_Usuario(this);
   public GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDATT_Nombre mWD_ATT_Nombre = new GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDATT_Nombre(this);
   public GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDATT_Tipo mWD_ATT_Tipo = new GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDATT_Tipo(this);
   public GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDATT_Importe mWD_ATT_Importe = new GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDATT_Importe(this);
   public GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDATT_Fecha_Inicial mWD_ATT_Fecha_Inicial = new GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDATT_Fecha_Inicial(this);
   public GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDATT_Fecha_Final mWD_ATT_Fecha_Final = new GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDATT_Fecha_Final(this);
   public GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDATT_Trabajo_Desc mWD_ATT_Trabajo_Desc = new GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDATT_Trabajo_Desc(this);
   public GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDATT_Trabajo mWD_ATT_Trabajo = new GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDATT_Trabajo(this);
   public GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDATT_ORDENAMIENTO mWD_ATT_ORDENAMIENTO = new GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDATT_ORDENAMIENTO(this);
   public GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDATT_OT mWD_ATT_OT = new GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDATT_OT(this);
   public GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDATT_FOLIO mWD_ATT_FOLIO = new GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDATT_FOLIO(this);
   public GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDATT_FECHASTITULO mWD_ATT_FECHASTITULO = new GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDATT_FECHASTITULO(this);
   /**
    * Controls drawn in each row; like the attributes they are created here but only become part of
    * the zone once initialiserSousObjets initialises them and hands them to ajouterChamp.
    */
   public GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDIMG_Bullet mWD_IMG_Bullet = new GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDIMG_Bullet(this);
   public GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDSTC_Valor mWD_STC_Valor = new GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDSTC_Valor(this);
   public GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDSTC_TValor mWD_STC_TValor = new GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDSTC_TValor(this);
   public GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDSTC_Tipo mWD_STC_Tipo = new GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDSTC_Tipo(this);
   public GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDSTC_TRAB mWD_STC_TRAB = new GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDSTC_TRAB(this);
   public GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDSTC_TTipo mWD_STC_TTipo = new GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDSTC_TTipo(this);
   public GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDSTC_TITULO mWD_STC_TITULO = new GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDSTC_TITULO(this);
   public GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDSTC_TIPO_AUTORIZACION mWD_STC_TIPO_AUTORIZACION = new GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDSTC_TIPO_AUTORIZACION(this);
   public GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDSTC_NUMERO mWD_STC_NUMERO = new GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDSTC_NUMERO(this);
   public GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDSTC_FECHA mWD_STC_FECHA = new GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDSTC_FECHA(this);
   public GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDSTC_FECHA_ELAB mWD_STC_FECHA_ELAB = new GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDSTC_FECHA_ELAB(this);
   public GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDSTC_DIAS_EN_AUT mWD_STC_DIAS_EN_AUT = new GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDSTC_DIAS_EN_AUT(this);
   public GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDSTC_INICIO_TRABAJOS mWD_STC_INICIO_TRABAJOS = new GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDSTC_INICIO_TRABAJOS(this);
   public GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDSTC_FECHAINI mWD_STC_FECHAINI = new GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDSTC_FECHAINI(this);
   public GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDSTC_DIAS mWD_STC_DIAS = new GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDSTC_DIAS(this);
   public GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDSTC_USUARIO mWD_STC_USUARIO = new GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDSTC_USUARIO(this);
   public GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDSTC_NOMBRE mWD_STC_NOMBRE = new GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDSTC_NOMBRE(this);
   public GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDSTC_TRAB_DESC mWD_STC_TRAB_DESC = new GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDSTC_TRAB_DESC(this);
   public GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDSTC_TITULO_OT mWD_STC_TITULO_OT = new GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDSTC_TITULO_OT(this);
   public GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDSTC_OT mWD_STC_OT = new GWDFWIN_Autorizaciones$GWDLOOP_Content$GWDSTC_OT(this);

   /**
    * Only stores the window; all configuration waits for initialiserObjet, which must run before
    * the zone is used because that is where setFenetre is called.
    */
   GWDFWIN_Autorizaciones$GWDLOOP_Content(GWDFWIN_Autorizaciones window) {
      this.parentWindow = window;
   }

   /**
    * Turns on the base class's row-selection listener, which selectionLigne relies on;
    * initialiserObjet calls it after the style setters and before the sub-objects are built.
    */
   public void activerEcoute() {
      super.activerEcouteurSelection();
   }

   /**
    * Configures the zone in a fixed order: base initialisation, attachment to the parent window's
    * frame, geometry, behaviour and style setters, then the listener, the sub-objects, and last
    * terminerInitialisation, which must stay at the end so it runs after every setter and every
    * sub-object.
    */
   public void initialiserObjet() {
      super.initialiserObjet();
      // Uses the frame of the window given to the constructor, so the zone cannot be initialised
      // before that window's own frame is available.
      super.setFenetre(this.parentWindow.getWDFenetreThis());
      // The main component rectangle is 360 wide and 147 high; setParamAffichage below uses 357 by
      // 147 and setTailleInitiale uses 360 by 567, and because each is a separate literal,
      // changing the layout means editing each call on its own.
      super.setRectCompPrincipal(0, 0, 360, 147);
      super.setQuid(2742737270297696797L);
      super.setChecksum("");
      super.setNom("LOOP_Content");
      super.setType(30);
      super.setBulle("");
      super.setLibelle("");
      super.setMenuContextuelSysteme();
      super.setNote("", "");
      super.setCurseurSouris(0);
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(0, 0);
      super.setTailleInitiale(360, 567);
      super.setValeurInitiale("");
      super.setPlan(1);
      // Minimum 0 by 0 and a maximum of Integer.MAX_VALUE in both directions, so the size setters
      // impose no practical upper bound.
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(1);
      super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
      super.setNumTab(1);
      super.setModeAscenseur(1, 1);
      super.setModeSelection(99);
      super.setSaisieEnCascade(false);
      super.setLettreAppel('\uffff');
      super.setEnregistrementSortieLigne(true);
      super.setPersistant(false);
      super.setParamAffichage(0, 0, 1, 357, 147);
      super.setBtnEnrouleDeroule(true);
      super.setScrollRapide(false, null);
      super.setDeplacementParDnd(0);
      super.setSwipe(0, "", false, false, "", false, false);
      super.setRecyclageChamp(false);
      super.setTauxParallaxe(0, 0);
      super.setPresenceLibelle(false);
      super.setStyleLibelle(2171169, creerPolice_GEN("Roboto", -8.0D, 0), -1, 0, 8421504);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0D, 2.0D, 1, 1), 0, 0, 0, 0);
      super.setStyleSeparateurVerticaux(false, -1);
      super.setStyleSeparateurHorizontaux(0, -1);
      super.setDessinerLigneVide(false);
      super.setCouleurCellule(-1, 16709614, 2171169, 14330015, -1);
      super.setImagePlusMoins("C:\\My Mobile Projects 24\\PMXact\\Templates\\WM\\210 Material Design Indigo\\Material Design Indigo_Break_Pict@dpi1x.png?E2_");
      // The listener is switched on before the sub-objects exist, and terminerInitialisation
      // follows initialiserSousObjets, so the zone is completed only after every attribute and
      // control has been added.
      this.activerEcoute();
      this.initialiserSousObjets();
      super.terminerInitialisation();
   }

   /**
    * Builds the row template after the base class has prepared its own sub-objects: each attribute
    * has initialiserObjet run before ajouterAttributZR, so it is fully configured when registered,
    * and all attributes are added before any control.
    */
   public void initialiserSousObjets() {
      super.initialiserSousObjets();
      this.mWD_ATT_Tipo_Autorizacion.initialiserObjet();
      super.ajouterAttributZR(this.mWD_ATT_Tipo_Autorizacion);
      this.mWD_ATT_Numero.initialiserObjet();
      super.ajouterAttributZR(this.mWD_ATT_Numero);
      this.mWD_ATT_Fecha_Elaboracion.initialiserObjet();
      super.ajouterAttributZR(this.mWD_ATT_Fecha_Elaboracion);
      this.mWD_ATT_Dias.initialiserObjet();
      super.ajouterAttributZR(this.mWD_ATT_Dias);
      this.mWD_ATT_Titulo.initialiserObjet();
      super.ajouterAttributZR(this.mWD_ATT_Titulo);
      this.mWD_ATT_Usuario.initialiserObjet();
      super.ajouterAttributZR(this.mWD_ATT_Usuario);
      this.mWD_ATT_Nombre.initialiserObjet();
      super.ajouterAttributZR(this.mWD_ATT_Nombre);
      this.mWD_ATT_Tipo.initialiserObjet();
      super.ajouterAttributZR(this.mWD_ATT_Tipo);
      this.mWD_ATT_Importe.initialiserObjet();
      super.ajouterAttributZR(this.mWD_ATT_Importe);
      this.mWD_ATT_Fecha_Inicial.initialiserObjet();
      super.ajouterAttributZR(this.mWD_ATT_Fecha_Inicial);
      this.mWD_ATT_Fecha_Final.initialiserObjet();
      super.ajouterAttributZR(this.mWD_ATT_Fecha_Final);
      this.mWD_ATT_Trabajo_Desc.initialiserObjet();
      super.ajouterAttributZR(this.mWD_ATT_Trabajo_Desc);
      this.mWD_ATT_Trabajo.initialiserObjet();
      super.ajouterAttributZR(this.mWD_ATT_Trabajo);
      this.mWD_ATT_ORDENAMIENTO.initialiserObjet();
      super.ajouterAttributZR(this.mWD_ATT_ORDENAMIENTO);
      this.mWD_ATT_OT.initialiserObjet();
      super.ajouterAttributZR(this.mWD_ATT_OT);
      this.mWD_ATT_FOLIO.initialiserObjet();
      super.ajouterAttributZR(this.mWD_ATT_FOLIO);
      this.mWD_ATT_FECHASTITULO.initialiserObjet();
      super.ajouterAttributZR(this.mWD_ATT_FECHASTITULO);
      // Controls are added after the attributes with ajouterChamp, which takes a name and the
      // control. The name is an empty string for eight of them: STC_TValor, STC_Tipo, STC_TRAB,
      // STC_TTipo, STC_DIAS_EN_AUT, STC_DIAS, STC_TITULO_OT and STC_OT.
      this.mWD_IMG_Bullet.initialiserObjet();
      super.ajouterChamp("IMG_Bullet", this.mWD_IMG_Bullet);
      this.mWD_STC_Valor.initialiserObjet();
      super.ajouterChamp("STC_Valor", this.mWD_STC_Valor);
      this.mWD_STC_TValor.initialiserObjet();
      super.ajouterChamp("", this.mWD_STC_TValor);
      this.mWD_STC_Tipo.initialiserObjet();
      super.ajouterChamp("", this.mWD_STC_Tipo);
      this.mWD_STC_TRAB.initialiserObjet();
      super.ajouterChamp("", this.mWD_STC_TRAB);
      this.mWD_STC_TTipo.initialiserObjet();
      super.ajouterChamp("", this.mWD_STC_TTipo);
      this.mWD_STC_TITULO.initialiserObjet();
      super.ajouterChamp("STC_TITULO", this.mWD_STC_TITULO);
      this.mWD_STC_TIPO_AUTORIZACION.initialiserObjet();
      super.ajouterChamp("STC_TIPO_AUTORIZACION", this.mWD_STC_TIPO_AUTORIZACION);
      this.mWD_STC_NUMERO.initialiserObjet();
      super.ajouterChamp("STC_NUMERO", this.mWD_STC_NUMERO);
      this.mWD_STC_FECHA.initialiserObjet();
      super.ajouterChamp("STC_FECHA", this.mWD_STC_FECHA);
      this.mWD_STC_FECHA_ELAB.initialiserObjet();
      super.ajouterChamp("STC_FECHA_ELAB", this.mWD_STC_FECHA_ELAB);
      this.mWD_STC_DIAS_EN_AUT.initialiserObjet();
      super.ajouterChamp("", this.mWD_STC_DIAS_EN_AUT);
      this.mWD_STC_INICIO_TRABAJOS.initialiserObjet();
      super.ajouterChamp("STC_INICIO_TRABAJOS", this.mWD_STC_INICIO_TRABAJOS);
      this.mWD_STC_FECHAINI.initialiserObjet();
      super.ajouterChamp("STC_FECHAINI", this.mWD_STC_FECHAINI);
      this.mWD_STC_DIAS.initialiserObjet();
      super.ajouterChamp("", this.mWD_STC_DIAS);
      this.mWD_STC_USUARIO.initialiserObjet();
      super.ajouterChamp("STC_USUARIO", this.mWD_STC_USUARIO);
      this.mWD_STC_NOMBRE.initialiserObjet();
      super.ajouterChamp("STC_NOMBRE", this.mWD_STC_NOMBRE);
      this.mWD_STC_TRAB_DESC.initialiserObjet();
      super.ajouterChamp("STC_TRAB_DESC", this.mWD_STC_TRAB_DESC);
      this.mWD_STC_TITULO_OT.initialiserObjet();
      super.ajouterChamp("", this.mWD_STC_TITULO_OT);
      this.mWD_STC_OT.initialiserObjet();
      super.ajouterChamp("", this.mWD_STC_OT);
      // creerAttributAuto runs last, only after every explicit attribute and control has been
      // registered with the zone.
      this.creerAttributAuto();
   }

   /**
    * Handles a row selection. After the base handling, it chooses a form from the parent window's
    * vWD_gnOpcion and opens it with the mWD_CCosto of vWD_Obra, checked as
    * GWDCSTConsultaAutorizaciones, and the ATT_FOLIO value read through WDContexte.getMoiMeme().
    * Options without a branch, such as 1 or 8, open nothing. For example, with vWD_gnOpcion equal
    * to 4, only the OrdenCompra form opens, with those two arguments.
    */
   public void selectionLigne() {
      super.selectionLigne();
      WDObjet tipoTexto = new WDChaineU();
      // Read once and tested with opEgal against each option number in turn; since the tests form
      // one else-if chain, at most one form is opened per selection.
      WDObjet opcion = this.parentWindow.vWD_gnOpcion;
      if(opcion.opEgal(2)) {
         WDObjet tipo = Conversions.transform(this.mWD_ATT_Tipo.get(WDContexte.getMoiMeme()));
         tipoTexto.setValeur(tipo.opEgal("no cobrable")?"":(tipo.opEgal("cobrable")?"":""));
         // Option 2 opens the OrdenCambio form with two arguments, vWD_Obra's mWD_CCosto and the
         // row's ATT_FOLIO.
         WindowControl.openWindow(GWDPPMXact.projet.mWD_WIN_Form_OrdenCambio, new WDObjet[] {this.parentWindow.vWD_Obra.checkType(GWDCSTConsultaAutorizaciones.class).mWD_CCosto, this.mWD_ATT_FOLIO.get(WDContexte.getMoiMeme())});
      } else if(opcion.opEgal(3)) {
         // Option 3 adds opcion as a third argument, unlike the two-argument calls. Option 12
         // opens the same Requisicion form the same way, so that third value, 3 or 12, is the only
         // argument that tells the two cases apart.
         WindowControl.openWindow(GWDPPMXact.projet.mWD_WIN_Form_Requisicion, new WDObjet[] {this.parentWindow.vWD_Obra.checkType(GWDCSTConsultaAutorizaciones.class).mWD_CCosto, this.mWD_ATT_FOLIO.get(WDContexte.getMoiMeme()), opcion});
      } else if(opcion.opEgal(4)) {
         // Option 4 opens the OrdenCompra form with the same two arguments as option 2.
         WindowControl.openWindow(GWDPPMXact.projet.mWD_WIN_Form_OrdenCompra, new WDObjet[] {this.parentWindow.vWD_Obra.checkType(GWDCSTConsultaAutorizaciones.class).mWD_CCosto, this.mWD_ATT_FOLIO.get(WDContexte.getMoiMeme())});
      } else if(opcion.opEgal(5)) {
         // Option 5 opens the OrdenTrabajo form with the same two arguments.
         WindowControl.openWindow(GWDPPMXact.projet.mWD_WIN_Form_OrdenTrabajo, new WDObjet[] {this.parentWindow.vWD_Obra.checkType(GWDCSTConsultaAutorizaciones.class).mWD_CCosto, this.mWD_ATT_FOLIO.get(WDContexte.getMoiMeme())});
      } else if(opcion.opEgal(6)) {
         // Option 6 opens the EstimacionPro form with the same two arguments.
         WindowControl.openWindow(GWDPPMXact.projet.mWD_WIN_Form_EstimacionPro, new WDObjet[] {this.parentWindow.vWD_Obra.checkType(GWDCSTConsultaAutorizaciones.class).mWD_CCosto, this.mWD_ATT_FOLIO.get(WDContexte.getMoiMeme())});
      } else if(opcion.opEgal(7)) {
         // option 7 opens no form
         ;
      } else if(opcion.opEgal(9)) {
         // Option 9 opens the GIOrdenCambio form with the two-argument list.
         WindowControl.openWindow(GWDPPMXact.projet.mWD_WIN_Form_GIOrdenCambio, new WDObjet[] {this.parentWindow.vWD_Obra.checkType(GWDCSTConsultaAutorizaciones.class).mWD_CCosto, this.mWD_ATT_FOLIO.get(WDContexte.getMoiMeme())});
      } else if(opcion.opEgal(10)) {
         // Option 10 opens the GIOrdenTrabajo form with the two-argument list.
         WindowControl.openWindow(GWDPPMXact.projet.mWD_WIN_Form_GIOrdenTrabajo, new WDObjet[] {this.parentWindow.vWD_Obra.checkType(GWDCSTConsultaAutorizaciones.class).mWD_CCosto, this.mWD_ATT_FOLIO.get(WDContexte.getMoiMeme())});
      } else if(opcion.opEgal(11)) {
         // Option 11 opens the GIEstimacionOT form with the two-argument list.
         WindowControl.openWindow(GWDPPMXact.projet.mWD_WIN_Form_GIEstimacionOT, new WDObjet[] {this.parentWindow.vWD_Obra.checkType(GWDCSTConsultaAutorizaciones.class).mWD_CCosto, this.mWD_ATT_FOLIO.get(WDContexte.getMoiMeme())});
      } else if(opcion.opEgal(12)) {
         // Same form and argument list as option 3; here the third argument carries 12.
         WindowControl.openWindow(GWDPPMXact.projet.mWD_WIN_Form_Requisicion, new WDObjet[] {this.parentWindow.vWD_Obra.checkType(GWDCSTConsultaAutorizaciones.class).mWD_CCosto, this.mWD_ATT_FOLIO.get(WDContexte.getMoiMeme()), opcion});
      }

   }
}
