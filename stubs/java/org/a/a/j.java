/*
 * Stand-in (stubs/): replaces the obfuscated SOAP library "org.a" (see e.java).
 *
 * j: a SOAP envelope that writes its body object property by property, with converters registered
 * per Java class, and reads a response body back into a tree of h elements with text leaves.
 */
package org.a.a;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.a.b_2;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class j extends b_2 {

	/** Namespace under which converters register their types. */
	public String k = "";
	/** Write element namespaces with prefixes. */
	public boolean p;
	/** Extra compatibility marker (kept, not used for writing). */
	public boolean q;

	private final List<Object[]> conversions = new ArrayList<>();

	public j(int version) {
		super(version);
	}

	/** Registers a converter for a Java class under the XML type (ns, name). */
	public void a(String espace, String nom, Class classe, f convertisseur) {
		conversions.add(new Object[] {espace, nom, classe, convertisseur});
	}

	/**
	 * Description of a value: {namespace, type name, class, converter}; empty entries when no
	 * converter is registered for its class.
	 */
	public Object[] a(Object type, Object valeur) {
		Class<?> classe = type instanceof Class ? (Class<?>) type : valeur != null ? valeur.getClass() : null;
		for (Object[] conversion : conversions) {
			if (classe != null && classe == conversion[2]) {
				return conversion;
			}
		}
		return new Object[4];
	}

	@Override
	public void a(XmlSerializer ecrivain) throws IOException {
		if (c instanceof h) {
			h corps = (h) c;
			ecrivain.setPrefix("n0", corps.espace);
			ecrivain.startTag(corps.espace, corps.nom);
			a(ecrivain, corps);
			ecrivain.endTag(corps.espace, corps.nom);
		} else if (c instanceof e) {
			a(ecrivain, (e) c);
		} else {
			super.a(ecrivain);
		}
	}

	/** Writes the properties of an element. */
	public void a(XmlSerializer ecrivain, h objet) throws IOException {
		ecrireProprietes(ecrivain, objet, objet.espace);
	}

	/** Writes the properties of an object. */
	public void a(XmlSerializer ecrivain, e objet) throws IOException {
		ecrireProprietes(ecrivain, objet, "");
	}

	private void ecrireProprietes(XmlSerializer ecrivain, e objet, String espaceParent) throws IOException {
		g info = new g();
		for (int i = 0; i < objet.l(); i++) {
			info.i = null;
			info.j = 0;
			objet.a(i, info);
			if ((info.j & 1) != 0) {
				continue;
			}
			String espace = info.i != null ? info.i : espaceParent;
			Object valeur = objet.b(i);
			ecrivain.startTag(espace, info.h);
			f convertisseur = (f) a(info.l, valeur)[3];
			if (convertisseur != null) {
				convertisseur.a(ecrivain, valeur);
			} else if (valeur instanceof h) {
				a(ecrivain, (h) valeur);
			} else if (valeur instanceof e) {
				ecrireProprietes(ecrivain, (e) valeur, espace);
			} else if (valeur != null) {
				ecrivain.text(String.valueOf(valeur));
			}
			ecrivain.endTag(espace, info.h);
		}
	}

	/** Reads an element: an h of its child elements, or its text when it has none. */
	@Override
	protected Object lireElement(XmlPullParser lecteur) throws IOException, XmlPullParserException {
		h element = new h(lecteur.getNamespace(), lecteur.getName());
		StringBuilder texte = new StringBuilder();
		while (lecteur.next() != XmlPullParser.END_TAG) {
			if (lecteur.getEventType() == XmlPullParser.TEXT) {
				texte.append(lecteur.getText());
			} else if (lecteur.getEventType() == XmlPullParser.START_TAG) {
				String nom = lecteur.getName();
				element.a(nom, lireElement(lecteur));
			}
		}
		return element.l() > 0 ? element : texte.toString();
	}
}
