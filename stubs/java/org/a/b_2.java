/*
 * Stand-in (stubs/): replaces the obfuscated SOAP library "org.a" (see org/a/a/e.java).
 *
 * b_2: a SOAP envelope (1.1 or 1.2): writes Envelope/Header/Body around the body, reads a response
 * body, and turns a SOAP Fault into an IOException carrying the fault text.
 */
package org.a;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class b_2 {

	/** SOAP 1.1 envelope namespace. */
	public static final String SOAP_11 = "http://schemas.xmlsoap.org/soap/envelope/";
	/** SOAP 1.2 envelope namespace. */
	public static final String SOAP_12 = "http://www.w3.org/2003/05/soap-envelope";

	/** 110 for SOAP 1.1, 120 for SOAP 1.2. */
	protected final int version;
	/** Body of the request. */
	public Object c;
	/** Body of the response, once read. */
	public Object d;

	public b_2(int version) {
		this.version = version;
	}

	public String espaceEnveloppe() {
		return version >= 120 ? SOAP_12 : SOAP_11;
	}

	/** Writes the whole envelope. */
	public void ecrire(XmlSerializer ecrivain) throws IOException {
		String env = espaceEnveloppe();
		ecrivain.setPrefix("soap", env);
		ecrivain.startTag(env, "Envelope");
		ecrivain.startTag(env, "Header");
		ecrivain.endTag(env, "Header");
		ecrivain.startTag(env, "Body");
		a(ecrivain);
		ecrivain.endTag(env, "Body");
		ecrivain.endTag(env, "Envelope");
	}

	/** Writes the body's content. */
	public void a(XmlSerializer ecrivain) throws IOException {
		ecrivain.text(String.valueOf(c));
	}

	/** Reads a response envelope; its body's first element goes to d. */
	public void lire(XmlPullParser lecteur) throws IOException, XmlPullParserException {
		lecteur.nextTag();
		lecteur.require(XmlPullParser.START_TAG, null, "Envelope");
		while (lecteur.nextTag() == XmlPullParser.START_TAG && !lecteur.getName().equals("Body")) {
			sauter(lecteur);
		}
		if (lecteur.nextTag() != XmlPullParser.START_TAG) {
			d = null;
			return;
		}
		if (lecteur.getName().equals("Fault")) {
			throw new IOException(lireFaute(lecteur));
		}
		d = lireElement(lecteur);
	}

	/** Reads the current element (on its start tag) and returns its value. */
	protected Object lireElement(XmlPullParser lecteur) throws IOException, XmlPullParserException {
		StringBuilder texte = new StringBuilder();
		while (lecteur.next() != XmlPullParser.END_TAG) {
			if (lecteur.getEventType() == XmlPullParser.TEXT) {
				texte.append(lecteur.getText());
			} else if (lecteur.getEventType() == XmlPullParser.START_TAG) {
				sauter(lecteur);
			}
		}
		return texte.toString();
	}

	private static String lireFaute(XmlPullParser lecteur) throws IOException, XmlPullParserException {
		String message = "";
		int profondeur = lecteur.getDepth();
		while (!(lecteur.next() == XmlPullParser.END_TAG && lecteur.getDepth() == profondeur)) {
			if (lecteur.getEventType() == XmlPullParser.START_TAG && (lecteur.getName().equals("faultstring") || lecteur.getName().equals("Text"))) {
				message = lecteur.nextText();
			}
		}
		return message;
	}

	protected static void sauter(XmlPullParser lecteur) throws IOException, XmlPullParserException {
		int profondeur = 1;
		while (profondeur > 0) {
			int evenement = lecteur.next();
			if (evenement == XmlPullParser.START_TAG) {
				profondeur++;
			} else if (evenement == XmlPullParser.END_TAG) {
				profondeur--;
			}
		}
	}
}
