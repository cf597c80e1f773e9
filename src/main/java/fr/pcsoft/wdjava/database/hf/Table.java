package fr.pcsoft.wdjava.database.hf;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Table (fichier de données) décrite par l'analyse ou le contexte : ses rubriques dans l'ordre.
 */
public class Table {

	private final String name;
	private String alias = "";
	private String path;
	private String folder;
	private boolean optional;
	private final Map<String, Column> columns = new LinkedHashMap<>();

	public Table(String name) {
		this.name = name == null ? "" : name;
	}

	public String getName() {
		return name;
	}

	/**
	 * Nom de la table, entouré comme le veut la connexion s'il est demandé entouré.
	 */
	public String getName(boolean entoure, DatabaseConnection connexion) {
		return entoure && connexion != null ? connexion.formatName(name) : name;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public void setOptional(boolean optional) {
		this.optional = optional;
	}

	public void setFolder(String folder) {
		this.folder = folder;
	}

	public void addColumn(Column colonne) {
		colonne.index = columns.size();
		columns.put(colonne.getName(), colonne);
	}

	public Map<String, Column> getColumns() {
		return columns;
	}

	/** Table dont la clé est une rubrique identifiant automatique. */
	public boolean isIdentityTable() {
		for (Column colonne : columns.values()) {
			if (colonne.isIdentity()) {
				return true;
			}
		}
		return false;
	}
}
