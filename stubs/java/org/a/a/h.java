/*
 * Stand-in (stubs/): replaces the obfuscated SOAP library "org.a" (see e.java).
 *
 * h: an XML element with a namespace, a name and ordered named properties (text values or nested
 * elements). The request body is built as an h; a response body is read back as a tree of h.
 */
package org.a.a;

import java.util.ArrayList;
import java.util.List;

public class h implements e {

	final String espace;
	final String nom;
	private final List<String> noms = new ArrayList<>();
	private final List<Object> valeurs = new ArrayList<>();

	public h(String espace, String nom) {
		this.espace = espace;
		this.nom = nom;
	}

	/** Adds a property. */
	public void a(String nomPropriete, Object valeur) {
		noms.add(nomPropriete);
		valeurs.add(valeur);
	}

	@Override
	public int l() {
		return valeurs.size();
	}

	@Override
	public Object b(int i) {
		return valeurs.get(i);
	}

	@Override
	public void a(int i, Object valeur) {
		valeurs.set(i, valeur);
	}

	@Override
	public void a(int i, g info) {
		info.h = noms.get(i);
		info.i = null;
		Object valeur = valeurs.get(i);
		info.l = valeur instanceof e ? g.a : valeur != null ? valeur.getClass() : g.b;
		info.j = valeur == null ? 1 : 0;
	}

	/** The element's text when it has no child element. */
	@Override
	public String toString() {
		return l() == 0 ? "" : String.valueOf(b(0));
	}
}
