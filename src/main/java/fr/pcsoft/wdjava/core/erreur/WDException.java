/*
 * Unchecked WLangage runtime error that WDErreurManager throws to stop the running treatment,
 * optionally wrapping a Java cause.
 */
package fr.pcsoft.wdjava.core.erreur;

/**
 * Erreur WLangage levée à l'exécution.
 */
public class WDException extends RuntimeException {

	public WDException(String message) {
		super(message);
	}

	public WDException(String message, Throwable cause) {
		super(message, cause);
	}
}
