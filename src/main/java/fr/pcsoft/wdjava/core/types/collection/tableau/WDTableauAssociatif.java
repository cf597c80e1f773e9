package fr.pcsoft.wdjava.core.types.collection.tableau;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.Allocator;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Tableau associatif : éléments désignés par une clé. Lire une clé absente crée son élément, avec
 * la valeur par défaut du tableau.
 */
public class WDTableauAssociatif extends TableauBase {

	private final Map<String, WDObjet> elements = new LinkedHashMap<>();
	private final WDObjet valeurDefaut;
	private final int type;

	/**
	 * @param valeurDefaut valeur d'un nouvel élément
	 * @param type code du type WLangage des éléments
	 */
	public WDTableauAssociatif(WDObjet valeurDefaut, int type) {
		this.valeurDefaut = valeurDefaut;
		this.type = type;
	}

	/**
	 * Elément de la clé donnée, créé s'il n'existe pas.
	 */
	@Override
	public WDObjet get(WDObjet cle) {
		String c = cle.getString();
		WDObjet element = elements.get(c);
		if (element == null) {
			element = Allocator.allocate(type);
			element.setValeur(valeurDefaut);
			elements.put(c, element);
		}
		return element;
	}

	/**
	 * Enregistre la valeur donnée sous la clé (suivie du suffixe).
	 */
	public void registerEntry(String cle, String valeur, String suffixe) {
		get(new WDChaineU(cle + suffixe)).setValeur(valeur);
	}

	@Override
	public int getElementCount() {
		return elements.size();
	}

	@Override
	public WDObjet getElement(int rang) {
		return new ArrayList<>(elements.values()).get(rang);
	}

	/**
	 * Un tableau associatif ne reçoit ses éléments que par clé.
	 */
	@Override
	public int add(WDObjet[] valeurs) {
		WDErreurManager.raiseError("Un élément de tableau associatif s'ajoute par sa clé.");
		return 0;
	}

	@Override
	public int insert(int indice, WDObjet[] valeurs) {
		return add(valeurs);
	}

	@Override
	public void supprimerTout() {
		elements.clear();
	}

	@Override
	public String getNomType() {
		return "Tableau associatif";
	}
}
