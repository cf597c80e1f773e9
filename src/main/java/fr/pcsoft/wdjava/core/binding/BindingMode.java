package fr.pcsoft.wdjava.core.binding;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Mode de mise à jour d'un binding (constante entière du WLangage, positive ou nulle).
 */
public final class BindingMode {

	public final int code;

	private BindingMode(int code) {
		this.code = code;
	}

	public static BindingMode forMode(int code) throws BindingException {
		if (code < 0) {
			throw new BindingException("Mode de mise à jour inconnu : " + code);
		}
		return new BindingMode(code);
	}

	public void bind(WDObjet binding, Bindable objet) {
		objet.lier(binding, this);
	}
}
