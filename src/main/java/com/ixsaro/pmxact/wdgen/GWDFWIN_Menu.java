/*
 * Builds the WIN_Menu window. creerChamps constructs its nine controls with this window as owner.
 * initialiserObjet sets the window's own properties and then initializes and registers each
 * control by name. declarerGlobale fetches the user's access string from a web service and sets
 * buttons to ChampBase.ETAT_GRISE when their access code check fails. Because initialiserObjet and
 * declarerGlobale both dereference the control fields, creerChamps must run before either of them,
 * or they throw NullPointerException.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.conversion.Conversions;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.ChampBase;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ws.WDWSManager;

public class GWDFWIN_Menu extends WDFenetre
{
	public GWDFWIN_Menu$GWDBTN_AUTORIZACIONES_C mWD_BTN_AUTORIZACIONES_C;
	public GWDFWIN_Menu$GWDBTN_AUTORIZAR_FACT mWD_BTN_AUTORIZAR_FACT;
	public GWDFWIN_Menu$GWDBTN_CONSULTAS mWD_BTN_CONSULTAS;
	public GWDFWIN_Menu$GWDBTN_CONFIGURACION mWD_BTN_CONFIGURACION;
	public GWDFWIN_Menu$GWDBTN_RESUMEN_FACTURACIONCOBRANZA mWD_BTN_RESUMEN_FACTURACIONCOBRANZA;
	public GWDFWIN_Menu$GWDIMG_BKG mWD_IMG_BKG;
	public GWDFWIN_Menu$GWDIMG_NoName1 mWD_IMG_NoName1;
	public GWDFWIN_Menu$GWDMZ_Menu mWD_MZ_Menu;
	public GWDFWIN_Menu$GWDSTC_LEYENDA mWD_STC_LEYENDA;

	// Variables globales
	public WDObjet vWD_sAccesos;

	// Constructeur
	public GWDFWIN_Menu()
	{
		super();
		// Placeholder until declarerGlobale replaces it with a WDChaineU that holds the web
		// service result.
		vWD_sAccesos = WDVarNonAllouee.ref;
	}

	protected void creerChamps()
	{
		// Constructing a control does not configure it. initialiserObjet configures the controls
		// in this same order.
		mWD_IMG_BKG = new GWDFWIN_Menu$GWDIMG_BKG(this);
		mWD_MZ_Menu = new GWDFWIN_Menu$GWDMZ_Menu(this);
		mWD_IMG_NoName1 = new GWDFWIN_Menu$GWDIMG_NoName1(this);
		mWD_STC_LEYENDA = new GWDFWIN_Menu$GWDSTC_LEYENDA(this);
		mWD_BTN_AUTORIZACIONES_C = new GWDFWIN_Menu$GWDBTN_AUTORIZACIONES_C(this);
		mWD_BTN_AUTORIZAR_FACT = new GWDFWIN_Menu$GWDBTN_AUTORIZAR_FACT(this);
		mWD_BTN_CONSULTAS = new GWDFWIN_Menu$GWDBTN_CONSULTAS(this);
		mWD_BTN_CONFIGURACION = new GWDFWIN_Menu$GWDBTN_CONFIGURACION(this);
		mWD_BTN_RESUMEN_FACTURACIONCOBRANZA = new GWDFWIN_Menu$GWDBTN_RESUMEN_FACTURACIONCOBRANZA(this);
	}

	// Déclarer les variables globales
	public void declarerGlobale(final WDObjet[] aoParam)
	{
		super.declarerGlobale(aoParam);
		// Variable sAccesos
		vWD_sAccesos = new WDChaineU();
		// Sends GWDPPMXact.vWD_gsUsuario as the only argument of AccesosUsuarioApp on the
		// PMXAct client, and stores the result.
		vWD_sAccesos.setValeur(WDWSManager.getClientWS("PMXAct", "PMXAct").invoquerMethode("AccesosUsuarioApp", new WDObjet[] {GWDPPMXact.vWD_gsUsuario}));
		// Registered only after the value is set, so the global named sAccesos already holds the
		// service result.
		super.ajouterVariableGlobale("sAccesos", vWD_sAccesos);
		// Changer l'état des boutons selon sAccesos
		if(Conversions.indexOf(vWD_sAccesos, new WDChaineU("PMX")).opInfEgal(0))
		{
			// Taken when Conversions.indexOf returns 0 or less for "PMX". With any result above 0,
			// the button keeps its initial state 0.
			mWD_BTN_AUTORIZACIONES_C.setProp(EWDPropriete.PROP_ETAT, ChampBase.ETAT_GRISE);
		}
		if(Conversions.indexOf(vWD_sAccesos, new WDChaineU("FWD")).opInfEgal(0))
		{
			// One "FWD" check drives both buttons. A result above 0 leaves both untouched here.
			mWD_BTN_RESUMEN_FACTURACIONCOBRANZA.setProp(EWDPropriete.PROP_ETAT, ChampBase.ETAT_GRISE);
			mWD_BTN_AUTORIZAR_FACT.setProp(EWDPropriete.PROP_ETAT, ChampBase.ETAT_GRISE);
		}
	}

	/**
	 * This override and the ones after it return constants, so these window settings never vary at
	 * runtime.
	 */
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	public boolean isAvecBarreDeTitre()
	{
		return false;
	}

	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	public boolean isMaximisee()
	{
		return true;
	}

	public int getModeActionBar()
	{
		return 0;
	}

	public int getModeBarreSysteme()
	{
		return 1;
	}

	// Démarrer l'écoute des événements
	public void activerEcoute()
	{
	}

	// Récupérer le nom du gabarit associé à cet objet
	public String getNomGabarit()
	{
		return "110 OFFICE2007#WM";
	}

	public boolean isThemeDark()
	{
		return false;
	}

	// Initialiser la fenêtre
	public void initialiserObjet()
	{
		super.setQuid(2653608834761464667L);
		super.setChecksum("637695041");
		super.setNom("WIN_Menu");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(360, 615);
		super.setTitre("");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(2);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		// Empty for this window, so the window itself registers no listener here.
		activerEcoute();
		// Each control is initialized before ajouter registers it under the same name its own
		// setNom uses, as the button classes show.
		mWD_IMG_BKG.initialiserObjet();
		super.ajouter("IMG_BKG", mWD_IMG_BKG);
		mWD_MZ_Menu.initialiserObjet();
		super.ajouter("MZ_Menu", mWD_MZ_Menu);
		mWD_IMG_NoName1.initialiserObjet();
		super.ajouter("IMG_NoName1", mWD_IMG_NoName1);
		mWD_STC_LEYENDA.initialiserObjet();
		super.ajouter("STC_LEYENDA", mWD_STC_LEYENDA);
		mWD_BTN_AUTORIZACIONES_C.initialiserObjet();
		super.ajouter("BTN_AUTORIZACIONES_C", mWD_BTN_AUTORIZACIONES_C);
		mWD_BTN_AUTORIZAR_FACT.initialiserObjet();
		super.ajouter("BTN_AUTORIZAR_FACT", mWD_BTN_AUTORIZAR_FACT);
		mWD_BTN_CONSULTAS.initialiserObjet();
		super.ajouter("BTN_CONSULTAS", mWD_BTN_CONSULTAS);
		mWD_BTN_CONFIGURACION.initialiserObjet();
		super.ajouter("BTN_CONFIGURACION", mWD_BTN_CONFIGURACION);
		mWD_BTN_RESUMEN_FACTURACIONCOBRANZA.initialiserObjet();
		super.ajouter("BTN_RESUMEN_FACTURACIONCOBRANZA", mWD_BTN_RESUMEN_FACTURACIONCOBRANZA);
		// Called once every control has been added.
		super.terminerInitialisation();
	}

}
