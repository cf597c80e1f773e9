/*
 * Unchecked error for cache channel failures; DataCache passes the IOException message as the
 * supplement.
 */
package fr.pcsoft.wdjava.cache;

import fr.pcsoft.wdjava.core.exception.WDException2;

public final class CacheException extends WDException2 {
	public CacheException(String message) {
		super(message);
	}

	public CacheException(String message, String supplement) {
		super(message,supplement);
	}
}
