/*
 * Error of a native function; its message goes straight to WDException2.
 */
package fr.pcsoft.wdjava.jni;

import fr.pcsoft.wdjava.core.exception.WDException2;

/**
 * Erreur d'une fonction native.
 */
@SuppressWarnings("serial")
public class WDJNIException extends WDException2 {

	public WDJNIException(String message) {
		super(message);
	}
}
