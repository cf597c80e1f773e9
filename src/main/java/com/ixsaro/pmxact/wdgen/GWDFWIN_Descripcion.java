package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Shows the text given as its parameter. Nothing in the project opens it.
 */
public class GWDFWIN_Descripcion extends WDFenetre {

	// Déclaration des champs
	public GWDFWIN_Descripcion$GWDMZ_Descripcion mWD_MZ_Descripcion;
	public GWDFWIN_Descripcion$GWDACTB_ActionBar mWD_ACTB_ActionBar;

	// Constructeur
	public GWDFWIN_Descripcion() {
		super();
	}

	// Création des champs de la fenêtre
	@Override
	protected void creerChamps() {
		mWD_MZ_Descripcion = new GWDFWIN_Descripcion$GWDMZ_Descripcion(this);
		mWD_ACTB_ActionBar = new GWDFWIN_Descripcion$GWDACTB_ActionBar(this);
	}

	// Déclaration des variables globales de la fenêtre
	@Override
	public void declarerGlobale(WDObjet[] parametres) {
		super.declarerGlobale(parametres);
		// One parameter: the text to show.
		int nNbParametres = parametres != null ? parametres.length : 0;
		if (nNbParametres > 0) {
			vWD_gsDescripcion = parametres[0];
		} else {
			vWD_gsDescripcion = null;
			erreurPassageParametreFenetre(nNbParametres, 1);
		}
		super.ajouterVariableGlobale("gsDescripcion", vWD_gsDescripcion);
		vWD_gsDescripcion = WDParametre.traiterParametre(vWD_gsDescripcion, 1, false, 16);
	}

	// Initialisation des propriétés de la fenêtre et de ses champs
	@Override
	public void initialiserObjet() {
		super.setNom("WIN_Descripción");
		super.setTitre("DESCRIPCIÓN");
		super.setCouleurFond(16777215);
		super.setTailleInitiale(360, 567);
		activerEcoute();
		mWD_MZ_Descripcion.initialiserObjet();
		super.ajouter("MZ_Descripcion", mWD_MZ_Descripcion);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		super.terminerInitialisation();
	}

	// Initialisation de la fenêtre
	@Override
	public void init() {
		super.init();
		mWD_MZ_Descripcion.setValeur(vWD_gsDescripcion);
	}

	// Variables globales
	public WDObjet vWD_gsDescripcion = WDVarNonAllouee.ref;

	@Override
	public boolean isAvecBarreDeTitre() {
		return true;
	}

	@Override
	public String getNomGabarit() {
		return "210 MATERIAL DESIGN INDIGO#WM";
	}
}
