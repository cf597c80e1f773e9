/*
 * Stand-in (stubs/): replaces the obfuscated SOAP library "org.a" that the original app embedded and
 * that no registry serves. Written from the calls of fr.pcsoft.wdjava.ws.client; not the original code.
 *
 * e: an object whose properties the SOAP envelope can write and read one by one.
 */
package org.a.a;

public interface e {

	/** Number of properties. */
	int l();

	/** Value of property i. */
	Object b(int i);

	/** Replaces the value of property i. */
	void a(int i, Object valeur);

	/** Fills "info" with the name, namespace, type and flags of property i. */
	void a(int i, g info);
}
