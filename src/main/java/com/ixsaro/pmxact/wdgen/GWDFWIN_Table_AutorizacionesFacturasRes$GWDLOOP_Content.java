/*
 * Defines the repeated-row list inside its parent window, with five per-row attributes and ten
 * display controls, and reacts when a row is selected. It is built with a reference to its parent
 * window. initialiserObjet then attaches the list to that window, sets its layout and styling,
 * enables listening, builds the sub-objects through initialiserSousObjets, and only then finishes
 * initialization. Selecting a row compares that row's mWD_ATT_Aprobo and mWD_ATT_Reviso values. If
 * they are equal it shows a toast and stops; otherwise it opens
 * mWD_WIN_Table_AutorizacionesFacturas, passing the leading part of the row's mWD_ATT_CCosto.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.conversion.Conversions;
import fr.pcsoft.wdjava.conversion.Toasts;
import fr.pcsoft.wdjava.conversion.WindowControl;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

class GWDFWIN_Table_AutorizacionesFacturasRes$GWDLOOP_Content extends WDZoneRepetee
/*Accolade ouvrante*/ {

	/**
	 * Set once in the constructor and read by initialiserObjet to attach this list to the parent's
	 * window object, so it must be non-null before initialiserObjet runs.
	 */
	final GWDFWIN_Table_AutorizacionesFacturasRes parentWindow;
	
		GWDFWIN_Table_AutorizacionesFacturasRes$GWDLOOP_Content(GWDFWIN_Table_AutorizacionesFacturasRes fenetreParente)
		/*Accolade ouvrante*//*<Generation>*/
	{
		super();
		// The field initializers for the mWD_ sub-objects run right after super() and before this
		// assignment, so their constructors receive this list while parentWindow is still unset.
		this.parentWindow = fenetreParente;
		 
	}/*<Accolade*/


	 @Override
	public void activerEcoute()
	/*Accolade ouvrante*//*<Generation>*/
	{
		super.activerEcouteurSelection();
	}/*<Accolade*/

	 @Override
	public void initialiserObjet()
	/*Accolade ouvrante*//*<Generation>*/
	{
		super.initialiserObjet();
		super.setFenetre(parentWindow.getWDFenetreThis());
		super.setRectCompPrincipal(0, 0, 360, 82);
		super.setQuid(2739003500548495191L);
		super.setChecksum("650228211");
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
		super.setTailleInitiale(360, 563);
		super.setValeurInitiale("");
		super.setPlan(0);
		super.setTailleMin(0, 0);
		// Integer.MAX_VALUE on both axes leaves the size with no practical upper bound, while the
		// minimum above is zero.
		super.setTailleMax(java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE);
		super.setVisibleInitial(true);
		super.setAltitude(1);
		super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
		super.setNumTab(1);
		super.setModeAscenseur(1, 1);
		super.setModeSelection(99);
		super.setSaisieEnCascade(false);
		super.setLettreAppel(65535);
		super.setEnregistrementSortieLigne(true);
		super.setPersistant(false);
		super.setParamAffichage(0, 0, 1, 357, 82);
		super.setBtnEnrouleDeroule(true);
		super.setScrollRapide(false, null);
		super.setDeplacementParDnd(0);
		super.setSwipe(0, "", false, false, "", false, false);
		super.setRecyclageChamp(false);
		super.setTauxParallaxe(0, 0);
		super.setPresenceLibelle(false);
		super.setStyleLibelle(2171169, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 8421504);
		super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
		super.setStyleSeparateurVerticaux(false, -1);
		super.setStyleSeparateurHorizontaux(0, -1);
		super.setDessinerLigneVide(false);
		super.setCouleurCellule(-1, 15855858, 2171169, 14330015, -1);
		super.setImagePlusMoins("C:\\My Mobile Projects 24\\PMXact\\Templates\\WM\\210 Material Design Indigo\\Material Design Indigo_Break_Pict@dpi1x.png?E2_");
		// Listening is enabled and every attribute and control is built and registered before
		// terminerInitialisation, so initialization is closed only after the sub-objects exist in
		// the list.
		activerEcoute();
		initialiserSousObjets();
		super.terminerInitialisation();
	}/*<Accolade*/

	 @Override
	public void initialiserSousObjets()
	/*Accolade ouvrante*//*<Generation>*/
	{
		// Attributes are registered first through ajouterAttributZR, then controls by name through
		// ajouterChamp. Each sub-object is initialized just before it is registered, and
		// creerAttributAuto runs only after all explicit registrations.
		super.initialiserSousObjets();
		mWD_ATT_CCosto.initialiserObjet();
		super.ajouterAttributZR(mWD_ATT_CCosto);
		mWD_ATT_Fecha.initialiserObjet();
		super.ajouterAttributZR(mWD_ATT_Fecha);
		mWD_ATT_Valor.initialiserObjet();
		super.ajouterAttributZR(mWD_ATT_Valor);
		mWD_ATT_Reviso.initialiserObjet();
		super.ajouterAttributZR(mWD_ATT_Reviso);
		mWD_ATT_Aprobo.initialiserObjet();
		super.ajouterAttributZR(mWD_ATT_Aprobo);
		mWD_IMG_Bullet.initialiserObjet();
		super.ajouterChamp("IMG_Bullet", mWD_IMG_Bullet);
		mWD_STC_CCosto.initialiserObjet();
		super.ajouterChamp("STC_CCosto", mWD_STC_CCosto);
		mWD_STC_TFecha.initialiserObjet();
		super.ajouterChamp("STC_TFecha", mWD_STC_TFecha);
		mWD_STC_Fecha.initialiserObjet();
		super.ajouterChamp("STC_Fecha", mWD_STC_Fecha);
		mWD_STC_TValor.initialiserObjet();
		super.ajouterChamp("STC_TValor", mWD_STC_TValor);
		mWD_STC_Valor.initialiserObjet();
		super.ajouterChamp("STC_Valor", mWD_STC_Valor);
		mWD_STC_TReviso.initialiserObjet();
		super.ajouterChamp("STC_TReviso", mWD_STC_TReviso);
		mWD_STC_Revisar.initialiserObjet();
		super.ajouterChamp("STC_Revisar", mWD_STC_Revisar);
		mWD_STC_TReviso1.initialiserObjet();
		super.ajouterChamp("STC_TReviso1", mWD_STC_TReviso1);
		mWD_STC_Autorizar.initialiserObjet();
		super.ajouterChamp("STC_Autorizar", mWD_STC_Autorizar);
		creerAttributAuto();
	}/*<Accolade*/



	/**
	 * Each sub-object is created at construction time with this list as its owner, but it stays
	 * uninitialized until initialiserSousObjets calls its initialiserObjet.
	 */
	public GWDFWIN_Table_AutorizacionesFacturasRes$GWDLOOP_Content$GWDATT_CCosto mWD_ATT_CCosto = new GWDFWIN_Table_AutorizacionesFacturasRes$GWDLOOP_Content$GWDATT_CCosto(this);


	public GWDFWIN_Table_AutorizacionesFacturasRes$GWDLOOP_Content$GWDATT_Fecha mWD_ATT_Fecha = new GWDFWIN_Table_AutorizacionesFacturasRes$GWDLOOP_Content$GWDATT_Fecha(this);


	public GWDFWIN_Table_AutorizacionesFacturasRes$GWDLOOP_Content$GWDATT_Valor mWD_ATT_Valor = new GWDFWIN_Table_AutorizacionesFacturasRes$GWDLOOP_Content$GWDATT_Valor(this);


	public GWDFWIN_Table_AutorizacionesFacturasRes$GWDLOOP_Content$GWDATT_Reviso mWD_ATT_Reviso = new GWDFWIN_Table_AutorizacionesFacturasRes$GWDLOOP_Content$GWDATT_Reviso(this);


	public GWDFWIN_Table_AutorizacionesFacturasRes$GWDLOOP_Content$GWDATT_Aprobo mWD_ATT_Aprobo = new GWDFWIN_Table_AutorizacionesFacturasRes$GWDLOOP_Content$GWDATT_Aprobo(this);


	public GWDFWIN_Table_AutorizacionesFacturasRes$GWDLOOP_Content$GWDIMG_Bullet mWD_IMG_Bullet = new GWDFWIN_Table_AutorizacionesFacturasRes$GWDLOOP_Content$GWDIMG_Bullet(this);


	public GWDFWIN_Table_AutorizacionesFacturasRes$GWDLOOP_Content$GWDSTC_CCosto mWD_STC_CCosto = new GWDFWIN_Table_AutorizacionesFacturasRes$GWDLOOP_Content$GWDSTC_CCosto(this);


	public GWDFWIN_Table_AutorizacionesFacturasRes$GWDLOOP_Content$GWDSTC_TFecha mWD_STC_TFecha = new GWDFWIN_Table_AutorizacionesFacturasRes$GWDLOOP_Content$GWDSTC_TFecha(this);


	public GWDFWIN_Table_AutorizacionesFacturasRes$GWDLOOP_Content$GWDSTC_Fecha mWD_STC_Fecha = new GWDFWIN_Table_AutorizacionesFacturasRes$GWDLOOP_Content$GWDSTC_Fecha(this);


	public GWDFWIN_Table_AutorizacionesFacturasRes$GWDLOOP_Content$GWDSTC_TValor mWD_STC_TValor = new GWDFWIN_Table_AutorizacionesFacturasRes$GWDLOOP_Content$GWDSTC_TValor(this);


	public GWDFWIN_Table_AutorizacionesFacturasRes$GWDLOOP_Content$GWDSTC_Valor mWD_STC_Valor = new GWDFWIN_Table_AutorizacionesFacturasRes$GWDLOOP_Content$GWDSTC_Valor(this);


	public GWDFWIN_Table_AutorizacionesFacturasRes$GWDLOOP_Content$GWDSTC_TReviso mWD_STC_TReviso = new GWDFWIN_Table_AutorizacionesFacturasRes$GWDLOOP_Content$GWDSTC_TReviso(this);


	public GWDFWIN_Table_AutorizacionesFacturasRes$GWDLOOP_Content$GWDSTC_Revisar mWD_STC_Revisar = new GWDFWIN_Table_AutorizacionesFacturasRes$GWDLOOP_Content$GWDSTC_Revisar(this);


	public GWDFWIN_Table_AutorizacionesFacturasRes$GWDLOOP_Content$GWDSTC_TReviso1 mWD_STC_TReviso1 = new GWDFWIN_Table_AutorizacionesFacturasRes$GWDLOOP_Content$GWDSTC_TReviso1(this);


	public GWDFWIN_Table_AutorizacionesFacturasRes$GWDLOOP_Content$GWDSTC_Autorizar mWD_STC_Autorizar = new GWDFWIN_Table_AutorizacionesFacturasRes$GWDLOOP_Content$GWDSTC_Autorizar(this);


	 @Override
	public void selectionLigne()
	/*Accolade ouvrante*//*<Generation>*/
	{
		// Base selection handling runs first; the checks below then read attribute values in the
		// context returned by WDContexte.getMoiMeme().
		super.selectionLigne();
		// Holder for the single parameter passed to the opened window; because it is a WDEntier4,
		// the extracted text is assigned into a 4-byte integer type.
		WDObjet objet = new WDEntier4();
		// Equal values, for example 4 and 4, show the toast and return without opening any window,
		// so only rows with differing values reach the extraction below.
		if (mWD_ATT_Aprobo.get(WDContexte.getMoiMeme()).opEgal(mWD_ATT_Reviso.get(WDContexte.getMoiMeme())))
			/*Accolade ouvrante*//*<Generation>*/
		{
			Toasts.show("No hay facturas por autorizar, todas estan pendientes por revisar primero.", 0, 1, 1);
			return;
		}/*<Accolade*/
		// Takes the first " - " separated part of the cost centre and opens the authorizations table with it
		objet.setValeur(Conversions.extractString(mWD_ATT_CCosto.get(WDContexte.getMoiMeme()), 1, new WDChaineU(" - ")));
		// For a cost centre such as "15 - Norte", rank 1 of the " - " split gives "15", and the
		// one-element array carries that value to the opened window as its only parameter.
		WindowControl.openWindow(GWDPPMXact.projet.mWD_WIN_Table_AutorizacionesFacturas
				, new WDObjet[]{
					objet
				});
	}/*<Accolade*/

} /*Accolade fermante*/
