/*
 * Stand-in (stubs/): replaces the obfuscated SOAP library "org.a" (see org/a/a/e.java).
 *
 * b: an HTTP connection to a SOAP endpoint: request headers, POST of the request, response headers
 * and body (also read on an HTTP error, which carries SOAP faults).
 */
package org.a.b;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class b {

	private final HttpURLConnection connexion;

	public b(String url, int delai) throws IOException {
		connexion = (HttpURLConnection) new URL(url).openConnection();
		connexion.setConnectTimeout(delai);
		connexion.setReadTimeout(delai);
	}

	/** Adds a request header given as "Name: value" (null: nothing). */
	public void a(String entete) {
		if (entete != null && entete.indexOf(':') > 0) {
			connexion.setRequestProperty(entete.substring(0, entete.indexOf(':')).trim(), entete.substring(entete.indexOf(':') + 1).trim());
		}
	}

	void propriete(String nom, String valeur) {
		connexion.setRequestProperty(nom, valeur);
	}

	/** Posts the request body; returns the response body. */
	byte[] envoyer(byte[] requete) throws IOException {
		connexion.setDoOutput(true);
		connexion.setRequestMethod("POST");
		try (OutputStream sortie = connexion.getOutputStream()) {
			sortie.write(requete);
		}
		int code = connexion.getResponseCode();
		InputStream entree = code >= 400 ? connexion.getErrorStream() : connexion.getInputStream();
		if (entree == null) {
			throw new IOException("HTTP " + code + " " + connexion.getResponseMessage());
		}
		try (InputStream e = entree) {
			ByteArrayOutputStream corps = new ByteArrayOutputStream();
			byte[] tampon = new byte[8192];
			int n;
			while ((n = e.read(tampon)) >= 0) {
				corps.write(tampon, 0, n);
			}
			return corps.toByteArray();
		}
	}

	int code() throws IOException {
		return connexion.getResponseCode();
	}

	/** Response headers as "Name: value" lines. */
	List<String> entetes() {
		List<String> lignes = new ArrayList<>();
		for (Map.Entry<String, List<String>> champ : connexion.getHeaderFields().entrySet()) {
			for (String valeur : champ.getValue()) {
				lignes.add(champ.getKey() != null ? champ.getKey() + ": " + valeur : valeur);
			}
		}
		return lignes;
	}
}
