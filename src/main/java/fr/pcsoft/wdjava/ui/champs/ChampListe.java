package fr.pcsoft.wdjava.ui.champs;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Champ liste : éléments en mémoire, chacun avec un texte affiché et une valeur mémorisée. Sa valeur
 * est l'indice (à partir de 1) de l'élément sélectionné, 0 sans sélection ; un choix de
 * l'utilisateur exécute {@link #selectionLigne()}.
 */
public abstract class ChampListe extends ChampBase implements ListeElements {

	/**
	 * Sépare le texte d'un élément de sa valeur mémorisée.
	 */
	public static final String SEPARATEUR_VALEUR = "\u0001";

	protected final List<String> textes = new ArrayList<>();
	protected final List<String> valeursMemorisees = new ArrayList<>();
	protected int selection;
	private boolean parProgrammation;

	/**
	 * Code exécuté quand l'utilisateur sélectionne un élément.
	 */
	public void selectionLigne() {
	}

	@Override
	public boolean ajouterElements(String element) {
		int pos = element.indexOf(SEPARATEUR_VALEUR);
		textes.add(pos >= 0 ? element.substring(0, pos) : element);
		valeursMemorisees.add(pos >= 0 ? element.substring(pos + SEPARATEUR_VALEUR.length()) : element);
		updateUI_WL();
		return true;
	}

	@Override
	public int getItemCount() {
		return textes.size();
	}

	@Override
	public void ajouterSelection(int[] indices) {
		if (indices.length > 0 && indices[0] >= 1 && indices[0] <= textes.size()) {
			selection = indices[0];
			updateUI_WL();
		}
	}

	@Override
	public void setSelectionParProgrammation(boolean parProgrammation) {
		this.parProgrammation = parProgrammation;
	}

	@Override
	public void supprimerTout() {
		textes.clear();
		valeursMemorisees.clear();
		selection = 0;
		updateUI_WL();
	}

	@Override
	public boolean isMemoire() {
		return true;
	}

	/**
	 * Sélection faite par l'utilisateur : elle exécute l'événement de sélection.
	 */
	protected void choisir(int indice) {
		if (indice == selection || parProgrammation) {
			return;
		}
		selection = indice;
		WDContexte contexte = WDContexte.entrer(getName(), fenetre, this);
		try {
			selectionLigne();
		} finally {
			contexte.release();
		}
	}

	@Override
	public WDObjet getValeur() {
		return new WDEntier4(selection);
	}

	@Override
	public void setValeur(WDObjet nouvelle) {
		if (nouvelle.getInt() == 0) {
			selection = 0;
			updateUI_WL();
			return;
		}
		ajouterSelection(new int[] {nouvelle.getInt()});
	}

	/**
	 * Texte de l'élément d'indice donné.
	 */
	@Override
	public WDObjet get(WDObjet indice) {
		int i = indice.getInt();
		return new WDChaineU(i >= 1 && i <= textes.size() ? textes.get(i - 1) : "");
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete) {
		if (propriete == EWDPropriete.PROP_VALEURMEMORISEE) {
			return new WDChaineU(selection >= 1 ? valeursMemorisees.get(selection - 1) : "");
		}
		if (propriete == EWDPropriete.PROP_OCCURRENCE) {
			return new WDEntier4(textes.size());
		}
		return super.getProp(propriete);
	}
}
