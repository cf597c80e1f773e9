/*
 * Builds and configures a repeating-row control that belongs to a
 * GWDFWIN_Table_AutorizacionesFacturas window. Field initialisers create ten attribute objects and
 * twelve child controls, each given this as its owner, but none is configured at that point.
 * initialiserObjet attaches the control to the parent window, then sets geometry, anchoring,
 * scrolling and styling through superclass setters. It then calls activerEcoute,
 * initialiserSousObjets and terminerInitialisation in that order. initialiserSousObjets
 * initialises each attribute and registers it with ajouterAttributZR, registers each child control
 * by name with ajouterChamp, and ends with creerAttributAuto.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

class GWDFWIN_Table_AutorizacionesFacturas$GWDLOOP_Content extends WDZoneRepetee {
   /**
    * Set once in the constructor and read by initialiserObjet through getWDFenetreThis, so a null
    * window fails there with a NullPointerException rather than at construction.
    */
   final GWDFWIN_Table_AutorizacionesFacturas parentWindow;
   /**
    * First of ten attribute objects (CCosto through nFactura) built with this as owner; they are
    * configured and registered only later, in initialiserSousObjets.
    */
   public GWDFWIN_Table_AutorizacionesFacturas$GWDLOOP_Content$GWDATT_CCosto mWD_ATT_CCosto = new GWDFWIN_Table_AutorizacionesFacturas$GWDLOOP_Content$GWDATT_CCosto(this);
   public GWDFWIN_Table_AutorizacionesFacturas$GWDLOOP_Content$GWDATT_Factura mWD_ATT_Factura = new GWDFWIN_Table_AutorizacionesFacturas$GWDLOOP_Content$GWDATT_Factura(this);
   public GWDFWIN_Table_AutorizacionesFacturas$GWDLOOP_Content$GWDATT_Fecha mWD_ATT_Fecha = new GWDFWIN_Table_AutorizacionesFacturas$GWDLOOP_Content$GWDATT_Fecha(this);
   public GWDFWIN_Table_AutorizacionesFacturas$GWDLOOP_Content$GWDATT_Descripcion mWD_ATT_Descripcion = new GWDFWIN_Table_AutorizacionesFacturas$GWDLOOP_Content$GWDATT_Descripcion(this);
   public GWDFWIN_Table_AutorizacionesFacturas$GWDLOOP_Content$GWDATT_Valor mWD_ATT_Valor = new GWDFWIN_Table_AutorizacionesFacturas$GWDLOOP_Content$GWDATT_Valor(this);
   public GWDFWIN_Table_AutorizacionesFacturas$GWDLOOP_Content$GWDATT_Reviso mWD_ATT_Reviso = new GWDFWIN_Table_AutorizacionesFacturas$GWDLOOP_Content$GWDATT_Reviso(this);
   public GWDFWIN_Table_AutorizacionesFacturas$GWDLOOP_Content$GWDATT_Prove mWD_ATT_Prove = new GWDFWIN_Table_AutorizacionesFacturas$GWDLOOP_Content$GWDATT_Prove(this);
   public GWDFWIN_Table_AutorizacionesFacturas$GWDLOOP_Content$GWDATT_nProve mWD_ATT_nProve = new GWDFWIN_Table_AutorizacionesFacturas$GWDLOOP_Content$GWDATT_nProve(this);
   public GWDFWIN_Table_AutorizacionesFacturas$GWDLOOP_Content$GWDATT_sSerie mWD_ATT_sSerie = new GWDFWIN_Table_AutorizacionesFacturas$GWDLOOP_Content$GWDATT_sSerie(this);
   public GWDFWIN_Table_AutorizacionesFacturas$GWDLOOP_Content$GWDATT_nFactura mWD_ATT_nFactura = new GWDFWIN_Table_AutorizacionesFacturas$GWDLOOP_Content$GWDATT_nFactura(this);
   /**
    * First of twelve child controls; like the attributes, they stay unconfigured until
    * initialiserSousObjets initialises them and registers each under a string key.
    */
   public GWDFWIN_Table_AutorizacionesFacturas$GWDLOOP_Content$GWDSTC_TFactura mWD_STC_TFactura = new GWDFWIN_Table_AutorizacionesFacturas$GWDLOOP_Content$GWDSTC_TFactura(this);
   public GWDFWIN_Table_AutorizacionesFacturas$GWDLOOP_Content$GWDSTC_Factura mWD_STC_Factura = new GWDFWIN_Table_AutorizacionesFacturas$GWDLOOP_Content$GWDSTC_Factura(this);
   public GWDFWIN_Table_AutorizacionesFacturas$GWDLOOP_Content$GWDIMG_Bullet mWD_IMG_Bullet = new GWDFWIN_Table_AutorizacionesFacturas$GWDLOOP_Content$GWDIMG_Bullet(this);
   public GWDFWIN_Table_AutorizacionesFacturas$GWDLOOP_Content$GWDSTC_CCosto mWD_STC_CCosto = new GWDFWIN_Table_AutorizacionesFacturas$GWDLOOP_Content$GWDSTC_CCosto(this);
   public GWDFWIN_Table_AutorizacionesFacturas$GWDLOOP_Content$GWDSTC_TFecha mWD_STC_TFecha = new GWDFWIN_Table_AutorizacionesFacturas$GWDLOOP_Content$GWDSTC_TFecha(this);
   public GWDFWIN_Table_AutorizacionesFacturas$GWDLOOP_Content$GWDSTC_Fecha mWD_STC_Fecha = new GWDFWIN_Table_AutorizacionesFacturas$GWDLOOP_Content$GWDSTC_Fecha(this);
   public GWDFWIN_Table_AutorizacionesFacturas$GWDLOOP_Content$GWDSTC_Prove mWD_STC_Prove = new GWDFWIN_Table_AutorizacionesFacturas$GWDLOOP_Content$GWDSTC_Prove(this);
   public GWDFWIN_Table_AutorizacionesFacturas$GWDLOOP_Content$GWDSTC_Descripcion mWD_STC_Descripcion = new GWDFWIN_Table_AutorizacionesFacturas$GWDLOOP_Content$GWDSTC_Descripcion(this);
   public GWDFWIN_Table_AutorizacionesFacturas$GWDLOOP_Content$GWDSTC_TValor mWD_STC_TValor = new GWDFWIN_Table_AutorizacionesFacturas$GWDLOOP_Content$GWDSTC_TValor(this);
   public GWDFWIN_Table_AutorizacionesFacturas$GWDLOOP_Content$GWDSTC_Valor mWD_STC_Valor = new GWDFWIN_Table_AutorizacionesFacturas$GWDLOOP_Content$GWDSTC_Valor(this);
   public GWDFWIN_Table_AutorizacionesFacturas$GWDLOOP_Content$GWDSTC_TReviso mWD_STC_TReviso = new GWDFWIN_Table_AutorizacionesFacturas$GWDLOOP_Content$GWDSTC_TReviso(this);
   public GWDFWIN_Table_AutorizacionesFacturas$GWDLOOP_Content$GWDSTC_Reviso mWD_STC_Reviso = new GWDFWIN_Table_AutorizacionesFacturas$GWDLOOP_Content$GWDSTC_Reviso(this);

   /**
    * Stores the window and nothing more; all configuration waits for initialiserObjet.
    */
   GWDFWIN_Table_AutorizacionesFacturas$GWDLOOP_Content(GWDFWIN_Table_AutorizacionesFacturas window) {
      super();
      this.parentWindow = window;
   }

   /**
    * The body is empty, so the call from initialiserObjet registers no listeners for this control.
    */
   @Override
   public void activerEcoute() {
   }

   @Override
   public void initialiserObjet() {
      super.initialiserObjet();
      // Attaches the window before any size or style setter runs; this is the step that
      // dereferences parentWindow.
      super.setFenetre(this.parentWindow.getWDFenetreThis());
      // The height of 107 here also appears in setParamAffichage below (357 by 107), so changing
      // one without the other leaves the two values out of step.
      super.setRectCompPrincipal(0, 0, 360, 107);
      super.setQuid(2737861717869144708L);
      super.setChecksum("666515118");
      super.setNom("LOOP_Content");
      super.setType(30);
      super.setBulle("");
      super.setLibelle("");
      super.setMenuContextuelSysteme();
      super.setNote("", "");
      super.setCurseurSouris(0);
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(0, 2);
      // Initial size of 360 by 563, which differs from the 360 by 107 principal rectangle set
      // above.
      super.setTailleInitiale(360, 563);
      super.setValeurInitiale("");
      super.setPlan(0);
      super.setTailleMin(0, 0);
      // Integer.MAX_VALUE on both axes leaves the maximum size unbounded, while setTailleMin(0, 0)
      // sets no lower limit.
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
      super.setParamAffichage(0, 0, 1, 357, 107);
      super.setBtnEnrouleDeroule(true);
      super.setScrollRapide(false, (Object)null);
      super.setDeplacementParDnd(0);
      super.setSwipe(0, "", false, false, "", false, false);
      super.setRecyclageChamp(false);
      super.setTauxParallaxe(0, 0);
      super.setPresenceLibelle(false);
      super.setStyleLibelle(2171169, this.creerPolice_GEN("Roboto", -8.0D, 0), -1, 0, 8421504);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN((byte)1, -1, -1, -1, 2.0D, 2.0D, (byte)1, (byte)1), 0, 0, 0, 0);
      super.setStyleSeparateurVerticaux(false, -1);
      super.setStyleSeparateurHorizontaux(0, -1);
      super.setDessinerLigneVide(false);
      super.setCouleurCellule(-1, 15855858, 2171169, 14330015, -1);
      super.setImagePlusMoins("C:\\My Mobile Projects 24\\PMXact\\Templates\\WM\\210 Material Design Indigo\\Material Design Indigo_Break_Pict@dpi1x.png?E2_");
      // Listener setup comes first (empty here), then the sub-objects, and terminerInitialisation
      // runs last, once every attribute and child control is registered.
      this.activerEcoute();
      this.initialiserSousObjets();
      super.terminerInitialisation();
   }

   @Override
   public void initialiserSousObjets() {
      super.initialiserSousObjets();
      // Each attribute is initialised before ajouterAttributZR, so it is already configured when
      // it is registered. The controls below follow the same initialise-then-register order.
      this.mWD_ATT_CCosto.initialiserObjet();
      super.ajouterAttributZR(this.mWD_ATT_CCosto);
      this.mWD_ATT_Factura.initialiserObjet();
      super.ajouterAttributZR(this.mWD_ATT_Factura);
      this.mWD_ATT_Fecha.initialiserObjet();
      super.ajouterAttributZR(this.mWD_ATT_Fecha);
      this.mWD_ATT_Descripcion.initialiserObjet();
      super.ajouterAttributZR(this.mWD_ATT_Descripcion);
      this.mWD_ATT_Valor.initialiserObjet();
      super.ajouterAttributZR(this.mWD_ATT_Valor);
      this.mWD_ATT_Reviso.initialiserObjet();
      super.ajouterAttributZR(this.mWD_ATT_Reviso);
      this.mWD_ATT_Prove.initialiserObjet();
      super.ajouterAttributZR(this.mWD_ATT_Prove);
      this.mWD_ATT_nProve.initialiserObjet();
      super.ajouterAttributZR(this.mWD_ATT_nProve);
      this.mWD_ATT_sSerie.initialiserObjet();
      super.ajouterAttributZR(this.mWD_ATT_sSerie);
      this.mWD_ATT_nFactura.initialiserObjet();
      super.ajouterAttributZR(this.mWD_ATT_nFactura);
      this.mWD_STC_TFactura.initialiserObjet();
      // The registration key is the field name without its mWD_ prefix. It is a literal, so
      // renaming the field does not change the key.
      super.ajouterChamp("STC_TFactura", this.mWD_STC_TFactura);
      this.mWD_STC_Factura.initialiserObjet();
      super.ajouterChamp("STC_Factura", this.mWD_STC_Factura);
      this.mWD_IMG_Bullet.initialiserObjet();
      super.ajouterChamp("IMG_Bullet", this.mWD_IMG_Bullet);
      this.mWD_STC_CCosto.initialiserObjet();
      super.ajouterChamp("STC_CCosto", this.mWD_STC_CCosto);
      this.mWD_STC_TFecha.initialiserObjet();
      super.ajouterChamp("STC_TFecha", this.mWD_STC_TFecha);
      this.mWD_STC_Fecha.initialiserObjet();
      super.ajouterChamp("STC_Fecha", this.mWD_STC_Fecha);
      this.mWD_STC_Prove.initialiserObjet();
      super.ajouterChamp("STC_Prove", this.mWD_STC_Prove);
      this.mWD_STC_Descripcion.initialiserObjet();
      super.ajouterChamp("STC_Descripcion", this.mWD_STC_Descripcion);
      this.mWD_STC_TValor.initialiserObjet();
      super.ajouterChamp("STC_TValor", this.mWD_STC_TValor);
      this.mWD_STC_Valor.initialiserObjet();
      super.ajouterChamp("STC_Valor", this.mWD_STC_Valor);
      this.mWD_STC_TReviso.initialiserObjet();
      super.ajouterChamp("STC_TReviso", this.mWD_STC_TReviso);
      this.mWD_STC_Reviso.initialiserObjet();
      super.ajouterChamp("STC_Reviso", this.mWD_STC_Reviso);
      // Runs after all ten attributes and twelve controls have been added, so it sees the complete
      // set.
      this.creerAttributAuto();
   }
}
