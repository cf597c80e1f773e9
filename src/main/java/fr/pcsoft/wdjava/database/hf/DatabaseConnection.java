package fr.pcsoft.wdjava.database.hf;

/**
 * Pilote d'une base de données : connexion, exécution du SQL, lecture des lignes, description des
 * tables, clés et état d'erreur. SQLite et les dialectes JDBC l'implémentent.
 */
public abstract class DatabaseConnection {

	protected int errorCode;
	protected String errorMessage = "";
	protected String databaseName = "";

	/** Une opération a réussi : l'erreur précédente est oubliée. */
	protected void onSuccess() {
		errorCode = 0;
		errorMessage = "";
	}

	/** Libère la connexion : les pilotes ferment ce qu'ils ont ouvert. */
	public void release() {
		onSuccess();
	}

	/**
	 * Valeur d'une rubrique écrite dans un script de schéma (valeur par défaut) : NULL, un nombre
	 * tel quel, sinon un texte entre apostrophes.
	 */
	public static String formatValue(Column colonne, Object valeur, int options) {
		if (valeur == null) {
			return "NULL";
		}
		return valeur instanceof Number ? valeur.toString() : "'" + valeur.toString().replace("'", "''") + "'";
	}

	/** Valeur d'un mode par défaut ; null quand le pilote n'en a pas. */
	public String getDefaultMode(int mode) {
		return null;
	}

	public abstract void disconnect();

	public abstract String getDriverName();

	public abstract String getDescription();

	public abstract Object convertValue(Object valeur, int type);

	public abstract String formatName(String nom);

	public abstract String buildQuery(String requete, String table, String condition, String tri, int maxLignes);

	public abstract String buildQuery(String requete, String table, String condition, String tri, long debut, long nombre);

	public abstract String getDefaultSchema();

	public abstract String getQualifiedName(String nom, String qualificatif);

	public abstract boolean close();

	public abstract String[] getCreateScript(Table table);

	public abstract long getNextKey(Table table, Column colonne);

	public abstract boolean executeQuery(String requete, boolean recupererDonnees);

	public abstract boolean execute(String requete, int options);

	public abstract int fetchAll(Table table, QueryResult resultat);

	public abstract boolean isColumnSupported(Table table, Column colonne);

	public abstract boolean connect(String connexion, String utilisateur, String motDePasse, String base, String options);

	public abstract boolean executeInsert(String requete, Object[] parametres);

	public abstract boolean executeUpdate(String requete, Object[] parametres);

	public abstract boolean executeAll(String[] requetes);

	public abstract Object[] fetchRow(Object[] colonnes, int nombre, int ligne);

	public abstract Integer fetchInteger();

	public abstract boolean isOpen();

	public abstract int getErrorCode();

	public abstract Object getLastInsertId();

	public abstract boolean isLocal();

	public abstract boolean isAvailable();
}
