package fr.pcsoft.wdjava.ui.champs.zr;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.cadre.WDCadre;
import fr.pcsoft.wdjava.ui.champs.ChampBase;
import fr.pcsoft.wdjava.ui.champs.Field;
import fr.pcsoft.wdjava.ui.champs.FieldContainer;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.color.ColorUtils;
import fr.pcsoft.wdjava.ui.police.WDPolice;

/**
 * Zone répétée : des lignes de valeurs, une par attribut, affichées chacune par une vue qui
 * reproduit les champs de la zone à leur position dans la ligne. Chaque attribut est lié à une
 * propriété d'un champ de la zone. Un toucher sur une ligne la sélectionne et exécute
 * {@link #selectionLigne()} avec cette ligne pour MoiMême.
 */
public class WDZoneRepetee extends RepeatedZone implements FieldContainer {

	private final List<WDAttributZR> attributs = new ArrayList<>();
	private final Map<String, ChampBase> champs = new LinkedHashMap<>();
	private final List<Ligne> lignes = new ArrayList<>();
	private boolean ecouteSelection;
	private int largeurLigne;
	private int hauteurLigne;
	private int couleurSelection = -1;
	private int selection;
	private LinearLayout vueLignes;

	// ---------------------------------------------------------------- description de conception

	public void setRectCompPrincipal(int x, int y, int largeur, int hauteur) {
	}

	/**
	 * Affichage des lignes : la largeur et la hauteur d'une ligne sont les deux derniers paramètres.
	 */
	public void setParamAffichage(int mode, int colonnes, int lignesParPage, int largeur, int hauteur) {
		this.largeurLigne = largeur;
		this.hauteurLigne = hauteur;
	}

	/**
	 * Couleurs (BGR) des cellules ; la quatrième est celle de la ligne sélectionnée.
	 */
	public void setCouleurCellule(int fond, int fondAlterne, int texte, int selection, int texteSelection) {
		this.couleurSelection = selection;
	}

	public void setModeAscenseur(int horizontal, int vertical) {
	}

	public void setModeSelection(int mode) {
	}

	public void setSaisieEnCascade(boolean cascade) {
	}

	public void setEnregistrementSortieLigne(boolean enregistrement) {
	}

	public void setBtnEnrouleDeroule(boolean bouton) {
	}

	public void setScrollRapide(boolean rapide, Object image) {
	}

	public void setDeplacementParDnd(int mode) {
	}

	public void setSwipe(int mode, String gauche, boolean a, boolean b, String droite, boolean c, boolean d) {
	}

	public void setRecyclageChamp(boolean recyclage) {
	}

	public void setStyleLibelle(int couleur, WDPolice police, int couleurFond, int options, int couleurOmbre) {
		setStyleLibelle(couleur, police, couleurFond, options);
	}

	public void setCadreExterieur(WDCadre cadre, int gauche, int haut, int droite, int bas) {
	}

	public void setStyleSeparateurVerticaux(boolean visible, int couleur) {
	}

	public void setStyleSeparateurHorizontaux(int style, int couleur) {
	}

	public void setDessinerLigneVide(boolean dessiner) {
	}

	public void setImagePlusMoins(String image) {
	}

	// ---------------------------------------------------------------- attributs et champs

	/**
	 * Début de l'initialisation des attributs et des champs de la zone.
	 */
	public void initialiserSousObjets() {
		attributs.clear();
		champs.clear();
	}

	public void ajouterAttributZR(WDAttributZR attribut) {
		attribut.setZoneRepetee(this, attributs.size());
		attributs.add(attribut);
	}

	/**
	 * Ajoute un champ de la zone (affiché dans chaque ligne).
	 */
	public void ajouterChamp(String nom, ChampBase champ) {
		champ.setFenetre(fenetre);
		champs.put(nom.isEmpty() ? champ.getName() : nom, champ);
	}

	/**
	 * Crée un attribut, du nom du champ, pour chaque champ de la zone dont la valeur n'est liée à
	 * aucun attribut.
	 */
	public void creerAttributAuto() {
		for (ChampBase champ : champs.values()) {
			boolean lie = false;
			for (WDAttributZR attribut : attributs) {
				lie |= attribut.getChampAssocie() == champ && (attribut.getProprieteAssociee() == EWDPropriete.PROP_VALEUR || attribut.getProprieteAssociee() == EWDPropriete.PROP_LIBELLE);
			}
			if (!lie) {
				WDAttributZR attribut = new WDAttributZR();
				attribut.setNom(champ.getName());
				attribut.setChampAssocie(champ);
				attribut.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				ajouterAttributZR(attribut);
			}
		}
	}

	@Override
	public WDAttributZR getAttributByName(String nom) {
		for (WDAttributZR attribut : attributs) {
			if (attribut.getName().equalsIgnoreCase(nom)) {
				return attribut;
			}
		}
		return null;
	}

	@Override
	public Field getPremierAttribut() {
		return attributs.isEmpty() ? null : attributs.get(0);
	}

	@Override
	public void setFenetre(WDFenetre fenetre) {
		super.setFenetre(fenetre);
		for (ChampBase champ : champs.values()) {
			champ.setFenetre(fenetre);
		}
	}

	// ---------------------------------------------------------------- lignes

	/**
	 * Ajoute une ligne ; les valeurs données remplissent les attributs dans leur ordre.
	 *
	 * @return indice de la ligne ajoutée (à partir de 1)
	 */
	@Override
	public int ajouterElement(WDObjet[] valeurs) {
		Ligne ligne = new Ligne();
		for (int i = 0; i < valeurs.length && i < attributs.size(); i++) {
			ligne.valeurs.put(attributs.get(i), valeurs[i].getValeur().getClone());
		}
		lignes.add(ligne);
		afficherLignes();
		return lignes.size();
	}

	@Override
	public void _tableSupprimeTout() {
		lignes.clear();
		selection = 0;
		afficherLignes();
	}

	/**
	 * Trie les lignes. Chaque critère est le rang (à partir de 1) d'un attribut, augmenté de 0x1000
	 * pour un tri numérique et négatif pour un tri décroissant.
	 */
	@Override
	public boolean trierZR(int[] criteres, boolean ascendant, boolean reafficher) {
		if (criteres == null || criteres.length == 0) {
			return false;
		}
		Ligne ligneSelectionnee = selection > 0 ? lignes.get(selection - 1) : null;
		Collections.sort(lignes, (a, b) -> {
			for (int critere : criteres) {
				int rang = (Math.abs(critere) & 0xFFF) - 1;
				boolean numerique = (Math.abs(critere) & 0x1000) != 0;
				WDAttributZR attribut = attributs.get(rang);
				WDObjet va = a.getValeur(attribut);
				WDObjet vb = b.getValeur(attribut);
				int comparaison = numerique ? Double.compare(va.getDouble(), vb.getDouble()) : va.getString().compareTo(vb.getString());
				if (comparaison != 0) {
					return critere < 0 ? -comparaison : comparaison;
				}
			}
			return 0;
		});
		if (ligneSelectionnee != null) {
			selection = lignes.indexOf(ligneSelectionnee) + 1;
		}
		if (reafficher) {
			afficherLignes();
		}
		return true;
	}

	/**
	 * Ligne d'indice donné (à partir de 1).
	 */
	@Override
	public WDObjet get(WDObjet indice) {
		return getLigne(indice);
	}

	public Ligne getLigne(WDObjet designation) {
		if (designation instanceof Ligne) {
			return (Ligne) designation;
		}
		int i = designation.getInt();
		if (i < 1 || i > lignes.size()) {
			WDErreurManager.raiseError("La ligne " + i + " n'existe pas dans la zone répétée " + getName() + " (" + lignes.size() + " lignes).");
		}
		return lignes.get(i - 1);
	}

	public int getNombreLignes() {
		return lignes.size();
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete) {
		if (propriete == EWDPropriete.PROP_OCCURRENCE) {
			return new WDEntier4(lignes.size());
		}
		return super.getProp(propriete);
	}

	/**
	 * Valeur de la zone : l'indice de la ligne sélectionnée.
	 */
	@Override
	public WDObjet getValeur() {
		return new WDEntier4(selection);
	}

	@Override
	public boolean isZoneRepetee() {
		return true;
	}

	// ---------------------------------------------------------------- sélection

	public void activerEcouteurSelection() {
		ecouteSelection = true;
	}

	/**
	 * Code exécuté quand l'utilisateur sélectionne une ligne.
	 */
	public void selectionLigne() {
	}

	/**
	 * Sélection d'une ligne par l'utilisateur.
	 */
	public void selectionner(int indice) {
		Ligne ligne = lignes.get(indice - 1);
		if (ligne.etat == ETAT_GRISE || etat == ETAT_GRISE) {
			return;
		}
		selection = indice;
		afficherLignes();
		if (ecouteSelection) {
			WDContexte contexte = WDContexte.entrer(getName(), fenetre, ligne);
			try {
				selectionLigne();
			} finally {
				contexte.release();
			}
		}
	}

	// ---------------------------------------------------------------- affichage

	@Override
	public View creerVue(Context contexte) {
		ScrollView defilement = new ScrollView(contexte);
		vueLignes = new LinearLayout(contexte);
		vueLignes.setOrientation(LinearLayout.VERTICAL);
		defilement.addView(vueLignes);
		return defilement;
	}

	@Override
	protected void majVue(View v) {
		super.majVue(v);
		afficherLignes();
	}

	@Override
	public void libererVue() {
		super.libererVue();
		vueLignes = null;
	}

	/**
	 * Reconstruit la vue de chaque ligne.
	 */
	void afficherLignes() {
		if (vueLignes == null) {
			return;
		}
		Context contexte = vueLignes.getContext();
		float densite = contexte.getResources().getDisplayMetrics().density;
		vueLignes.removeAllViews();
		for (int i = 0; i < lignes.size(); i++) {
			vueLignes.addView(creerVueLigne(contexte, lignes.get(i), i + 1, densite), new LinearLayout.LayoutParams(Math.round((largeurLigne > 0 ? largeurLigne : largeur) * densite), Math.round(hauteurLigne * densite)));
		}
	}

	private View creerVueLigne(Context contexte, Ligne ligne, int indice, float densite) {
		FrameLayout vueLigne = new FrameLayout(contexte);
		Map<ChampBase, View> vues = new HashMap<>();
		for (ChampBase champ : champs.values()) {
			View vue = champ.creerVue(contexte);
			champ.appliquer(vue, EWDPropriete.PROP_VISIBLE, new WDBooleen(champ.isVisible()));
			champ.appliquer(vue, EWDPropriete.PROP_LIBELLE, new WDChaineU(champ.getTexteAffiche()));
			vue.setClickable(false);
			vue.setFocusable(false);
			vues.put(champ, vue);
			vueLigne.addView(vue, WDFenetre.placement(champ, densite));
		}
		for (Map.Entry<WDAttributZR, WDObjet> valeur : ligne.valeurs.entrySet()) {
			View vue = vues.get(valeur.getKey().getChampAssocie());
			if (vue != null) {
				valeur.getKey().getChampAssocie().appliquer(vue, valeur.getKey().getProprieteAssociee(), valeur.getValue());
			}
		}
		if (indice == selection && couleurSelection != -1) {
			vueLigne.setBackground(new ColorDrawable(ColorUtils.normalizeColor(couleurSelection)));
		} else {
			vueLigne.setBackgroundColor(Color.TRANSPARENT);
		}
		boolean active = ligne.etat != ETAT_GRISE;
		vueLigne.setAlpha(active ? 1f : 0.4f);
		vueLigne.setEnabled(active);
		vueLigne.setOnClickListener(v -> selectionner(indice));
		return vueLigne;
	}

	@Override
	public String getNomType() {
		return "Zone répétée";
	}

	/**
	 * Ligne d'une zone répétée : une valeur par attribut et un état. Sa valeur est son indice.
	 */
	public class Ligne extends WDObjet {

		final Map<WDAttributZR, WDObjet> valeurs = new HashMap<>();
		int etat = ETAT_ACTIF;

		/**
		 * Valeur de l'attribut pour cette ligne (chaîne vide si elle n'a pas été affectée).
		 */
		WDObjet getValeur(WDAttributZR attribut) {
			WDObjet valeur = valeurs.get(attribut);
			return valeur != null ? valeur : new WDChaineU();
		}

		void setValeur(WDAttributZR attribut, WDObjet valeur) {
			valeurs.put(attribut, valeur.getValeur().getClone());
			afficherLignes();
		}

		/**
		 * Cellule de l'attribut désigné par son nom.
		 */
		@Override
		public WDObjet get(WDObjet nom) {
			WDAttributZR attribut = getAttributByName(nom.getString());
			if (attribut == null) {
				WDErreurManager.raiseError("L'attribut " + nom.getString() + " n'existe pas dans la zone répétée " + getName() + ".");
			}
			return new Cellule(this, attribut);
		}

		@Override
		public String getString() {
			return Integer.toString(getInt());
		}

		@Override
		public long getLong() {
			return lignes.indexOf(this) + 1;
		}

		@Override
		public double getDouble() {
			return getLong();
		}

		@Override
		public boolean isNumerique() {
			return true;
		}

		@Override
		public boolean isEntier() {
			return true;
		}

		@Override
		public WDObjet getProp(EWDPropriete propriete) {
			return propriete == EWDPropriete.PROP_ETAT ? new WDEntier4(etat) : super.getProp(propriete);
		}

		@Override
		public void setProp(EWDPropriete propriete, WDObjet valeur) {
			if (propriete == EWDPropriete.PROP_ETAT) {
				etat = valeur.getInt();
				afficherLignes();
			} else {
				super.setProp(propriete, valeur);
			}
		}
	}

	/**
	 * Valeur d'un attribut pour une ligne, lue et écrite en place.
	 */
	static class Cellule extends WDObjet {

		private final Ligne ligne;
		private final WDAttributZR attribut;

		Cellule(Ligne ligne, WDAttributZR attribut) {
			this.ligne = ligne;
			this.attribut = attribut;
		}

		@Override
		public WDObjet getValeur() {
			return ligne.getValeur(attribut);
		}

		@Override
		public void setValeur(WDObjet valeur) {
			ligne.setValeur(attribut, valeur);
		}
	}
}
