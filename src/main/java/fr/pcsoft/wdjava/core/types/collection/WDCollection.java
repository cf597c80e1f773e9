package fr.pcsoft.wdjava.core.types.collection;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.Callback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Collection d'éléments (tableau, tableau associatif). Les accès par position de ce niveau
 * (getElement, getElementAt) commencent à 0 ; les indices WLangage (get) commencent à 1.
 */
public abstract class WDCollection extends WDObjet {

	private final List<Callback> ecouteurs = new ArrayList<>();

	/**
	 * Nombre d'éléments.
	 */
	public abstract int getElementCount();

	/**
	 * Elément de rang donné (à partir de 0).
	 */
	public abstract WDObjet getElement(int rang);

	/**
	 * Ajoute des éléments ; renvoie l'indice (à partir de 1) du dernier ajouté.
	 */
	public abstract int add(WDObjet[] elements);

	/**
	 * Insère des éléments à partir de l'indice donné (à partir de 1) ; renvoie cet indice.
	 */
	public abstract int insert(int indice, WDObjet[] elements);

	public int count() {
		return getElementCount();
	}

	public int getCount() {
		return getElementCount();
	}

	public int getSize() {
		return getElementCount();
	}

	public WDObjet getElementAt(long rang) {
		return getElement((int) rang);
	}

	/**
	 * Indice (à partir de 1) du premier élément égal à la valeur, en partant du rang donné (à partir
	 * de 0) ; -1 si aucun élément n'est égal.
	 */
	public int indexOf(WDObjet valeur, int depart) {
		for (int i = Math.max(depart, 0); i < getElementCount(); i++) {
			if (getElement(i).opEgal(valeur)) {
				return i + 1;
			}
		}
		return -1;
	}

	public boolean isDefined() {
		return true;
	}

	/**
	 * Ajoute un écouteur, prévenu à chaque rafraîchissement de la collection.
	 */
	public void addListener(int evenements, Callback ecouteur) {
		ecouteurs.add(ecouteur);
	}

	/**
	 * Rafraîchit la collection : chaque écouteur reçoit la collection.
	 */
	public void refresh() {
		for (Callback ecouteur : ecouteurs) {
			ecouteur.executer(new WDObjet[] {this});
		}
	}

	@Override
	public WDObjet getProp(fr.pcsoft.wdjava.core.EWDPropriete propriete) {
		if (propriete == fr.pcsoft.wdjava.core.EWDPropriete.PROP_OCCURRENCE) {
			return new WDEntier4(getElementCount());
		}
		return super.getProp(propriete);
	}
}
