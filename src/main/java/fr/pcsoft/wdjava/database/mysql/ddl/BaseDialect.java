/*
 * Implements the connection operations over one JDBC Connection and leaves SQL details to
 * subclasses through overridable hooks. connect opens the link. executeQuery keeps one scrollable
 * ResultSet that fetchRow, fetchInteger and fetchAll read. A new query, the end of fetchAll or
 * close releases that result with its statement. executeUpdate keeps the first generated key for
 * getLastInsertId. Each SQLException is caught and handed to echec, which records errorCode and
 * errorMessage. The method then returns false, null, an empty string or -1, so callers test the
 * return value instead of catching.
 */
package fr.pcsoft.wdjava.database.mysql.ddl;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import fr.pcsoft.wdjava.database.hf.Column;
import fr.pcsoft.wdjava.database.hf.DatabaseConnection;
import fr.pcsoft.wdjava.database.hf.QueryResult;
import fr.pcsoft.wdjava.database.hf.Table;
import fr.pcsoft.wdjava.database.hf.requete.parsing.QueryParser;

/**
 * Pilote d'une base atteinte par JDBC : les dialectes y ajoutent leur SQL (types, clés, limites).
 */
public abstract class BaseDialect extends DatabaseConnection {

	/**
	 * Null until connect succeeds and again after a successful close. Most methods use it without
	 * a null check, so connect must come first.
	 */
	protected Connection connection;
	/**
	 * Result of the last executeQuery that asked for data. Only one is held at a time.
	 */
	private ResultSet resultat;
	/**
	 * First generated key of the last executeUpdate, or null when it produced none. A failing
	 * update leaves it unchanged.
	 */
	private Object derniereCle;

	/**
	 * Ouvre la connexion JDBC : l'adresse, l'utilisateur, le mot de passe, puis la base choisie.
	 */
	@Override
	public boolean connect(String url, String utilisateur, String motDePasse, String base, String options) {
		try {
			// Closing first means a repeated connect drops the previous connection and any open
			// result.
			disconnect();
			connection = DriverManager.getConnection(url, utilisateur, motDePasse);
			if (base != null && !base.isEmpty()) {
				// A null or empty base keeps the catalog that the URL selected.
				connection.setCatalog(base);
			}
			databaseName = base;
			onSuccess();
			return true;
		} catch (SQLException e) {
			return echec(e);
		}
	}

	@Override
	public void disconnect() {
		close();
	}

	@Override
	public boolean close() {
		try {
			// The pending result and its statement are released before the connection they depend
			// on.
			fermerResultat();
			if (connection != null) {
				connection.close();
			}
			connection = null;
			return true;
		} catch (SQLException e) {
			return echec(e);
		}
	}

	@Override
	public boolean isOpen() {
		try {
			// If the closed-state check fails, the connection counts as not open and the error is
			// recorded.
			return connection != null && !connection.isClosed();
		} catch (SQLException e) {
			return echec(e);
		}
	}

	@Override
	public boolean isAvailable() {
		return isOpen();
	}

	@Override
	public boolean isLocal() {
		return false;
	}

	@Override
	public String getDriverName() {
		try {
			return connection != null ? connection.getMetaData().getDriverName() : "";
		} catch (SQLException e) {
			echec(e);
			return "";
		}
	}

	@Override
	public String getDescription() {
		try {
			return connection != null ? connection.getMetaData().getDatabaseProductName() + " " + connection.getMetaData().getDatabaseProductVersion() : "";
		} catch (SQLException e) {
			echec(e);
			return "";
		}
	}

	@Override
	public Object convertValue(Object valeur, int type) {
		// Values pass through unchanged; subclasses can override to convert by type.
		return valeur;
	}

	@Override
	public String formatName(String nom) {
		return quoteName(nom);
	}

	@Override
	public String getDefaultSchema() {
		return databaseName;
	}

	@Override
	public String getQualifiedName(String nom, String qualificatif) {
		// With a double-quote identifier string, name t and qualifier s give "s"."t". An empty
		// qualifier gives "t" alone.
		return qualificatif == null || qualificatif.isEmpty() ? formatName(nom) : formatName(qualificatif) + "." + formatName(nom);
	}

	@Override
	public int getErrorCode() {
		return errorCode;
	}

	@Override
	public Object getLastInsertId() {
		return derniereCle;
	}

	/** Exécute une requête ; ses lignes se lisent ensuite par fetchRow, fetchInteger ou fetchAll. */
	@Override
	public boolean executeQuery(String requete, boolean recupererDonnees) {
		try {
			fermerResultat();
			// Scroll-insensitive so that fetchRow can jump to any row with absolute.
			Statement instruction = connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			try {
				// The statement stays open only while it backs a kept result. An update count, or
				// a query whose data is not wanted, closes it at once.
				if (instruction.execute(requete) && recupererDonnees) {
					resultat = instruction.getResultSet();
				} else {
					instruction.close();
				}
			} catch (SQLException e) {
				// Closes the statement on a failed execute before the outer catch records the
				// error.
				instruction.close();
				throw e;
			}
			onSuccess();
			return true;
		} catch (SQLException e) {
			return echec(e);
		}
	}

	@Override
	public boolean execute(String requete, int options) {
		// Runs as a parameterless update, so a key it generates replaces the one kept.
		return executeUpdate(requete, null);
	}

	@Override
	public boolean executeInsert(String requete, Object[] parametres) {
		return executeUpdate(requete, parametres);
	}

	/** Exécute une instruction avec ses paramètres ; la clé qu'elle génère est gardée. */
	@Override
	public boolean executeUpdate(String requete, Object[] parametres) {
		// RETURN_GENERATED_KEYS lets getGeneratedKeys report keys. The try-with-resources closes
		// the statement on every path.
		try (PreparedStatement instruction = connection.prepareStatement(requete, Statement.RETURN_GENERATED_KEYS)) {
			for (int i = 0; parametres != null && i < parametres.length; i++) {
				// JDBC parameters count from 1, so parametres[0] binds the first placeholder.
				instruction.setObject(i + 1, parametres[i]);
			}
			instruction.executeUpdate();
			try (ResultSet cles = instruction.getGeneratedKeys()) {
				// Only the first column of the first key row is kept.
				derniereCle = cles.next() ? cles.getObject(1) : null;
			}
			onSuccess();
			return true;
		} catch (SQLException e) {
			return echec(e);
		}
	}

	@Override
	public boolean executeAll(String[] requetes) {
		// Stops at the first failure, whose error is recorded; the statements after it are not
		// run.
		for (String requete : requetes) {
			if (!executeUpdate(requete, null)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Ligne de rang donné (à partir de 1) du résultat : ses "nombre" premières colonnes, null
	 * après la dernière ligne.
	 */
	@Override
	public Object[] fetchRow(Object[] colonnes, int nombre, int ligne) {
		try {
			// absolute(1) is the first row. A rank past the end, or no kept result, yields null.
			if (resultat == null || !resultat.absolute(ligne)) {
				return null;
			}
			// The caller's array is reused when it has at least nombre slots. For example, nombre
			// 3 with a 5-slot array fills slots 0 to 2 and leaves 3 and 4 as they were.
			Object[] valeurs = colonnes != null && colonnes.length >= nombre ? colonnes : new Object[nombre];
			for (int i = 0; i < nombre; i++) {
				valeurs[i] = resultat.getObject(i + 1);
			}
			return valeurs;
		} catch (SQLException e) {
			echec(e);
			return null;
		}
	}

	/** Entier de la première colonne de la ligne suivante, null s'il n'y en a pas. */
	@Override
	public Integer fetchInteger() {
		try {
			// next moves the cursor forward, so successive calls read successive rows, starting
			// after wherever fetchRow last positioned it.
			return resultat != null && resultat.next() ? resultat.getInt(1) : null;
		} catch (SQLException e) {
			echec(e);
			return null;
		}
	}

	/** Lit toutes les lignes du résultat dans l'ordre des rubriques de la table. */
	@Override
	public int fetchAll(Table table, QueryResult lignes) {
		int nombre = 0;
		try {
			while (resultat != null && resultat.next()) {
				// Each row is filled by each column's index, so result column k+1 lands in slot k.
				Object[] ligne = new Object[table.getColumns().size()];
				for (Column colonne : table.getColumns().values()) {
					// Columns of type code 24 go through readTimestamp, which subclasses can
					// override.
					ligne[colonne.index] = colonne.type == 24 ? readTimestamp(colonne, resultat, colonne.index + 1) : resultat.getObject(colonne.index + 1);
				}
				// Rows are stored at positions 0, 1, 2 in read order, and the returned count
				// equals the number stored.
				lignes.setRow(ligne, nombre++);
			}
			// The result is released here, so a second fetchAll finds no result and returns 0.
			fermerResultat();
			return nombre;
		} catch (SQLException e) {
			echec(e);
			// -1 separates a read failure from an empty result. Rows read before the failure
			// remain in lignes.
			return -1;
		}
	}

	/** Valeur d'une colonne date et heure. */
	protected Object readTimestamp(Column colonne, ResultSet lignes, int indice) throws SQLException {
		return lignes.getTimestamp(indice);
	}

	/** Chaîne qui entoure les identifiants, donnée par le pilote. */
	public String getQuoteString() {
		try {
			// Without a connection, a double quote is assumed.
			return connection != null ? connection.getMetaData().getIdentifierQuoteString() : "\"";
		} catch (SQLException e) {
			echec(e);
			return "\"";
		}
	}

	/** Identifiant entouré de la chaîne du pilote. */
	public String quoteName(String nom) {
		// trim turns the single space that JDBC returns when quoting is unsupported into no quotes
		// at all.
		String quote = getQuoteString().trim();
		return quote + nom + quote;
	}

	/** Définition de clé ajoutée après la création de la table pour une rubrique clé. */
	protected String toKeyDef(Table table, Column colonne) {
		// Composite-key columns, and columns that are neither indexed nor primary keys, get no
		// statement.
		if (colonne.isCompositeKey() || (!colonne.indexed && !colonne.isPrimaryKey())) {
			return null;
		}
		// A primary key or constraint type 2 makes the index unique. The index name joins table
		// and column, so table T and column C with double quotes give "T_C" on "T".
		return "CREATE " + (colonne.isPrimaryKey() || colonne.constraintType == 2 ? "UNIQUE " : "") + "INDEX "
			+ quoteName(table.getName() + "_" + colonne.getName()) + " ON " + table.getName(true, this) + " (" + colonne.getName(true, this) + ")";
	}

	/**
	 * The defaults below are no primary-key clause, no identity columns, an empty keyword, length
	 * 0, and transactions and LIMIT supported. Dialects override what differs.
	 */
	public String getPrimaryKeyClause() {
		return "";
	}

	public boolean supportsIdentityColumns() {
		return false;
	}

	public String getDialectKeyword() {
		return "";
	}

	public int getMaxLength() {
		return 0;
	}

	public boolean supportsTransactions() {
		return true;
	}

	public boolean supportsLimit() {
		return true;
	}

	public QueryParser createParser() {
		return new QueryParser();
	}

	private void fermerResultat() throws SQLException {
		if (resultat != null) {
			// Closing the statement also closes the result set it produced.
			resultat.getStatement().close();
			resultat = null;
		}
	}

	private boolean echec(SQLException e) {
		// Keeps the driver's code and localized message, and returns false so that callers can
		// return it directly.
		errorCode = e.getErrorCode();
		errorMessage = e.getLocalizedMessage();
		return false;
	}
}
