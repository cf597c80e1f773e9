package fr.pcsoft.wdjava.core.binding;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Objet d'interface qui peut être attaché à un binding.
 */
public interface Bindable {

	/**
	 * Attache le binding, mis à jour selon le mode donné.
	 */
	void lier(WDObjet binding, BindingMode mode);
}
