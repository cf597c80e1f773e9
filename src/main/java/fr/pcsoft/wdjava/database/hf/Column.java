package fr.pcsoft.wdjava.database.hf;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Rubrique d'une table : son type, sa taille, ses contraintes et sa valeur par défaut.
 */
public class Column {

	private final String name;
	/** Rang de la rubrique dans la table, à partir de 0. */
	public int index;
	/** Code du type de la rubrique. */
	public int type;
	public int size;
	public int precision;
	public int scale;
	/** Contrainte de clé : 1 clé avec doublons, 2 clé unique. */
	public int constraintType;
	public boolean nullable = true;
	public boolean indexed;
	public boolean primary;
	public boolean autoIncrement;
	/** Rubrique de la description absente de la base. */
	public boolean excluded;
	public Object defaultValue;
	/** Rubriques d'une clé composée, avec leur sens (vrai : croissant). */
	public final Map<String, Boolean> members = new LinkedHashMap<>();

	public Column(String name) {
		this.name = name == null ? "" : name;
	}

	public String getName() {
		return name;
	}

	/**
	 * Nom de la rubrique, entouré comme le veut la connexion s'il est demandé entouré.
	 */
	public String getName(boolean entoure, DatabaseConnection connexion) {
		return entoure && connexion != null ? connexion.formatName(name) : name;
	}

	public void setDefaultValue(String valeur) {
		defaultValue = valeur;
	}

	public void addIndexField(String rubrique, boolean croissant) {
		members.put(rubrique, croissant);
	}

	public boolean isExcluded() {
		return excluded;
	}

	/** Une valeur par défaut qui n'est pas écrite dans le schéma : celle d'une clé automatique. */
	public boolean isDefaultExcluded() {
		return autoIncrement;
	}

	/** NOT NULL n'est pas écrit pour une clé automatique, que la base remplit. */
	public boolean isNotNullOmitted() {
		return autoIncrement;
	}

	/** Aucune rubrique de cette description ne demande de déclencheur. */
	public boolean hasTrigger() {
		return false;
	}

	public boolean isCompositeKey() {
		return !members.isEmpty();
	}

	public boolean isIdentity() {
		return primary && autoIncrement;
	}

	public boolean isPrimaryKey() {
		return primary;
	}

	public boolean isAutoIncrement() {
		return autoIncrement;
	}
}
