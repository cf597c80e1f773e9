/*
 * Checked exception thrown by WDAppManager.checkPermission, carrying the caller's message, when
 * the application does not hold a permission.
 */
package fr.pcsoft.wdjava.core.application;

/**
 * Permission Android absente.
 */
public class PermissionException extends Exception {

	public PermissionException(String message) {
		super(message);
	}
}
