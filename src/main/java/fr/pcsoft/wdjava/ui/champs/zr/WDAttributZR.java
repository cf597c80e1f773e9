package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.UIElement;
import fr.pcsoft.wdjava.ui.champs.ChampBase;
import fr.pcsoft.wdjava.ui.champs.Field;

/**
 * Attribut d'une zone répétée : une valeur par ligne, liée à une propriété d'un champ de la zone.
 */
public class WDAttributZR extends UIElement implements Field {

	private WDZoneRepetee zone;
	private int indice;
	private ChampBase champAssocie;
	private EWDPropriete proprieteAssociee = EWDPropriete.PROP_VALEUR;

	public void setChampAssocie(ChampBase champ) {
		this.champAssocie = champ;
	}

	public void setProprieteAssocie(EWDPropriete propriete) {
		this.proprieteAssociee = propriete;
	}

	public ChampBase getChampAssocie() {
		return champAssocie;
	}

	public EWDPropriete getProprieteAssociee() {
		return proprieteAssociee;
	}

	void setZoneRepetee(WDZoneRepetee zone, int indice) {
		this.zone = zone;
		this.indice = indice;
	}

	public WDZoneRepetee getZoneRepetee() {
		return zone;
	}

	/**
	 * Rang de l'attribut dans sa zone (à partir de 0).
	 */
	public int getIndiceAttribut() {
		return indice;
	}

	/**
	 * Vrai si les valeurs de l'attribut sont des nombres (elles se trient alors numériquement).
	 */
	public boolean isTriNumerique() {
		return zone.getNombreLignes() > 0 && zone.getLigne(new fr.pcsoft.wdjava.core.types.WDEntier4(1)).getValeur(this).isNumerique();
	}

	/**
	 * Valeur de l'attribut pour la ligne désignée (par son indice ou par elle-même).
	 */
	@Override
	public WDObjet get(WDObjet ligne) {
		return new WDZoneRepetee.Cellule(zone.getLigne(ligne), this);
	}

	@Override
	public String getNomType() {
		return "Attribut de zone répétée";
	}
}
