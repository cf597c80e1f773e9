/*
 * Path step that returns the element at a fixed integer index through get.
 */
package fr.pcsoft.wdjava.core.path;

import fr.pcsoft.wdjava.core.WDObjet;

final class IndexStep implements PathStep {
	private int index;

	IndexStep(int index) {
		this.index=index;
	}

	public final WDObjet resolve(WDObjet from) {
		return from.get(index);
	}

	public final void clear() {
		// nothing
	}
}
