/*
 * Path step that reads one fixed EWDPropriete from the object through getProp; clear drops the
 * stored property reference.
 */
package fr.pcsoft.wdjava.core.path;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

final class PropertyStep implements PathStep {
	private EWDPropriete property;

	PropertyStep(EWDPropriete property) {
		this.property=property;
	}

	public final WDObjet resolve(WDObjet from) {
		return from.getProp(property);
	}

	public final void clear() {
		property=null;
	}
}
