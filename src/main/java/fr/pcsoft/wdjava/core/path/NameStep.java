/*
 * Path step that returns a named element through getElement; clear drops the name.
 */
package fr.pcsoft.wdjava.core.path;

import fr.pcsoft.wdjava.core.WDObjet;

final class NameStep implements PathStep {
	private String name;

	NameStep(String name) {
		this.name=name;
	}

	public final WDObjet resolve(WDObjet from) {
		return from.getElement(name);
	}

	public final void clear() {
		name=null;
	}
}
