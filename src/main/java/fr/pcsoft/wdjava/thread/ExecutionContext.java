/*
 * An execution context that links to a parent context and exposes its context manager, its HF
 * database connection (typed by the caller) and its WDObjet.
 */
package fr.pcsoft.wdjava.thread;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.ContextManager;
import fr.pcsoft.wdjava.database.hf.HFConnection;

public interface ExecutionContext
{
	ExecutionContext getParent();
	 ContextManager getContext();
	<T extends HFConnection> T getDatabaseConnection();

	WDObjet getWDObjet();	
}
