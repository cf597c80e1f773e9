/*
 * Holds the thirteen attribute objects and thirteen labels of the repeated zone, all created by
 * field initializers with this zone as owner. initialiserObjet sets the zone's name, geometry and
 * cell colours and enables selection listening. It then calls initialiserSousObjets, which
 * initializes each attribute and registers it with ajouterAttributZR, then initializes each label
 * and registers it with ajouterChamp under its name, and ends with creerAttributAuto. Each
 * attribute is bound to the caption of its matching label, so row values reach the screen through
 * those labels. On selection, selectionLigne runs the base handling and then opens
 * mWD_WIN_Autorizaciones of GWDPPMXact.projet.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.conversion.WindowControl;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * One row per cost centre: its header, then six categories with their count and amount. Selecting
 * a row opens the documents of that cost centre.
 */
class GWDFWIN_Table_Autorizaciones$GWDLOOP_Content extends WDZoneRepetee
{
	/**
	 * Owning window; every label reads it in setFenetre, and selectionLigne reads its
	 * vWD_Consulta. It is set only in the constructor, so it is still null while the field
	 * initializers below run.
	 */
	final GWDFWIN_Table_Autorizaciones parentWindow;

	/**
	 * Attribute objects: their constructors only store this zone, and each reads its matching
	 * mWD_STC_ label only in initialiserObjet, so declaring them before the labels they bind to is
	 * harmless.
	 */
	public GWDFWIN_Table_Autorizaciones$GWDLOOP_Content$GWDATT_CCosto mWD_ATT_CCosto = new GWDFWIN_Table_Autorizaciones$GWDLOOP_Content$GWDATT_CCosto(this);
	public GWDFWIN_Table_Autorizaciones$GWDLOOP_Content$GWDATT_Titulo mWD_ATT_Titulo = new GWDFWIN_Table_Autorizaciones$GWDLOOP_Content$GWDATT_Titulo(this);
	public GWDFWIN_Table_Autorizaciones$GWDLOOP_Content$GWDATT_SubTitulo mWD_ATT_SubTitulo = new GWDFWIN_Table_Autorizaciones$GWDLOOP_Content$GWDATT_SubTitulo(this);
	public GWDFWIN_Table_Autorizaciones$GWDLOOP_Content$GWDATT_Titulo1 mWD_ATT_Titulo1 = new GWDFWIN_Table_Autorizaciones$GWDLOOP_Content$GWDATT_Titulo1(this);
	public GWDFWIN_Table_Autorizaciones$GWDLOOP_Content$GWDATT_SubCaption1 mWD_ATT_SubCaption1 = new GWDFWIN_Table_Autorizaciones$GWDLOOP_Content$GWDATT_SubCaption1(this);
	public GWDFWIN_Table_Autorizaciones$GWDLOOP_Content$GWDATT_Titulo2 mWD_ATT_Titulo2 = new GWDFWIN_Table_Autorizaciones$GWDLOOP_Content$GWDATT_Titulo2(this);
	public GWDFWIN_Table_Autorizaciones$GWDLOOP_Content$GWDATT_SubCaption2 mWD_ATT_SubCaption2 = new GWDFWIN_Table_Autorizaciones$GWDLOOP_Content$GWDATT_SubCaption2(this);
	public GWDFWIN_Table_Autorizaciones$GWDLOOP_Content$GWDATT_Titulo3 mWD_ATT_Titulo3 = new GWDFWIN_Table_Autorizaciones$GWDLOOP_Content$GWDATT_Titulo3(this);
	public GWDFWIN_Table_Autorizaciones$GWDLOOP_Content$GWDATT_SubCaption3 mWD_ATT_SubCaption3 = new GWDFWIN_Table_Autorizaciones$GWDLOOP_Content$GWDATT_SubCaption3(this);
	public GWDFWIN_Table_Autorizaciones$GWDLOOP_Content$GWDATT_Titulo4 mWD_ATT_Titulo4 = new GWDFWIN_Table_Autorizaciones$GWDLOOP_Content$GWDATT_Titulo4(this);
	public GWDFWIN_Table_Autorizaciones$GWDLOOP_Content$GWDATT_SubCaption4 mWD_ATT_SubCaption4 = new GWDFWIN_Table_Autorizaciones$GWDLOOP_Content$GWDATT_SubCaption4(this);
	public GWDFWIN_Table_Autorizaciones$GWDLOOP_Content$GWDATT_Titulo5 mWD_ATT_Titulo5 = new GWDFWIN_Table_Autorizaciones$GWDLOOP_Content$GWDATT_Titulo5(this);
	public GWDFWIN_Table_Autorizaciones$GWDLOOP_Content$GWDATT_SubCaption5 mWD_ATT_SubCaption5 = new GWDFWIN_Table_Autorizaciones$GWDLOOP_Content$GWDATT_SubCaption5(this);
	/**
	 * Row labels, each paired with the attribute of the same suffix above, which binds to its
	 * caption; each is registered under a key equal to its setNom string.
	 */
	public GWDFWIN_Table_Autorizaciones$GWDLOOP_Content$GWDSTC_CCosto mWD_STC_CCosto = new GWDFWIN_Table_Autorizaciones$GWDLOOP_Content$GWDSTC_CCosto(this);
	public GWDFWIN_Table_Autorizaciones$GWDLOOP_Content$GWDSTC_Titulo mWD_STC_Titulo = new GWDFWIN_Table_Autorizaciones$GWDLOOP_Content$GWDSTC_Titulo(this);
	public GWDFWIN_Table_Autorizaciones$GWDLOOP_Content$GWDSTC_SubTitulo mWD_STC_SubTitulo = new GWDFWIN_Table_Autorizaciones$GWDLOOP_Content$GWDSTC_SubTitulo(this);
	public GWDFWIN_Table_Autorizaciones$GWDLOOP_Content$GWDSTC_Titulo1 mWD_STC_Titulo1 = new GWDFWIN_Table_Autorizaciones$GWDLOOP_Content$GWDSTC_Titulo1(this);
	public GWDFWIN_Table_Autorizaciones$GWDLOOP_Content$GWDSTC_SubCaption1 mWD_STC_SubCaption1 = new GWDFWIN_Table_Autorizaciones$GWDLOOP_Content$GWDSTC_SubCaption1(this);
	public GWDFWIN_Table_Autorizaciones$GWDLOOP_Content$GWDSTC_Titulo2 mWD_STC_Titulo2 = new GWDFWIN_Table_Autorizaciones$GWDLOOP_Content$GWDSTC_Titulo2(this);
	public GWDFWIN_Table_Autorizaciones$GWDLOOP_Content$GWDSTC_SubCaption2 mWD_STC_SubCaption2 = new GWDFWIN_Table_Autorizaciones$GWDLOOP_Content$GWDSTC_SubCaption2(this);
	public GWDFWIN_Table_Autorizaciones$GWDLOOP_Content$GWDSTC_Titulo3 mWD_STC_Titulo3 = new GWDFWIN_Table_Autorizaciones$GWDLOOP_Content$GWDSTC_Titulo3(this);
	public GWDFWIN_Table_Autorizaciones$GWDLOOP_Content$GWDSTC_SubCaption3 mWD_STC_SubCaption3 = new GWDFWIN_Table_Autorizaciones$GWDLOOP_Content$GWDSTC_SubCaption3(this);
	public GWDFWIN_Table_Autorizaciones$GWDLOOP_Content$GWDSTC_Titulo4 mWD_STC_Titulo4 = new GWDFWIN_Table_Autorizaciones$GWDLOOP_Content$GWDSTC_Titulo4(this);
	public GWDFWIN_Table_Autorizaciones$GWDLOOP_Content$GWDSTC_SubCaption4 mWD_STC_SubCaption4 = new GWDFWIN_Table_Autorizaciones$GWDLOOP_Content$GWDSTC_SubCaption4(this);
	public GWDFWIN_Table_Autorizaciones$GWDLOOP_Content$GWDSTC_Titulo5 mWD_STC_Titulo5 = new GWDFWIN_Table_Autorizaciones$GWDLOOP_Content$GWDSTC_Titulo5(this);
	public GWDFWIN_Table_Autorizaciones$GWDLOOP_Content$GWDSTC_SubCaption5 mWD_STC_SubCaption5 = new GWDFWIN_Table_Autorizaciones$GWDLOOP_Content$GWDSTC_SubCaption5(this);

	// Constructeur
	GWDFWIN_Table_Autorizaciones$GWDLOOP_Content(GWDFWIN_Table_Autorizaciones fenetreParente)
	{
		super();
		// Assigned after all field initializers have run, so the sub-objects can use parentWindow
		// only from their initialiserObjet, which is where they use it.
		this.parentWindow = fenetreParente;
	}

	// Démarrer l'écoute des événements
	public void activerEcoute()
	{
		// Enables selection listening; initialiserObjet calls this before the sub-objects are set
		// up.
		super.activerEcouteurSelection();
	}

	// Initialiser l'objet
	public void initialiserObjet()
	{
		super.initialiserObjet();
		// Attaches the zone to the window; the labels later attach to the same getWDFenetreThis()
		// result through zone.parentWindow.
		super.setFenetre(parentWindow.getWDFenetreThis());
		super.setNom("LOOP_Content");
		super.setPositionInitiale(0, 0);
		// 360 wide by 567 high; the labels span x 8 to 352, within this width.
		super.setTailleInitiale(360, 567);
		super.setPlan(0);
		super.setVisibleInitial(true);
		// The 360 passed here matches the zone width set above.
		super.setParamAffichage(0, 0, 1, 360, 176);
		// 2171169 is also the value every row label passes first to setStyleLibelle.
		super.setCouleurCellule(-1, 16709614, 2171169, 14330015, -1);
		// Listening is enabled before the sub-objects are created and before
		// terminerInitialisation, the same order each child's initialiserObjet follows with its
		// own activerEcoute.
		activerEcoute();
		initialiserSousObjets();
		// Runs last, after all sub-objects are registered.
		super.terminerInitialisation();
	}

	public void initialiserSousObjets()
	{
		// Base setup runs before any attribute or label is added.
		super.initialiserSousObjets();
		// Attributes first: each is initialized, which binds it to its label's caption, then
		// registered. The labels are not yet initialized at this point; the binding needs only
		// their object.
		mWD_ATT_CCosto.initialiserObjet();
		super.ajouterAttributZR(mWD_ATT_CCosto);
		mWD_ATT_Titulo.initialiserObjet();
		super.ajouterAttributZR(mWD_ATT_Titulo);
		mWD_ATT_SubTitulo.initialiserObjet();
		super.ajouterAttributZR(mWD_ATT_SubTitulo);
		mWD_ATT_Titulo1.initialiserObjet();
		super.ajouterAttributZR(mWD_ATT_Titulo1);
		mWD_ATT_SubCaption1.initialiserObjet();
		super.ajouterAttributZR(mWD_ATT_SubCaption1);
		mWD_ATT_Titulo2.initialiserObjet();
		super.ajouterAttributZR(mWD_ATT_Titulo2);
		mWD_ATT_SubCaption2.initialiserObjet();
		super.ajouterAttributZR(mWD_ATT_SubCaption2);
		mWD_ATT_Titulo3.initialiserObjet();
		super.ajouterAttributZR(mWD_ATT_Titulo3);
		mWD_ATT_SubCaption3.initialiserObjet();
		super.ajouterAttributZR(mWD_ATT_SubCaption3);
		mWD_ATT_Titulo4.initialiserObjet();
		super.ajouterAttributZR(mWD_ATT_Titulo4);
		mWD_ATT_SubCaption4.initialiserObjet();
		super.ajouterAttributZR(mWD_ATT_SubCaption4);
		mWD_ATT_Titulo5.initialiserObjet();
		super.ajouterAttributZR(mWD_ATT_Titulo5);
		mWD_ATT_SubCaption5.initialiserObjet();
		super.ajouterAttributZR(mWD_ATT_SubCaption5);
		// Labels next, in the same order as the attributes; each ajouterChamp key equals the
		// setNom string the label has just set, for example STC_CCosto.
		mWD_STC_CCosto.initialiserObjet();
		super.ajouterChamp("STC_CCosto", mWD_STC_CCosto);
		mWD_STC_Titulo.initialiserObjet();
		super.ajouterChamp("STC_Titulo", mWD_STC_Titulo);
		mWD_STC_SubTitulo.initialiserObjet();
		super.ajouterChamp("STC_SubTitulo", mWD_STC_SubTitulo);
		mWD_STC_Titulo1.initialiserObjet();
		super.ajouterChamp("STC_Titulo1", mWD_STC_Titulo1);
		mWD_STC_SubCaption1.initialiserObjet();
		super.ajouterChamp("STC_SubCaption1", mWD_STC_SubCaption1);
		mWD_STC_Titulo2.initialiserObjet();
		super.ajouterChamp("STC_Titulo2", mWD_STC_Titulo2);
		mWD_STC_SubCaption2.initialiserObjet();
		super.ajouterChamp("STC_SubCaption2", mWD_STC_SubCaption2);
		mWD_STC_Titulo3.initialiserObjet();
		super.ajouterChamp("STC_Titulo3", mWD_STC_Titulo3);
		mWD_STC_SubCaption3.initialiserObjet();
		super.ajouterChamp("STC_SubCaption3", mWD_STC_SubCaption3);
		mWD_STC_Titulo4.initialiserObjet();
		super.ajouterChamp("STC_Titulo4", mWD_STC_Titulo4);
		mWD_STC_SubCaption4.initialiserObjet();
		super.ajouterChamp("STC_SubCaption4", mWD_STC_SubCaption4);
		mWD_STC_Titulo5.initialiserObjet();
		super.ajouterChamp("STC_Titulo5", mWD_STC_Titulo5);
		mWD_STC_SubCaption5.initialiserObjet();
		super.ajouterChamp("STC_SubCaption5", mWD_STC_SubCaption5);
		// Called after every explicit attribute and label is registered.
		creerAttributAuto();
	}

	public void selectionLigne()
	{
		// Base selection handling runs first; only then is the window opened, with a one-element
		// argument array holding the vWD_Consulta entry picked by WDContexte.getMoiMeme().
		super.selectionLigne();
		// Rows are added in the order of Consulta, so the selected row is the index of its cost centre.
		WindowControl.openWindow(GWDPPMXact.projet.mWD_WIN_Autorizaciones, new WDObjet[] {parentWindow.vWD_Consulta.get(WDContexte.getMoiMeme())});
	}
}
