package fr.pcsoft.wdjava.database.hf;

/**
 * Connexion décrite par le contexte HF : serveur, utilisateur, mot de passe et base.
 */
public class WDHF_Connexion {

	public final String name;
	public final int port;
	public String host;
	public String user;
	public String password;
	public String database;

	public WDHF_Connexion(String name, int port) {
		this.name = name;
		this.port = port;
	}
}
