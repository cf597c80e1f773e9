/*
 * Stand-in (stubs/): replaces the obfuscated SOAP library "org.a" (see org/a/a/e.java).
 *
 * a: the HTTP transport of SOAP calls: writes the envelope in UTF-8, posts it with its SOAPAction,
 * reads the response envelope (or its fault) back into the envelope.
 */
package org.a.b;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.a.b_2;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

import android.util.Xml;

public class a {

	private final String url;
	private final int delai;
	private String agent;
	/** Text written before the envelope (an XML declaration, or nothing). */
	public String j = "";

	public a(String url, int delai) {
		this.url = url;
		this.delai = delai;
	}

	/** User agent of the requests. */
	public void a(String agent) {
		this.agent = agent;
	}

	/** Address of the endpoint. */
	public String b() {
		return url;
	}

	/** New connection to the endpoint. */
	protected b a() throws IOException {
		return new b(url, delai);
	}

	/**
	 * Posts the envelope and reads the response into it; a SOAP fault becomes an IOException with its
	 * text. Returns the response headers.
	 */
	public List a(String action, b_2 enveloppe, List entetes) throws IOException {
		ByteArrayOutputStream requete = new ByteArrayOutputStream();
		XmlSerializer ecrivain = Xml.newSerializer();
		ecrivain.setOutput(requete, "UTF-8");
		if (j != null && !j.isEmpty()) {
			ecrivain.ignorableWhitespace(j);
		}
		enveloppe.ecrire(ecrivain);
		ecrivain.flush();
		b connexion = a();
		if (agent != null) {
			connexion.propriete("User-Agent", agent);
		}
		if (enveloppe.espaceEnveloppe().equals(b_2.SOAP_12)) {
			connexion.propriete("Content-Type", "application/soap+xml; charset=utf-8; action=\"" + (action != null ? action : "") + "\"");
		} else {
			connexion.propriete("Content-Type", "text/xml; charset=utf-8");
			connexion.propriete("SOAPAction", "\"" + (action != null ? action : "") + "\"");
		}
		byte[] reponse = connexion.envoyer(requete.toByteArray());
		try {
			XmlPullParser lecteur = Xml.newPullParser();
			lecteur.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
			lecteur.setInput(new ByteArrayInputStream(reponse), "UTF-8");
			enveloppe.lire(lecteur);
		} catch (XmlPullParserException e) {
			throw new IOException("HTTP " + connexion.code() + " : " + new String(reponse, StandardCharsets.UTF_8), e);
		}
		return connexion.entetes();
	}
}
