package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetreInterne;

/**
 * Loading indicator: the loading image. Nothing in the project shows it.
 */
public class GWDFIIW_LOADING extends WDFenetreInterne {

	// Déclaration des champs
	public GWDFIIW_LOADING$GWDIMG_LOADING mWD_IMG_LOADING;

	// Constructeur
	public GWDFIIW_LOADING() {
		super();
	}

	// Création des champs de la fenêtre
	@Override
	protected void creerChamps() {
		mWD_IMG_LOADING = new GWDFIIW_LOADING$GWDIMG_LOADING(this);
	}

	// Déclaration des variables globales de la fenêtre
	@Override
	public void declarerGlobale(WDObjet[] parametres) {
		super.declarerGlobale(parametres);
	}

	// Initialisation des propriétés de la fenêtre et de ses champs
	@Override
	public void initialiserObjet() {
		super.setNom("IW_LOADING");
		super.setTitre("");
		super.setCouleurFond(16777215);
		super.setTailleInitiale(360, 100);
		activerEcoute();
		mWD_IMG_LOADING.initialiserObjet();
		super.ajouter("IMG_LOADING", mWD_IMG_LOADING);
		super.terminerInitialisation();
	}

	@Override
	public boolean isAvecBarreDeTitre() {
		return false;
	}

	@Override
	public String getNomGabarit() {
		return "210 MATERIAL DESIGN INDIGO#WM";
	}
}
