/*
 * Checked exception for a binding that cannot be made; BindingMode.forMode throws it for a
 * negative code.
 */
package fr.pcsoft.wdjava.core.binding;

/**
 * Binding impossible.
 */
public final class BindingException extends Exception {

	public BindingException(String message) {
		super(message);
	}
}
