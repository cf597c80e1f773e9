/*
 * Stand-in (stubs/): replaces the obfuscated SOAP library "org.a" (see e.java).
 *
 * g: description of one property (name, namespace, flags, type) and the type markers of simple values.
 */
package org.a.a;

public class g {

	/** Type of a structured property (written as nested elements). */
	public static final Class a = e.class;
	/** Type of a text property. */
	public static final Class b = String.class;
	/** Type of an integer property. */
	public static final Class c = Integer.class;
	/** Type of a long property. */
	public static final Class d = Long.class;
	/** Type of a boolean property. */
	public static final Class e = Boolean.class;

	/** Property name. */
	public String h;
	/** Property namespace (null: the namespace of its parent). */
	public String i;
	/** Flags: bit 1 = empty property, not written. */
	public int j;
	/** Property type. */
	public Object l;
}
