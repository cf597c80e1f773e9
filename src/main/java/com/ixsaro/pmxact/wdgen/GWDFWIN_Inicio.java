package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * First window of the project: the user enters a user name, then the menu opens.
 */
public class GWDFWIN_Inicio extends WDFenetre {

	// Déclaration des champs
	public GWDFWIN_Inicio$GWDIMG_BKG mWD_IMG_BKG;
	public GWDFWIN_Inicio$GWDIMG_LOGO mWD_IMG_LOGO;
	public GWDFWIN_Inicio$GWDEDT_USUARIO mWD_EDT_USUARIO;
	public GWDFWIN_Inicio$GWDBTN_ENTRAR mWD_BTN_ENTRAR;

	// Constructeur
	public GWDFWIN_Inicio() {
		super();
	}

	// Création des champs de la fenêtre
	@Override
	protected void creerChamps() {
		mWD_IMG_BKG = new GWDFWIN_Inicio$GWDIMG_BKG(this);
		mWD_IMG_LOGO = new GWDFWIN_Inicio$GWDIMG_LOGO(this);
		mWD_EDT_USUARIO = new GWDFWIN_Inicio$GWDEDT_USUARIO(this);
		mWD_BTN_ENTRAR = new GWDFWIN_Inicio$GWDBTN_ENTRAR(this);
	}

	// Déclaration des variables globales de la fenêtre
	@Override
	public void declarerGlobale(WDObjet[] parametres) {
		super.declarerGlobale(parametres);
	}

	// Initialisation des propriétés de la fenêtre et de ses champs
	@Override
	public void initialiserObjet() {
		super.setNom("WIN_Inicio");
		super.setTitre("PMXact");
		super.setCouleurFond(16777215);
		super.setTailleInitiale(360, 567);
		activerEcoute();
		mWD_IMG_BKG.initialiserObjet();
		super.ajouter("IMG_BKG", mWD_IMG_BKG);
		mWD_IMG_LOGO.initialiserObjet();
		super.ajouter("IMG_LOGO", mWD_IMG_LOGO);
		mWD_EDT_USUARIO.initialiserObjet();
		super.ajouter("EDT_USUARIO", mWD_EDT_USUARIO);
		mWD_BTN_ENTRAR.initialiserObjet();
		super.ajouter("BTN_ENTRAR", mWD_BTN_ENTRAR);
		super.terminerInitialisation();
	}

	@Override
	public boolean isAvecBarreDeTitre() {
		return false;
	}

	@Override
	public String getNomGabarit() {
		return "110 OFFICE2007#WM";
	}
}
