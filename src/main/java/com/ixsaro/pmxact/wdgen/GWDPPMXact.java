/*
 * Describes the Android application to its runtime framework through one static project instance,
 * built when the class loads. The constructor registers each window and internal window under a
 * string name and declares one web service. declarerRessources pairs design-time file paths with
 * packaged resources and registers fonts, and the many getters answer configuration queries with
 * constants. The nested launcher reaches the project only through the static field: init runs
 * initApplication, then run starts the project. initProjet creates the two shared global strings
 * and picks the service address from the test-mode flag.
 */
package com.ixsaro.pmxact.wdgen;

import com.ixsaro.pmxact.R;

import fr.pcsoft.wdjava.conversion.TestMode;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ws.WDWSManager;

public class GWDPPMXact extends WDProjet
{



    /**
     * Both globals start as WDVarNonAllouee.ref and become WDChaineU objects only in initProjet,
     * so any code that reads them earlier gets the unallocated reference rather than a string.
     */
    public static WDObjet vWD_gsPlatform = WDVarNonAllouee.ref;
    public static WDObjet vWD_gsUsuario = WDVarNonAllouee.ref;

    /**
     * Assigned once in the static block; WDLanceur and initApplication dereference it without a
     * null check, so the class must be loaded before either runs.
     */
    static public GWDPPMXact projet;
    /**
     * Each window object is created together with the project and passed by reference to
     * ajouterFenetre in the constructor; if a window field is added here, it also needs its own
     * registration line there or it is never reachable by name.
     */
    public GWDFWIN_Inicio mWD_WIN_Inicio = new GWDFWIN_Inicio();
    public GWDFWIN_Table_Autorizaciones mWD_WIN_Table_Autorizaciones = new GWDFWIN_Table_Autorizaciones();
    public GWDFWIN_Menu mWD_WIN_Menu = new GWDFWIN_Menu();
    public GWDFWIN_Form_EstimacionPro mWD_WIN_Form_EstimacionPro = new GWDFWIN_Form_EstimacionPro();
    public GWDFWIN_Configuracion mWD_WIN_Configuracion = new GWDFWIN_Configuracion();
    public GWDFWIN_Table_AutorizacionesFacturas mWD_WIN_Table_AutorizacionesFacturas = new GWDFWIN_Table_AutorizacionesFacturas();
    public GWDFWIN_Table_AutorizacionesFacturasRes mWD_WIN_Table_AutorizacionesFacturasRes = new GWDFWIN_Table_AutorizacionesFacturasRes();
    public GWDFWIN_Autorizaciones mWD_WIN_Autorizaciones = new GWDFWIN_Autorizaciones();
    public GWDFWIN_Form_Requisicion mWD_WIN_Form_Requisicion = new GWDFWIN_Form_Requisicion();
    public GWDFWIN_Form_OrdenCambio mWD_WIN_Form_OrdenCambio = new GWDFWIN_Form_OrdenCambio();
    public GWDFWIN_Form_OrdenTrabajo mWD_WIN_Form_OrdenTrabajo = new GWDFWIN_Form_OrdenTrabajo();
    public GWDFWIN_Descripcion mWD_WIN_Descripcion = new GWDFWIN_Descripcion();
    public GWDFWIN_Form_GIOrdenTrabajo mWD_WIN_Form_GIOrdenTrabajo = new GWDFWIN_Form_GIOrdenTrabajo();
    public GWDFWIN_Form_GIOrdenCambio mWD_WIN_Form_GIOrdenCambio = new GWDFWIN_Form_GIOrdenCambio();
    public GWDFWIN_Form_GIEstimacionOT mWD_WIN_Form_GIEstimacionOT = new GWDFWIN_Form_GIEstimacionOT();
    public GWDFWIN_ResumenFacturacion mWD_WIN_ResumenFacturacion = new GWDFWIN_ResumenFacturacion();
    public GWDFWIN_Form_OrdenCompra mWD_WIN_Form_OrdenCompra = new GWDFWIN_Form_OrdenCompra();

    public GWDFIIW_SLIDE_MENU mWD_IW_SLIDE_MENU = new GWDFIIW_SLIDE_MENU();
    public GWDFIIW_LOADING mWD_IW_LOADING = new GWDFIIW_LOADING();

    /**
     * Two-step startup: run calls lancerProjet on the instance that init prepared through
     * initApplication, so run relies on init having been called first on the same static project.
     */
    public static class WDLanceur extends WDAbstractLanceur
    {
        public void init()
        {
            GWDPPMXact.initApplication();
        }

        public void run()
        {
            GWDPPMXact.projet.lancerProjet();
        }
    }

    public String getFichierWDM()
    {
        return null;
    }

    public String getAdresseEmail()
    {
        return "support@vendor.example";
    }

    public String getPackageRacine()
    {
        return "com.ixsaro.pmxact";
    }

    /**
     * These getters return constants, so each setting is fixed when the app is built and cannot
     * change per device, user or session.
     */
    public boolean isIgnoreErreurCertificatHTTPS()
    {
        return false;
    }

    public String getNomSociete()
    {
        return "Example Software Corp.";
    }

    public String getVersionApplication()
    {
        return "1.00Bj";
    }

    public boolean isActiveThemeMaterialDesign()
    {
        return true;
    }

    public boolean isAssistanceAutoHFActive()
    {
        return true;
    }

    public String getNomAPK()
    {
        return "PMXact";
    }

    public boolean isAffectationTableauParCopie()
    {
        return true;
    }

    public boolean isModeAnsi()
    {
        return false;
    }

    public boolean isUniteAffichageLogique()
    {
        return false;
    }

    
    /**
     * Both values are identifiers from the Android R class, so the icon drawable and the app_name
     * string must exist under exactly these names or the code does not compile.
     */
    public int getIdIconeApplication()
    {
        return R.drawable.pmxact_48x48_0;
    }

    
    public int getIdNomApplication()
    {
        return R.string.app_name;
    }
    
    
    
    static {
        // p names the single procedure collection handed to setNomCollectionProcedure; lid and
        // lidpage are one-element arrays passed unchanged, with the count 2 and false, to
        // setLangueProjet.
        String p[] = {"GWDCPCOL_GlobalProcedures"};
        int lid[] = {2};
        int lidpage[] = {0};

        // The instance is created before either setter is called on it, and all of this happens at
        // class load, ahead of any launcher call.
        projet = new GWDPPMXact();
        projet.setLangueProjet(lid, lidpage, 2, false);
        projet.setNomCollectionProcedure(p);

    }

    /**
     * Registration names are the strings other code uses to open a window, and they do not always
     * match the field names. For example, mWD_WIN_Configuracion is registered as WIN_Configuración
     * with an accented o, and so is mWD_WIN_Descripcion, so lookups must use the accented
     * spelling.
     */
    public GWDPPMXact()
    {
        super();

        super.ajouterFenetre("WIN_Inicio", this.mWD_WIN_Inicio);
        super.ajouterFenetre("WIN_Table_Autorizaciones", this.mWD_WIN_Table_Autorizaciones);
        super.ajouterFenetre("WIN_Menu", this.mWD_WIN_Menu);
        super.ajouterFenetre("WIN_Form_EstimacionPro", this.mWD_WIN_Form_EstimacionPro);
        super.ajouterFenetre("WIN_Configuraci\u00f3n", this.mWD_WIN_Configuracion);
        super.ajouterFenetre("WIN_Table_AutorizacionesFacturas", this.mWD_WIN_Table_AutorizacionesFacturas);
        super.ajouterFenetre("WIN_Table_AutorizacionesFacturasRes", this.mWD_WIN_Table_AutorizacionesFacturasRes);
        super.ajouterFenetre("WIN_Autorizaciones", this.mWD_WIN_Autorizaciones);
        super.ajouterFenetre("WIN_Form_Requisicion", this.mWD_WIN_Form_Requisicion);
        super.ajouterFenetre("WIN_Form_OrdenCambio", this.mWD_WIN_Form_OrdenCambio);
        super.ajouterFenetre("WIN_Form_OrdenTrabajo", this.mWD_WIN_Form_OrdenTrabajo);
        super.ajouterFenetre("WIN_Descripci\u00f3n", this.mWD_WIN_Descripcion);
        super.ajouterFenetre("WIN_Form_GIOrdenTrabajo", this.mWD_WIN_Form_GIOrdenTrabajo);
        super.ajouterFenetre("WIN_Form_GIOrdenCambio", this.mWD_WIN_Form_GIOrdenCambio);
        super.ajouterFenetre("WIN_Form_GIEstimacionOT", this.mWD_WIN_Form_GIEstimacionOT);
        super.ajouterFenetre("WIN_ResumenFacturacion", this.mWD_WIN_ResumenFacturacion);
        super.ajouterFenetre("WIN_Form_OrdenCompra", this.mWD_WIN_Form_OrdenCompra);
        // The two internal windows use a separate registration call from the regular windows
        // above, so moving one between the lists changes how it is registered.
        super.ajouterFenetreInterne("IW_SLIDE_MENU", this.mWD_IW_SLIDE_MENU);
        super.ajouterFenetreInterne("IW_LOADING", this.mWD_IW_LOADING);

// The service is declared under the name PMXAct with its description address. initProjet later
// fetches the client by that same name to override the call address, so the two strings must stay
// identical.
fr.pcsoft.wdjava.ws.WDWSManager.declarerWebService(
    "PMXAct", "http://server.example:81/PMXACT_WEB/awws/PMXAct.awws?wsdl"); 

    }

    /**
     * Static so the launcher can call it without holding an instance; it works only because the
     * static block has already assigned projet.
     */
    static void initApplication()
    {
        projet.initialiserProjet("PMXact", "Android application", null);
    }

    
    
    
    /**
     * Each call pairs a design-time path string, kept exactly as written including any suffix
     * after the question mark, with the R identifier of the packaged drawable or raw file. Paths
     * differing only by such a suffix, such as ANL18022.PNG and ANL18022-S.PNG?E5, map to
     * different resources.
     */
    protected void declarerRessources()
    {
        super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS 24\\PMXACT\\ANL01611.PNG", R.drawable.anl01611_31, "");
        super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS 24\\PMXACT\\ANL18022.PNG", R.drawable.anl18022_30, "");
        super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS 24\\PMXACT\\ANL12442H.PNG", R.drawable.anl12442h_29, "");
        super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS 24\\PMXACT\\ANL12440.PNG", R.drawable.anl12440_28, "");
        super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS 24\\PMXACT\\ANL01610A.PNG", R.drawable.anl01610a_27, "");
        super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS 24\\PMXACT\\LEFT16.PNG", R.drawable.left16_26, "");
        super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS 24\\PMXACT\\CONFIGURATION40.PNG", R.drawable.configuration40_25, "");
        super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS 24\\PMXACT\\OFFICE2007_SELECTION.GIF?_3NP_4_4_4_4", R.drawable.office2007_selection_24_np3_4_4_4_4, "");
        super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS 24\\PMXACT\\OFFICE2007_CB_ANIM.GIF?E5_3NP_2_2_2_2", R.drawable.office2007_cb_anim_23_np3_2_2_2_2_selector, "");
        super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS 24\\PMXACT\\ANL01360.PNG", R.drawable.anl01360_22, "");
        super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS 24\\PMXACT\\ANL18118B.PNG", R.drawable.anl18118b_21, "");
        super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS 24\\PMXACT\\100 H20101.PNG?E5_A1A5A1A5A1_2NP", R.drawable.a00_h20101_20_np2_selector_anim, "");
        super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS 24\\PMXACT\\TEMPLATES\\WM\\210 MATERIAL DESIGN INDIGO\\MATERIAL DESIGN INDIGO_ROLLOVER.PNG", R.drawable.material_design_indigo_rollover_19, "");
        super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS 24\\PMXACT\\TEMPLATES\\WM\\210 MATERIAL DESIGN INDIGO\\MATERIAL DESIGN INDIGO_RADIO.PNG?E12_Radio", R.drawable.material_design_indigo_radio_18_selector, "");
        super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS 24\\PMXACT\\TEMPLATES\\WM\\210 MATERIAL DESIGN INDIGO\\MATERIAL DESIGN INDIGO_PICT_SAVE_16_5.PNG", R.drawable.material_design_indigo_pict_save_16_5_17, "");
        super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS 24\\PMXACT\\TEMPLATES\\WM\\210 MATERIAL DESIGN INDIGO\\MATERIAL DESIGN INDIGO_COMBO.PNG?E5_3NP_32_6_42_6", R.drawable.material_design_indigo_combo_16_np3_32_6_42_6_selector, "");
        super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS 24\\PMXACT\\TEMPLATES\\WM\\210 MATERIAL DESIGN INDIGO\\MATERIAL DESIGN INDIGO_CBOX.PNG?E12_Radio", R.drawable.material_design_indigo_cbox_15_selector, "");
        super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS 24\\PMXACT\\TEMPLATES\\WM\\210 MATERIAL DESIGN INDIGO\\MATERIAL DESIGN INDIGO_BTN_STD.PNG?E5_3NP_10_10_10_10", R.drawable.material_design_indigo_btn_std_14_np3_10_10_10_10_selector, "");
        super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS 24\\PMXACT\\TEMPLATES\\WM\\210 MATERIAL DESIGN INDIGO\\MATERIAL DESIGN INDIGO_BREAK_PICT.PNG?E2_", R.drawable.material_design_indigo_break_pict_13_selector, "");
        super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS 24\\PMXACT\\TEMPLATES\\WM\\210 MATERIAL DESIGN INDIGO\\MATERIAL DESIGN INDIGO_BREAK.PNG", R.drawable.material_design_indigo_break_12, "");
        super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS 24\\PMXACT\\OFFICE2007_ROLLOVER.GIF", R.drawable.office2007_rollover_11, "");
        super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS 24\\PMXACT\\LOADING_APPLE.GIF", R.drawable.loading_apple_10, "");
        super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS 24\\PMXACT\\IOS_ZR_ARROW.PNG", R.drawable.ios_zr_arrow_9, "");
        super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS 24\\PMXACT\\FILTER.PNG", R.drawable.filter_8, "");
        super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS 24\\PMXACT\\LOGO-WHITE.PNG", R.drawable.logo_white_7, "");
        super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS 24\\PMXACT\\HOME-BKG.PNG", R.drawable.home_bkg_6, "");
        super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS 24\\PMXACT\\ANL18022-S.PNG?E5", R.drawable.anl18022_s_5_selector, "");
        super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS 24\\PMXACT\\ANL12442H-S.PNG?E5", R.drawable.anl12442h_s_4_selector, "");
        super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS 24\\PMXACT\\ANL12440-S.PNG?E5", R.drawable.anl12440_s_3_selector, "");
        super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS 24\\PMXACT\\ANL01610A-S.PNG?E5", R.drawable.anl01610a_s_2_selector, "");
        // The service description is bundled as a raw resource and keyed by its remote address,
        // the same address passed to declarerWebService.
        super.ajouterFichierAssocie("http://server.example:81/PMXACT_WEB/awws/PMXAct.awws?wsdl", R.raw.pmxact_1, "");
        // Fonts are registered by family name together with the asset file that provides them; the
        // family name is what the registration associates with that file.
        super.ajouterPolicePerso("Roboto Black", "roboto_black_1.ttf");
        super.ajouterPolicePerso("Roboto Black", "roboto_black_1.ttf");
        super.ajouterPolicePerso("Roboto Condensed", "robotocondensed_regular_1.ttf");
        super.ajouterPolicePerso("Roboto Condensed", "robotocondensed_regular_1.ttf");
        super.ajouterPolicePerso("Roboto Light", "roboto_light_1.ttf");
        super.ajouterPolicePerso("Roboto Light", "roboto_light_1.ttf");
        super.ajouterPolicePerso("Roboto", "roboto_regular_1.ttf");
        super.ajouterPolicePerso("Roboto", "roboto_regular_1.ttf");
        super.ajouterPolicePerso("Roboto Thin", "roboto_thin_1.ttf");
        super.ajouterPolicePerso("Roboto Thin", "roboto_thin_1.ttf");

    }

    /**
     * Each global is created first, then given its value, then registered by name. This way the
     * static field and a lookup by name both reach the same WDChaineU object.
     */
    public void initProjet()
    {
        vWD_gsPlatform = new WDChaineU();
        // gsPlatform always holds ANDROID once initProjet has run; no other assignment to it
        // appears in this class.
        vWD_gsPlatform.setValeur("ANDROID");
        
        super.ajouterVariableGlobale("gsPlatform", vWD_gsPlatform);

        // gsUsuario is registered with no value set here.
        vWD_gsUsuario = new WDChaineU();
        super.ajouterVariableGlobale("gsUsuario", vWD_gsUsuario);

                // picks the web service address depending on the runtime flag
                if (TestMode.isActive().getBoolean()) {
                    // Both branches fetch the client by the same service and port names and change
                    // only PROP_ADRESSE. The address override therefore depends on the service
                    // declared in the constructor, which must run before initProjet.
                    WDWSManager.getClientWS("PMXAct", "PMXAct").setProp(EWDPropriete.PROP_ADRESSE, "https://intranet.example/PMXACT_WEB/awws/PMXAct.awws"); 
                } else {
                    // Any run where TestMode reports inactive takes this branch, so this is the
                    // address used whenever the flag is off.
                    WDWSManager.getClientWS("PMXAct", "PMXAct").setProp(EWDPropriete.PROP_ADRESSE, "https://customer.example/PMXACT_WEB/awws/PMXAct.awws"); 
                }

    
    }
    
    
}
