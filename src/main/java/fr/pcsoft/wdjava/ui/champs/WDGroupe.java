/*
 * Forwards property writes to a group's member fields, each member receiving the same value, while
 * reads return visibility from the group's own flag and leave other properties to the base
 * element.
 */
package fr.pcsoft.wdjava.ui.champs;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;

/**
 * Groupe de champs : ses propriétés s'appliquent à chacun de ses champs.
 */
public class WDGroupe extends fr.pcsoft.wdjava.ui.UIElement {

	private final List<ChampBase> membres = new ArrayList<>();
	private boolean visible = true;

	public void init(String nom) {
		setNom(nom);
		membres.clear();
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete) {
		return propriete == EWDPropriete.PROP_VISIBLE ? new WDBooleen(visible) : super.getProp(propriete);
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur) {
		// Visibility is also recorded on the group so getProp can answer it; other properties are
		// only forwarded.
		if (propriete == EWDPropriete.PROP_VISIBLE) {
			visible = valeur.getBoolean();
		}
		for (ChampBase champ : membres) {
			champ.setProp(propriete, valeur);
		}
	}
}
