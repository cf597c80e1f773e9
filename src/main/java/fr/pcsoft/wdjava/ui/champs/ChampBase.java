package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.ressources.AppResources;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.util.StringTruncator;
import fr.pcsoft.wdjava.ui.UIElement;
import fr.pcsoft.wdjava.ui.color.ColorUtils;
import fr.pcsoft.wdjava.ui.police.WDPolice;

/**
 * Champ d'une fenêtre affiché par une vue Android : position et taille de conception, plan,
 * visibilité, état, libellé et valeur.
 * <p>
 * Un champ placé dans une zone répétée sert de modèle : la zone crée une vue par ligne avec
 * {@link #creerVue(Context)} et lui applique les valeurs de la ligne avec
 * {@link #appliquer(View, EWDPropriete, WDObjet)}.
 */
public abstract class ChampBase extends UIElement implements Field, RefreshableField {

	/** Etat actif. */
	public static final int ETAT_ACTIF = 0;
	/** Etat grisé : affiché estompé, ne réagit pas. */
	public static final int ETAT_GRISE = 4;

	protected int x;
	protected int y;
	protected int largeur;
	protected int hauteur;
	protected int plan;
	protected boolean visible = true;
	protected int etat = ETAT_ACTIF;
	protected boolean gras;
	protected String libelle = "";
	protected WDObjet valeur = new WDChaineU();
	protected WDPolice police;
	protected int couleurTexte = -1;
	protected View vue;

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

	public void setNote(String note, String noteAide) {
	}

	public void setCurseurSouris(int curseur) {
	}

	public void setNavigable(boolean navigable) {
	}

	public void setTailleMin(int largeur, int hauteur) {
	}

	public void setTailleMax(int largeur, int hauteur) {
	}

	public void setAltitude(int altitude) {
	}

	public void setAncrageInitial(int ancrage, int tauxLargeur, int tauxHauteur, int tauxX, int tauxY, int options) {
	}

	public void setNumTab(int numero) {
	}

	public void setLettreAppel(int lettre) {
	}

	public void setTauxParallaxe(int horizontal, int vertical) {
	}

	public void setPresenceLibelle(boolean presence) {
	}

	public void setPersistant(boolean persistant) {
	}

	public void setLibelle(String libelle) {
		this.libelle = libelle;
	}

	public void setEtatInitial(int etat) {
		this.etat = etat;
	}

	public void setPositionInitiale(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public void setTailleInitiale(int largeur, int hauteur) {
		this.largeur = largeur;
		this.hauteur = hauteur;
	}

	/**
	 * Plan du champ : un champ du plan n n'est affiché que sur le plan n de sa fenêtre ; 0 l'affiche
	 * sur tous les plans.
	 */
	public void setPlan(int plan) {
		this.plan = plan;
	}

	public void setVisibleInitial(boolean visible) {
		this.visible = visible;
	}

	public void setValeurInitiale(String valeur) {
		this.valeur = new WDChaineU(valeur);
	}

	/**
	 * Couleur (BGR) et police du libellé.
	 */
	public void setStyleLibelle(int couleur, WDPolice police, int couleurFond, int options) {
		this.couleurTexte = couleur;
		this.police = police;
	}

	public WDPolice creerPolice_GEN(String nom, double taille, int style) {
		return new WDPolice(nom, taille, style);
	}

	public void activerEcoute() {
	}

	// ---------------------------------------------------------------- géométrie

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getLargeur() {
		return largeur;
	}

	public int getHauteur() {
		return hauteur;
	}

	public boolean isVisible() {
		return visible;
	}

	/**
	 * Vrai pour un champ dont les éléments sont en mémoire (liste, combo).
	 */
	public boolean isMemoire() {
		return false;
	}

	// ---------------------------------------------------------------- vue Android

	/**
	 * Crée une vue du champ, sans l'état courant (voir {@link #majVue(View)}).
	 */
	public abstract View creerVue(Context contexte);

	/**
	 * Vue du champ dans sa fenêtre, créée au premier appel.
	 */
	public View getVue(Context contexte) {
		if (vue == null) {
			vue = creerVue(contexte);
			majVue(vue);
		}
		return vue;
	}

	public View getVue() {
		return vue;
	}

	/**
	 * Oublie la vue du champ (fermeture de sa fenêtre).
	 */
	public void libererVue() {
		vue = null;
	}

	/**
	 * Applique l'état courant du champ à une vue : visibilité (selon le plan de la fenêtre), état
	 * grisé, libellé ou valeur.
	 */
	protected void majVue(View v) {
		boolean surPlan = plan == 0 || fenetre == null || fenetre.getPlanCourant() == plan;
		v.setVisibility(visible && surPlan ? View.VISIBLE : View.GONE);
		boolean actif = etat != ETAT_GRISE;
		v.setEnabled(actif);
		v.setAlpha(actif ? 1f : 0.4f);
		if (v instanceof TextView) {
			appliquerTexte((TextView) v, getTexteAffiche(), gras);
		}
	}

	/**
	 * Texte affiché par le champ (son libellé par défaut).
	 */
	public String getTexteAffiche() {
		return libelle;
	}

	/**
	 * Met un texte, sa police et sa couleur dans une vue texte.
	 */
	protected void appliquerTexte(TextView texte, String contenu, boolean enGras) {
		if (police != null) {
			police.appliquer(texte);
		}
		if (couleurTexte != -1) {
			texte.setTextColor(ColorUtils.normalizeColor(couleurTexte));
		}
		if (enGras) {
			texte.setTypeface(texte.getTypeface(), Typeface.BOLD);
		} else if (police == null) {
			texte.setTypeface(Typeface.create(texte.getTypeface(), Typeface.NORMAL));
		}
		texte.setText(contenu);
	}

	@Override
	public void updateUI_WL() {
		if (vue != null) {
			majVue(vue);
		}
	}

	/**
	 * Applique une valeur de propriété à une vue de ligne de zone répétée.
	 */
	public void appliquer(View v, EWDPropriete propriete, WDObjet valeurPropriete) {
		switch (propriete) {
			case PROP_VISIBLE:
				v.setVisibility(valeurPropriete.getBoolean() ? View.VISIBLE : View.GONE);
				break;
			case PROP_ETAT:
				v.setEnabled(valeurPropriete.getInt() != ETAT_GRISE);
				v.setAlpha(valeurPropriete.getInt() != ETAT_GRISE ? 1f : 0.4f);
				break;
			case PROP_POLICEGRAS:
				if (v instanceof TextView) {
					TextView texte = (TextView) v;
					texte.setTypeface(Typeface.create(texte.getTypeface(), valeurPropriete.getBoolean() ? Typeface.BOLD : Typeface.NORMAL));
				}
				break;
			default:
				if (v instanceof TextView) {
					((TextView) v).setText(valeurPropriete.getString());
				}
		}
	}

	/**
	 * Image enregistrée par le projet sous ce chemin ; la casse et le suffixe de densité "@dpiNx" du
	 * chemin sont ignorés. Null si le chemin est vide ou inconnu.
	 */
	public static Drawable chargerImage(Context contexte, String chemin) {
		if (StringTruncator.isEmpty(chemin)) {
			return null;
		}
		int id = AppResources.findResourceId(chemin.replaceAll("(?i)@dpi\\d+x", ""));
		return id != -1 ? contexte.getDrawable(id) : null;
	}

	// ---------------------------------------------------------------- valeur et propriétés

	@Override
	public WDObjet getValeur() {
		return valeur;
	}

	/**
	 * Le champ reçoit une copie de la valeur, qui garde son type (nombre, booléen, date ou chaîne).
	 */
	@Override
	public void setValeur(WDObjet nouvelle) {
		valeur = nouvelle.getValeur().getClone();
		updateUI_WL();
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete) {
		switch (propriete) {
			case PROP_VISIBLE:
				return new WDBooleen(visible);
			case PROP_ETAT:
				return new WDEntier4(etat);
			case PROP_PLAN:
				return new WDEntier4(plan);
			case PROP_LIBELLE:
				return new WDChaineU(libelle);
			case PROP_POLICEGRAS:
				return new WDBooleen(gras);
			default:
				return super.getProp(propriete);
		}
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet v) {
		switch (propriete) {
			case PROP_VISIBLE:
				visible = v.getBoolean();
				break;
			case PROP_ETAT:
				etat = v.getInt();
				break;
			case PROP_PLAN:
				plan = v.getInt();
				break;
			case PROP_LIBELLE:
				libelle = v.getString();
				break;
			case PROP_POLICEGRAS:
				gras = v.getBoolean();
				break;
			default:
				super.setProp(propriete, v);
				return;
		}
		updateUI_WL();
	}

	@Override
	public void prendreFocus() {
		if (vue != null) {
			vue.requestFocus();
		}
	}

	@Override
	public String getNomType() {
		return "Champ";
	}
}
