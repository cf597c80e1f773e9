/*
 * Gives callers the current HF database connection through a single getter.
 */
package fr.pcsoft.wdjava.connection;

import fr.pcsoft.wdjava.database.hf.HFConnection;

public interface DatabaseProvider {
	HFConnection getDatabase();
}
