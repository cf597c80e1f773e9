/*
 * Contract for path holders: reset, readiness flag, path text, shared empty string.
 */
package fr.pcsoft.wdjava.core.path;

import fr.pcsoft.wdjava.core.types.WDChaine;

public interface PathSource {
	static final WDChaine EMPTY=new WDChaine("");

	void reset();

	void setReady(boolean ready);

	String getPath();

	boolean isReady();
}
