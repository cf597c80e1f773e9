/*
 * Query parser bound to one JDBC dialect, kept in a field set at construction.
 */
package fr.pcsoft.wdjava.database.hf.requete.parsing;

import fr.pcsoft.wdjava.database.mysql.ddl.BaseDialect;

/**
 * Analyseur des requêtes d'un dialecte JDBC.
 */
public class DialectQueryParser extends QueryParser {

	public final BaseDialect dialecte;

	public DialectQueryParser(BaseDialect dialecte) {
		this.dialecte = dialecte;
	}
}
