package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.conversion.Conversions;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.ChampBase;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetreInterne;

/**
 * Content of the left sliding menus: one entry per destination of WIN_Menu, with the plain icons
 * of its buttons, and a return to the menu.
 */
public class GWDFIIW_SLIDE_MENU extends WDFenetreInterne {

	// Déclaration des champs
	public GWDFIIW_SLIDE_MENU$GWDBTN_MENU mWD_BTN_MENU;
	public GWDFIIW_SLIDE_MENU$GWDBTN_AUTORIZACIONES_C mWD_BTN_AUTORIZACIONES_C;
	public GWDFIIW_SLIDE_MENU$GWDBTN_AUTORIZAR_FACT mWD_BTN_AUTORIZAR_FACT;
	public GWDFIIW_SLIDE_MENU$GWDBTN_RESUMEN_FACTURACIONCOBRANZA mWD_BTN_RESUMEN_FACTURACIONCOBRANZA;
	public GWDFIIW_SLIDE_MENU$GWDBTN_CONFIGURACION mWD_BTN_CONFIGURACION;

	// Constructeur
	public GWDFIIW_SLIDE_MENU() {
		super();
	}

	// Création des champs de la fenêtre
	@Override
	protected void creerChamps() {
		mWD_BTN_MENU = new GWDFIIW_SLIDE_MENU$GWDBTN_MENU(this);
		mWD_BTN_AUTORIZACIONES_C = new GWDFIIW_SLIDE_MENU$GWDBTN_AUTORIZACIONES_C(this);
		mWD_BTN_AUTORIZAR_FACT = new GWDFIIW_SLIDE_MENU$GWDBTN_AUTORIZAR_FACT(this);
		mWD_BTN_RESUMEN_FACTURACIONCOBRANZA = new GWDFIIW_SLIDE_MENU$GWDBTN_RESUMEN_FACTURACIONCOBRANZA(this);
		mWD_BTN_CONFIGURACION = new GWDFIIW_SLIDE_MENU$GWDBTN_CONFIGURACION(this);
	}

	// Déclaration des variables globales de la fenêtre
	@Override
	public void declarerGlobale(WDObjet[] parametres) {
		super.declarerGlobale(parametres);
	}

	// Initialisation des propriétés de la fenêtre et de ses champs
	@Override
	public void initialiserObjet() {
		super.setNom("IW_SLIDE_MENU");
		super.setTitre("");
		super.setCouleurFond(16777215);
		super.setTailleInitiale(360, 400);
		activerEcoute();
		mWD_BTN_MENU.initialiserObjet();
		super.ajouter("BTN_MENU", mWD_BTN_MENU);
		mWD_BTN_AUTORIZACIONES_C.initialiserObjet();
		super.ajouter("BTN_AUTORIZACIONES_C", mWD_BTN_AUTORIZACIONES_C);
		mWD_BTN_AUTORIZAR_FACT.initialiserObjet();
		super.ajouter("BTN_AUTORIZAR_FACT", mWD_BTN_AUTORIZAR_FACT);
		mWD_BTN_RESUMEN_FACTURACIONCOBRANZA.initialiserObjet();
		super.ajouter("BTN_RESUMEN_FACTURACIONCOBRANZA", mWD_BTN_RESUMEN_FACTURACIONCOBRANZA);
		mWD_BTN_CONFIGURACION.initialiserObjet();
		super.ajouter("BTN_CONFIGURACION", mWD_BTN_CONFIGURACION);
		super.terminerInitialisation();
	}

	// Initialisation de la fenêtre
	@Override
	public void init() {
		super.init();
		// The same access rules as the menu: its access string was read when the user opened it.
		if (Conversions.indexOf(GWDPPMXact.projet.mWD_WIN_Menu.vWD_sAccesos, new WDChaineU("PMX")).opInfEgal(0)) {
			mWD_BTN_AUTORIZACIONES_C.setProp(EWDPropriete.PROP_ETAT, ChampBase.ETAT_GRISE);
		}
		if (Conversions.indexOf(GWDPPMXact.projet.mWD_WIN_Menu.vWD_sAccesos, new WDChaineU("FWD")).opInfEgal(0)) {
			mWD_BTN_AUTORIZAR_FACT.setProp(EWDPropriete.PROP_ETAT, ChampBase.ETAT_GRISE);
		}
		if (Conversions.indexOf(GWDPPMXact.projet.mWD_WIN_Menu.vWD_sAccesos, new WDChaineU("FWD")).opInfEgal(0)) {
			mWD_BTN_RESUMEN_FACTURACIONCOBRANZA.setProp(EWDPropriete.PROP_ETAT, ChampBase.ETAT_GRISE);
		}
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
