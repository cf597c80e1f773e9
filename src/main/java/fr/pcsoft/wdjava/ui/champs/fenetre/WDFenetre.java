package fr.pcsoft.wdjava.ui.champs.fenetre;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import android.app.ActionBar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.UIElement;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.ChampBase;
import fr.pcsoft.wdjava.ui.champs.Field;
import fr.pcsoft.wdjava.ui.champs.FieldContainer;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;
import fr.pcsoft.wdjava.ui.color.ColorUtils;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;

/**
 * Fenêtre WLangage. A chaque ouverture, son activité appelle {@link #ouvrir(WDActivite)} : la
 * fenêtre crée ses champs (creerChamps), les initialise (initialiserObjet), reçoit ses paramètres
 * (declarerGlobale), construit ses vues puis exécute son code d'initialisation (init).
 */
public abstract class WDFenetre extends Fenetre implements FieldContainer {

	private final Map<String, UIElement> champs = new LinkedHashMap<>();
	private final Map<String, WDObjet> variablesGlobales = new LinkedHashMap<>();
	private final List<WDContexte> procedures = new ArrayList<>();
	private WDObjet[] parametresOuverture = new WDObjet[0];
	private WDActivite activite;
	private FrameLayout conteneur;
	private FrameLayout fond;
	private WDActionBar actionBar;
	private int idThemeActivity;
	private WDSlidingMenu slidingMenu;
	private WDMenuPrincipal menuPrincipal;
	private String titre = "";
	private int largeur;
	private int hauteur;
	private int couleurFond = -1;
	private int planCourant = 1;
	private boolean fermetureAnnulee;
	private boolean bloqueTouch;

	// ---------------------------------------------------------------- code généré

	/**
	 * Création des champs de la fenêtre.
	 */
	protected void creerChamps() {
	}

	/**
	 * Déclaration des variables globales ; reçoit les paramètres d'ouverture.
	 */
	public void declarerGlobale(WDObjet[] parametres) {
	}

	/**
	 * Initialisation des propriétés de la fenêtre et de ses champs.
	 */
	@Override
	public void initialiserObjet() {
	}

	/**
	 * Code d'initialisation de la fenêtre.
	 */
	public void init() {
	}

	public void activerEcoute() {
	}

	/**
	 * Code de fermeture de la fenêtre ; peut annuler la fermeture (voir {@link #annulerFermeture()}).
	 */
	public void fermetureFenetre() {
	}

	public boolean isAvecAscenseurAuto() {
		return false;
	}

	public boolean isAvecBarreDeTitre() {
		return true;
	}

	public boolean isMasquageAutomatiqueActionBar() {
		return false;
	}

	public boolean isMaximisee() {
		return true;
	}

	/**
	 * Vrai si la fenêtre affiche une barre d'action.
	 */
	public boolean isAvecActionBarExt() {
		return actionBar != null;
	}

	/**
	 * Thème Android appliqué à l'activité de la fenêtre.
	 */
	public void setIdThemeActivity(int idTheme) {
		this.idThemeActivity = idTheme;
	}

	public boolean isThemeDark() {
		return false;
	}

	public int getModeActionBar() {
		return 0;
	}

	public int getModeBarreSysteme() {
		return 0;
	}

	public String getNomGabarit() {
		return "";
	}

	public WDFenetre getWDFenetreThis() {
		return this;
	}

	// ---------------------------------------------------------------- description de conception

	public void setQuid(long quid) {
	}

	public void setChecksum(String checksum) {
	}

	public void setType(int type) {
	}

	public void setBulle(String bulle) {
	}

	public void setMenuContextuelSysteme() {
	}

	public void setCurseurSouris(int curseur) {
	}

	public void setNote(String note, String noteAide) {
	}

	public void setCouleur(int couleur) {
	}

	public void setCouleurFond(int couleur) {
		this.couleurFond = couleur;
	}

	public void setPositionInitiale(int x, int y) {
	}

	public void setTailleInitiale(int largeur, int hauteur) {
		this.largeur = largeur;
		this.hauteur = hauteur;
	}

	public void setTitre(String titre) {
		this.titre = titre;
	}

	public void setTailleMin(int largeur, int hauteur) {
	}

	public void setTailleMax(int largeur, int hauteur) {
	}

	public void setVisibleInitial(boolean visible) {
	}

	public void setPositionFenetre(int position) {
	}

	public void setPersistant(boolean persistant) {
	}

	public void setGFI(boolean gfi) {
	}

	public void setAnimationFenetre(int animation) {
	}

	public void setImageFond(String image, int mode, int x, int y) {
	}

	public void setCouleurTexteAutomatique(int couleur) {
	}

	public void setCouleurBarreSysteme(int couleur) {
	}

	/**
	 * Ajoute un champ (ou un groupe) à la fenêtre ; ses vues sont placées dans l'ordre d'ajout.
	 */
	public void ajouter(String nom, UIElement champ) {
		champs.put(nom.isEmpty() ? champ.getName() : nom, champ);
	}

	public void ajouterActionBar(WDActionBar actionBar) {
		this.actionBar = actionBar;
	}

	public void ajouterSlidingMenu(WDSlidingMenu menu, int cote) {
		this.slidingMenu = menu;
	}

	public void ajouterMenuPrincipal(WDMenuPrincipal menu) {
		this.menuPrincipal = menu;
	}

	public void ajouterVariableGlobale(String nom, WDObjet valeur) {
		variablesGlobales.put(nom, valeur);
	}

	/**
	 * Erreur de passage de paramètres : le paramètre obligatoire de rang donné n'a pas été reçu.
	 */
	public void erreurPassageParametreFenetre(int recus, int rang) {
		WDErreurManager.raiseError("Le paramètre " + rang + " de la fenêtre " + getName() + " est obligatoire, elle a reçu " + recus + " paramètre(s).");
	}

	/**
	 * Entrée dans une procédure locale de la fenêtre.
	 */
	public void initExecProcLocale(String nomProcedure) {
		procedures.add(WDContexte.entrer(nomProcedure, this, null));
	}

	/**
	 * Sortie de la procédure locale entrée en dernier.
	 */
	public void finExecProcLocale() {
		if (!procedures.isEmpty()) {
			procedures.remove(procedures.size() - 1).release();
		}
	}

	// ---------------------------------------------------------------- accès

	public UIElement getChamp(String nom) {
		for (Map.Entry<String, UIElement> entree : champs.entrySet()) {
			if (entree.getKey().equalsIgnoreCase(nom)) {
				return entree.getValue();
			}
		}
		return null;
	}

	public List<UIElement> getChamps() {
		return new ArrayList<>(champs.values());
	}

	public WDObjet getVariableGlobale(String nom) {
		for (Map.Entry<String, WDObjet> entree : variablesGlobales.entrySet()) {
			if (entree.getKey().equalsIgnoreCase(nom)) {
				return entree.getValue();
			}
		}
		return null;
	}

	@Override
	public Field getPremierAttribut() {
		for (UIElement champ : champs.values()) {
			if (champ instanceof Field) {
				return (Field) champ;
			}
		}
		return null;
	}

	public int getPlanCourant() {
		return planCourant;
	}

	public String getTitre() {
		return titre;
	}

	public WDActivite getActivite() {
		return activite;
	}

	void setParametresOuverture(WDObjet[] parametres) {
		this.parametresOuverture = parametres;
	}

	/**
	 * Classe de l'activité qui affiche la fenêtre : la classe générée NomFenetre$WDActiviteFenetre.
	 */
	public Class<?> getClasseActivite() {
		try {
			return Class.forName(getClass().getName() + "$WDActiviteFenetre");
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException("Aucune activité pour la fenêtre " + getName(), e);
		}
	}

	// ---------------------------------------------------------------- cycle de vie

	/**
	 * Ouvre la fenêtre dans son activité : crée les champs, les initialise, reçoit les paramètres,
	 * construit les vues et exécute le code d'initialisation.
	 */
	public void ouvrir(WDActivite activite) {
		View contenu = creerContenu(activite);
		activite.setContentView(contenu);
		ActionBar barre = activite.getActionBar();
		if (barre != null) {
			if (isAvecBarreDeTitre()) {
				barre.show();
				barre.setDisplayHomeAsUpEnabled(slidingMenu != null);
			} else {
				barre.hide();
			}
		}
		activite.setTitle(titre);
	}

	/**
	 * Crée les champs et leurs vues et exécute le code d'initialisation ; renvoie le conteneur des
	 * vues.
	 */
	protected View creerContenu(WDActivite activite) {
		this.activite = activite;
		champs.clear();
		variablesGlobales.clear();
		planCourant = 1;
		fermetureAnnulee = false;
		WDObjet[] parametres = parametresOuverture;
		parametresOuverture = new WDObjet[0];
		WDContexte contexte = WDContexte.entrer(getName(), this, this);
		try {
			creerChamps();
			initialiserObjet();
			declarerGlobale(parametres);
			construireVues();
			init();
		} finally {
			contexte.release();
		}
		return fond;
	}

	/**
	 * Conteneur des vues : les champs à leur position de conception (en dp), puis le volet du menu
	 * coulissant.
	 */
	private void construireVues() {
		float densite = activite.getResources().getDisplayMetrics().density;
		conteneur = new FrameLayout(activite);
		conteneur.setMinimumHeight(Math.round(hauteur * densite));
		for (UIElement element : champs.values()) {
			if (element instanceof ChampBase) {
				ChampBase champ = (ChampBase) element;
				conteneur.addView(champ.getVue(activite), placement(champ, densite));
			}
		}
		// Une fenêtre plus haute que l'écran défile.
		ScrollView defilement = new ScrollView(activite);
		defilement.setFillViewport(true);
		defilement.addView(conteneur);
		fond = new FrameLayout(activite);
		fond.setBackgroundColor(ColorUtils.normalizeColor(couleurFond));
		fond.addView(defilement);
		if (slidingMenu != null) {
			fond.addView(slidingMenu.getVue(activite), new FrameLayout.LayoutParams(Math.round(280 * densite), ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START));
		}
	}

	/**
	 * Position et taille de conception d'un champ, en pixels.
	 */
	public static FrameLayout.LayoutParams placement(ChampBase champ, float densite) {
		FrameLayout.LayoutParams parametres = new FrameLayout.LayoutParams(Math.round(champ.getLargeur() * densite), Math.round(champ.getHauteur() * densite));
		parametres.leftMargin = Math.round(champ.getX() * densite);
		parametres.topMargin = Math.round(champ.getY() * densite);
		return parametres;
	}

	@Override
	public ViewGroup getCompConteneur() {
		return conteneur;
	}

	/**
	 * Met à jour la vue de chaque champ (visibilité selon le plan, état, valeur).
	 */
	public void rafraichir() {
		for (UIElement champ : champs.values()) {
			if (champ instanceof ChampBase) {
				((ChampBase) champ).updateUI_WL();
			}
		}
	}

	/**
	 * Options de la barre d'action : celles du menu principal.
	 */
	public void remplirMenu(Menu menu) {
		if (menuPrincipal != null) {
			menuPrincipal.remplir(menu);
		}
	}

	/**
	 * Choix d'une option de la barre d'action.
	 */
	public boolean selectionMenu(MenuItem item) {
		if (item.getItemId() == android.R.id.home && slidingMenu != null) {
			slidingMenu.basculer();
			return true;
		}
		return menuPrincipal != null && menuPrincipal.selection(item.getItemId());
	}

	/**
	 * Demande de fermeture par l'utilisateur : exécute le code de fermeture et renvoie vrai si elle
	 * n'a pas été annulée.
	 */
	public boolean demanderFermeture() {
		if (slidingMenu != null && slidingMenu.isOuvert()) {
			slidingMenu.basculer();
			return false;
		}
		fermetureAnnulee = false;
		WDContexte contexte = WDContexte.entrer(getName(), this, this);
		try {
			fermetureFenetre();
		} finally {
			contexte.release();
		}
		return !fermetureAnnulee;
	}

	/**
	 * Annule la fermeture en cours (appelé depuis le code de fermeture).
	 */
	public void annulerFermeture() {
		fermetureAnnulee = true;
	}

	/**
	 * Fin d'affichage de la fenêtre : ses vues sont libérées.
	 */
	public void liberer() {
		for (UIElement champ : champs.values()) {
			if (champ instanceof ChampBase) {
				((ChampBase) champ).libererVue();
			}
		}
		conteneur = null;
		fond = null;
		activite = null;
	}

	@Override
	public void ferme(boolean fermetureProgrammee, boolean avecAnimation, Object contexte) {
		if (activite != null) {
			activite.finish();
		}
	}

	@Override
	public void setValeurRenvoyee(WDObjet valeur) {
	}

	@Override
	public boolean isBloqueTouchEvent() {
		return bloqueTouch;
	}

	@Override
	public void setBloqueTouchEvent(boolean bloque) {
		bloqueTouch = bloque;
	}

	// ---------------------------------------------------------------- propriétés

	@Override
	public WDObjet getProp(EWDPropriete propriete) {
		switch (propriete) {
			case PROP_PLAN:
				return new WDEntier4(planCourant);
			case PROP_LIBELLE:
				return new WDChaineU(titre);
			default:
				return super.getProp(propriete);
		}
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur) {
		switch (propriete) {
			case PROP_PLAN:
				planCourant = valeur.getInt();
				rafraichir();
				break;
			case PROP_LIBELLE:
				titre = valeur.getString();
				if (activite != null) {
					activite.setTitle(titre);
				}
				break;
			default:
				super.setProp(propriete, valeur);
		}
	}

	/**
	 * Une fenêtre désignée dans une expression renvoie son nom.
	 */
	@Override
	public String getString() {
		return getName();
	}

	@Override
	public String getNomType() {
		return "Fenêtre";
	}
}
