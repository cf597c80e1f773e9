package fr.pcsoft.wdjava.core.path;

import fr.pcsoft.wdjava.core.allocation.ObjectAllocator;
import fr.pcsoft.wdjava.core.types.WDChaine;

public interface PathSource {
	static final WDChaine EMPTY=ObjectAllocator.newChaine("");

	void reset();

	void setReady(boolean ready);

	String getPath();

	boolean isReady();
}
