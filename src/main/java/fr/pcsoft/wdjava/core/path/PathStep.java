package fr.pcsoft.wdjava.core.path;

import fr.pcsoft.wdjava.core.WDObjet;

public interface PathStep {
	/**
	 * Permet de récupérer la valeur contenu à un certain endroit dans un l'objet
	 * passé en paramètre
	 *
	 * @param from l'objet dans lequel récupérer
	 * @return l'objet contenu
	 */
	WDObjet resolve(WDObjet from);

	void clear();
}
