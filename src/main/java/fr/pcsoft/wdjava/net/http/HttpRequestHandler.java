package fr.pcsoft.wdjava.net.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.jni.WDJNIException;

/**
 * Requêtes HTTP : la dernière réponse reçue (contenu, en-tête, message d'état) reste disponible
 * jusqu'à la requête suivante du même thread.
 */
public final class HttpRequestHandler {

	private static final ThreadLocal<Reponse> derniere = new ThreadLocal<>();

	private HttpRequestHandler() {
	}

	private static final class Reponse {
		byte[] contenu = new byte[0];
		String entete = "";
		String message = "";
	}

	/**
	 * Envoie une requête : POST avec le message s'il n'est pas vide, GET sinon.
	 *
	 * @param agent agent utilisateur (vide : celui du système)
	 * @param entete lignes d'en-tête supplémentaires "Nom: valeur", séparées par des retours à la ligne
	 * @param message corps de la requête
	 * @param typeContenu type du corps
	 * @return vrai si le serveur a répondu
	 */
	public static boolean sendRequest(String url, String agent, String entete, WDObjet message, String typeContenu, String login, String motDePasse) {
		Reponse reponse = new Reponse();
		derniere.set(reponse);
		try {
			HttpURLConnection connexion = (HttpURLConnection) new URL(url).openConnection();
			connexion.setConnectTimeout(HttpUtils.getTimeout());
			connexion.setReadTimeout(HttpUtils.getTimeout());
			byte[] corps = message != null ? message.getString().getBytes(StandardCharsets.UTF_8) : new byte[0];
			if (agent != null && !agent.isEmpty()) {
				connexion.setRequestProperty("User-Agent", agent);
			}
			if (entete != null) {
				for (String ligne : entete.split("\r?\n")) {
					int pos = ligne.indexOf(':');
					if (pos > 0) {
						connexion.setRequestProperty(ligne.substring(0, pos).trim(), ligne.substring(pos + 1).trim());
					}
				}
			}
			if (login != null && !login.isEmpty()) {
				connexion.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString((login + ":" + motDePasse).getBytes(StandardCharsets.UTF_8)));
			}
			if (corps.length > 0) {
				connexion.setDoOutput(true);
				connexion.setRequestMethod("POST");
				connexion.setRequestProperty("Content-Type", typeContenu != null && !typeContenu.isEmpty() ? typeContenu + "; charset=utf-8" : "application/x-www-form-urlencoded");
				try (OutputStream sortie = connexion.getOutputStream()) {
					sortie.write(corps);
				}
			}
			int code = connexion.getResponseCode();
			reponse.message = code + " " + connexion.getResponseMessage();
			StringBuilder lignes = new StringBuilder();
			for (Map.Entry<String, List<String>> champ : connexion.getHeaderFields().entrySet()) {
				for (String valeur : champ.getValue()) {
					lignes.append(champ.getKey() != null ? champ.getKey() + ": " + valeur : valeur).append("\r\n");
				}
			}
			reponse.entete = lignes.toString();
			InputStream entree = code >= 400 ? connexion.getErrorStream() : connexion.getInputStream();
			reponse.contenu = entree != null ? lire(entree) : new byte[0];
			return true;
		} catch (IOException e) {
			reponse.message = String.valueOf(e.getMessage());
			return false;
		}
	}

	private static byte[] lire(InputStream entree) throws IOException {
		try (InputStream e = entree) {
			ByteArrayOutputStream sortie = new ByteArrayOutputStream();
			byte[] tampon = new byte[8192];
			int n;
			while ((n = e.read(tampon)) >= 0) {
				sortie.write(tampon, 0, n);
			}
			return sortie.toByteArray();
		}
	}

	private static Reponse reponse() {
		Reponse reponse = derniere.get();
		if (reponse == null) {
			throw new WDJNIException("Aucune requête HTTP n'a été envoyée.");
		}
		return reponse;
	}

	/**
	 * Contenu de la dernière réponse.
	 */
	public static byte[] getResponseContent() {
		return reponse().contenu;
	}

	/**
	 * En-tête de la dernière réponse.
	 */
	public static String getResponseHeader() {
		return reponse().entete;
	}

	/**
	 * Etat de la dernière réponse ("200 OK") ou message de l'erreur de connexion.
	 */
	public static WDObjet getResponseMessage() {
		return new WDChaineU(reponse().message);
	}
}
