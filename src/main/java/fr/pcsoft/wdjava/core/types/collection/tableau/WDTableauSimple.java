package fr.pcsoft.wdjava.core.types.collection.tableau;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

/**
 * Tableau à une dimension, indicé à partir de 1. Ses éléments sont créés par son allocateur
 * (structures) ; un élément ajouté est une copie de la valeur donnée.
 */
public class WDTableauSimple extends TableauBase {

	private final List<WDObjet> elements = new ArrayList<>();
	private final IWDAllocateur allocateur;

	public WDTableauSimple(int[] dimensions) {
		this(dimensions, null);
	}

	/**
	 * @param dimensions nombre d'éléments initial (première dimension)
	 * @param allocateur fabrique des éléments, null pour des valeurs simples
	 */
	public WDTableauSimple(int[] dimensions, IWDAllocateur allocateur) {
		this.allocateur = allocateur;
		for (int i = 0; i < dimensions[0]; i++) {
			elements.add(nouvelElement(null));
		}
	}

	/**
	 * Option du tableau redéfinie par certaines déclarations ; sans effet sur son comportement.
	 */
	public boolean b_() {
		return false;
	}

	public IWDAllocateur getAllocateur() {
		return allocateur;
	}

	/**
	 * Nouvel élément, copie de la valeur donnée (élément vide si elle est nulle).
	 */
	private WDObjet nouvelElement(WDObjet valeur) {
		if (allocateur != null) {
			WDObjet element = allocateur.creerInstance();
			if (valeur != null) {
				element.setValeur(valeur);
			}
			return element;
		}
		return valeur != null ? valeur.getValeur().getClone() : new fr.pcsoft.wdjava.core.types.WDChaineU();
	}

	@Override
	public int getElementCount() {
		return elements.size();
	}

	@Override
	public WDObjet getElement(int rang) {
		return elements.get(rang);
	}

	@Override
	public int add(WDObjet[] valeurs) {
		for (WDObjet valeur : valeurs) {
			elements.add(nouvelElement(valeur));
		}
		return elements.size();
	}

	@Override
	public int insert(int indice, WDObjet[] valeurs) {
		int position = Math.min(Math.max(indice, 1), elements.size() + 1) - 1;
		for (int i = 0; i < valeurs.length; i++) {
			elements.add(position + i, nouvelElement(valeurs[i]));
		}
		return position + 1;
	}

	@Override
	public void supprimerTout() {
		elements.clear();
	}

	/**
	 * Elément d'indice donné (à partir de 1).
	 */
	@Override
	public WDObjet get(WDObjet indice) {
		int i = indice.getInt();
		if (i < 1 || i > elements.size()) {
			WDErreurManager.raiseError("L'indice " + i + " est en dehors du tableau (" + elements.size() + " éléments).");
		}
		return elements.get(i - 1);
	}

	/**
	 * Affectation par copie d'un autre tableau.
	 */
	@Override
	public void setValeur(WDObjet valeur) {
		WDTableauSimple source = valeur.checkType(WDTableauSimple.class);
		if (source == null) {
			super.setValeur(valeur);
			return;
		}
		List<WDObjet> copies = new ArrayList<>();
		for (WDObjet element : source.elements) {
			copies.add(nouvelElement(element));
		}
		elements.clear();
		elements.addAll(copies);
	}

	@Override
	public String getNomType() {
		return "Tableau";
	}
}
