package fr.pcsoft.wdjava.database.hf;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.application.WDAppManager;

/**
 * Contexte HF de l'application : le dossier des données, les connexions et les tables décrites.
 */
public class WDHF_Contexte {

	private static WDHF_Contexte instance;

	/** Dossier des fichiers de données : celui de l'application. */
	public String dataDirectory = WDAppManager.getFilesDirectory().getPath();
	public String label = "";
	public final List<WDHF_Connexion> connexions = new ArrayList<>();
	public final List<Table> tables = new ArrayList<>();

	public static synchronized WDHF_Contexte getInstance() {
		if (instance == null) {
			instance = new WDHF_Contexte();
		}
		return instance;
	}

	public void addConnexion(WDHF_Connexion connexion) {
		connexions.add(connexion);
	}

	public void addTable(Table table) {
		tables.add(table);
	}
}
