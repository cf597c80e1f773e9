package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.conversion.ExecutionPaths;
import fr.pcsoft.wdjava.conversion.IniFiles;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Configuration: the range of cost centres [PARAMS] CCOSTOINI/CCOSTOFIN of PMXact.ini in the
 * execution folder.
 */
public class GWDFWIN_Configuracion extends WDFenetre {

	// Déclaration des champs
	public GWDFWIN_Configuracion$GWDIMG_CONFIG mWD_IMG_CONFIG;
	public GWDFWIN_Configuracion$GWDSTC_TITULO mWD_STC_TITULO;
	public GWDFWIN_Configuracion$GWDEDT_CCOSTOINI mWD_EDT_CCOSTOINI;
	public GWDFWIN_Configuracion$GWDEDT_CCOSTOFIN mWD_EDT_CCOSTOFIN;
	public GWDFWIN_Configuracion$GWDBTN_GUARDAR mWD_BTN_GUARDAR;
	public GWDFWIN_Configuracion$GWDACTB_ActionBar mWD_ACTB_ActionBar;

	// Constructeur
	public GWDFWIN_Configuracion() {
		super();
	}

	// Création des champs de la fenêtre
	@Override
	protected void creerChamps() {
		mWD_IMG_CONFIG = new GWDFWIN_Configuracion$GWDIMG_CONFIG(this);
		mWD_STC_TITULO = new GWDFWIN_Configuracion$GWDSTC_TITULO(this);
		mWD_EDT_CCOSTOINI = new GWDFWIN_Configuracion$GWDEDT_CCOSTOINI(this);
		mWD_EDT_CCOSTOFIN = new GWDFWIN_Configuracion$GWDEDT_CCOSTOFIN(this);
		mWD_BTN_GUARDAR = new GWDFWIN_Configuracion$GWDBTN_GUARDAR(this);
		mWD_ACTB_ActionBar = new GWDFWIN_Configuracion$GWDACTB_ActionBar(this);
	}

	// Déclaration des variables globales de la fenêtre
	@Override
	public void declarerGlobale(WDObjet[] parametres) {
		super.declarerGlobale(parametres);
	}

	// Initialisation des propriétés de la fenêtre et de ses champs
	@Override
	public void initialiserObjet() {
		super.setNom("WIN_Configuración");
		super.setTitre("CONFIGURACIÓN");
		super.setCouleurFond(16777215);
		super.setTailleInitiale(360, 567);
		activerEcoute();
		mWD_IMG_CONFIG.initialiserObjet();
		super.ajouter("IMG_CONFIG", mWD_IMG_CONFIG);
		mWD_STC_TITULO.initialiserObjet();
		super.ajouter("STC_TITULO", mWD_STC_TITULO);
		mWD_EDT_CCOSTOINI.initialiserObjet();
		super.ajouter("EDT_CCOSTOINI", mWD_EDT_CCOSTOINI);
		mWD_EDT_CCOSTOFIN.initialiserObjet();
		super.ajouter("EDT_CCOSTOFIN", mWD_EDT_CCOSTOFIN);
		mWD_BTN_GUARDAR.initialiserObjet();
		super.ajouter("BTN_GUARDAR", mWD_BTN_GUARDAR);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		super.terminerInitialisation();
	}

	// Initialisation de la fenêtre
	@Override
	public void init() {
		super.init();
		// The range that WIN_Table_Autorizaciones reads, with the same defaults.
		mWD_EDT_CCOSTOINI.setValeur(IniFiles.readKey("PARAMS", "CCOSTOINI", "0", ExecutionPaths.getExecutionFolder().opPlus("\\PMXact.ini").getString()));
		mWD_EDT_CCOSTOFIN.setValeur(IniFiles.readKey("PARAMS", "CCOSTOFIN", "9999", ExecutionPaths.getExecutionFolder().opPlus("\\PMXact.ini").getString()));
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
