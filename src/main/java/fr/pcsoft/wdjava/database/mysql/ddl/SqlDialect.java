/*
 * Adapts a generic database layer to one SQL dialect by building statement text from a table of
 * fragments that is decoded once when the class loads. The methods index into that shared table to
 * quote and qualify names, wrap values by logical type, build index definitions and a table script
 * with its key definitions. After connecting, the isolation level may be lowered. getNextKey runs
 * a query directly on the inherited connection and records any SQL failure in the inherited error
 * fields. The capability methods return constant answers.
 */
package fr.pcsoft.wdjava.database.mysql.ddl;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.MessageBundles;
import fr.pcsoft.wdjava.core.util.StringTruncator;
import fr.pcsoft.wdjava.database.hf.Column;
import fr.pcsoft.wdjava.database.hf.Dialect;
import fr.pcsoft.wdjava.database.hf.Table;
import fr.pcsoft.wdjava.database.hf.requete.parsing.DialectQueryParser;
import fr.pcsoft.wdjava.database.hf.requete.parsing.QueryParser;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;

public final class SqlDialect extends BaseDialect implements Dialect {
	/**
	 * Format pattern that quoteName fills with the one unquoted name as its only argument.
	 */
	private static final String template;
	/**
	 * Holds 42 entries that the methods read by position, so reordering them changes the output of
	 * every method that uses them.
	 */
	private static final String[] sqlFragments;

	static {
		// Every entry is decoded into a local array first, and the static field is assigned only
		// once all 42 are in place.
		String[] fragments = new String[42];
		template = decode(toChars(""));
		fragments[0] = decode(toChars(""));
		fragments[1] = decode(toChars(""));
		fragments[2] = decode(toChars(""));
		fragments[3] = decode(toChars(""));
		fragments[4] = decode(toChars(""));
		fragments[5] = decode(toChars(""));
		fragments[6] = decode(toChars(""));
		fragments[7] = decode(toChars(""));
		fragments[8] = decode(toChars(""));
		fragments[9] = decode(toChars(""));
		fragments[10] = decode(toChars(""));
		fragments[11] = decode(toChars(""));
		fragments[12] = decode(toChars(""));
		fragments[13] = decode(toChars(""));
		fragments[14] = decode(toChars(""));
		fragments[15] = decode(toChars(""));
		fragments[16] = decode(toChars(""));
		fragments[17] = decode(toChars(""));
		fragments[18] = decode(toChars(""));
		fragments[19] = decode(toChars(""));
		fragments[20] = decode(toChars(""));
		fragments[21] = decode(toChars(""));
		fragments[22] = decode(toChars(""));
		fragments[23] = decode(toChars(""));
		fragments[24] = decode(toChars(""));
		fragments[25] = decode(toChars(""));
		fragments[26] = decode(toChars(""));
		fragments[27] = decode(toChars(""));
		fragments[28] = decode(toChars(""));
		fragments[29] = decode(toChars(""));
		fragments[30] = decode(toChars(""));
		fragments[31] = decode(toChars(""));
		fragments[32] = decode(toChars(""));
		fragments[33] = decode(toChars(""));
		fragments[34] = decode(toChars(""));
		fragments[35] = decode(toChars(""));
		fragments[36] = decode(toChars(""));
		fragments[37] = decode(toChars(""));
		fragments[38] = decode(toChars(""));
		fragments[39] = decode(toChars(""));
		fragments[40] = decode(toChars(""));
		fragments[41] = decode(toChars(""));
		sqlFragments = fragments;
	}

	// Decodes an obfuscated string constant with a rotating XOR key.
	private static String decode(char[] chars) {
		// The key cycles every five characters, so index 7 gives 7 % 5 = 2 and key 77. The array
		// is changed in place, and the interned result lets equal decoded strings share one
		// instance.
		int length = chars.length;
		for (int i = 0; length > i; i++) {
			char ch = chars[i];
			int key;
			switch (i % 5) {
				case 0:
					key = 114;
					break;
				case 1:
					key = 67;
					break;
				case 2:
					key = 77;
					break;
				case 3:
					key = 105;
					break;
				default:
					key = 15;
					break;
			}
			chars[i] = (char) (ch ^ key);
		}
		return new String(chars).intern();
	}

	/**
	 * A one-character input is XORed with 0xf here and then with 114 at index 0 in decode, so in
	 * total it is XORed with 125. Longer inputs pass through unchanged.
	 */
	private static char[] toChars(String s) {
		char[] chars = s.toCharArray();
		if (chars.length == 1) {
			chars[0] ^= 0xf;
		}
		return chars;
	}

	/**
	 * Surrounds the fragment with a prefix and a suffix chosen by logical type 14, 34 or 11. Any
	 * other type returns an empty string and drops the fragment.
	 */
	public static String wrapFragment(String fragment, int logicalType) {
		StringBuffer sql=new StringBuffer();
		switch(logicalType) {
			case 14:
				sql.append(sqlFragments[25]);
				sql.append(fragment);
				sql.append(sqlFragments[23]);
				break;
			case 34:
				sql.append(sqlFragments[24]);
				sql.append(fragment);
				sql.append(sqlFragments[26]);
				break;
			case 11:
				sql.append(sqlFragments[21]);
				sql.append(fragment);
				sql.append(sqlFragments[22]);
				break;
		}
		return sql.toString();
	}

	@Override
	protected final Object readTimestamp(Column column, ResultSet rs, int index) throws SQLException {
		// The column argument is ignored, and the value is read only by position.
		return rs.getTimestamp(index);
	}

	@Override
	public final String getDefaultMode(int type) {
		String unknown;
		
		// Types 50 and 51 share one mode, and types 54 and 55 share another. Every other type
		// falls back to the base dialect.
		switch(type) {
			case 50:
			case 51:
				return sqlFragments[32];
			case 54:
			case 55:
				return sqlFragments[31];
		}
		unknown=super.getDefaultMode(type);

		return unknown;
	}

	@Override
	public final String quoteName(String name) {
		String quote,unquoted;
		
		String q=super.getQuoteString();
		// One character is stripped from each end only when the quote string is non-empty and
		// surrounds the name. The length check stops a name that is a single quote character from
		// reaching substring(1, 0), which would throw. For example, with quote " the name "abc"
		// becomes abc.
		if (q!=null && !q.equals("") && 
			name.startsWith(q) && name.endsWith(q) && name.length()>1)
		{
			unquoted=name.substring(1, name.length()-1);
		} else {
			unquoted=name;
		}
		quote=StringTruncator.format(template, new String[] {unquoted});
		return quote;
	}

	@Override
	public final String getQualifiedName(String name, String qualifier) {
		StringBuffer qualified;
		
		// The qualifier appears twice, before and after the name, in the order fragment 38,
		// qualifier, 39, name, 41, qualifier, 40.
		qualified=new StringBuffer(sqlFragments[38]);
		qualified.append(qualifier);
		qualified.append(sqlFragments[39]);
		qualified.append(name);
		qualified.append(sqlFragments[41]);
		qualified.append(qualifier);
		qualified.append(sqlFragments[40]);
		return qualified.toString();
	}

	@Override
	public final String buildQuery(String quotedName, String typeName, String logicalType, String identifierType, int substitute) {
		StringBuffer indexDef=new StringBuffer("");
		// A non-negative substitute adds fragment 36 followed by the number. A negative one adds
		// fragment 34 with no number. The last three arguments are appended with no separator.
		if (substitute>=0) {
			indexDef.append(sqlFragments[36]);
			indexDef.append(substitute);
		} else {
			indexDef.append(sqlFragments[34]);
		}
		indexDef.append(quotedName);
		indexDef.append(sqlFragments[35]);
		indexDef.append(typeName);
		indexDef.append(logicalType);
		indexDef.append(identifierType);
		return indexDef.toString();
	}

	@Override
	public final String buildQuery(String quotedName, String typeName, String logicalType, String identifierType, long size, long substitute) {
		// Only size 0 builds a definition, and the substitute is narrowed to int, so values
		// outside the int range wrap. Any non-zero size yields an empty string.
		if (size==0) {
			return buildQuery(quotedName, typeName, logicalType, identifierType, (int)substitute);
		} 
		return "";
	}

	@Override
	public final boolean isColumnSupported(Table table, Column column) {
		return false;
	}

	@Override
	public final boolean connect(String str1, String str2, String str3,
			String str4, String str5) {
		// The isolation level is touched only after the base connect succeeds and a connection
		// exists.
		boolean success=super.connect(str1,str2,str3,str4,str5);
		if (success && connection!=null) {
			// Use the lowest isolation level when the driver supports it.
			try {
				if (connection.getMetaData().supportsTransactionIsolationLevel(Connection.TRANSACTION_READ_UNCOMMITTED)) {
					connection.setTransactionIsolation(Connection.TRANSACTION_READ_UNCOMMITTED);
				}
			} catch (SQLException ex) {
				// The failure is reported through the error manager, but connect still returns the
				// base result, true.
				String msg=MessageBundles.getMessage(sqlFragments[30],str1,str4);
				msg+="";
				msg+=MessageBundles.getMessage(sqlFragments[29],str4, String.valueOf(ex.getErrorCode()), ex.getMessage());
				WDErreurManager.signalError(msg);
			}
		}
		return success;
	}

	@Override
	public final boolean executeUpdate(String sql, Object[] objects) {
		return super.executeUpdate(sql,objects);
	}

	@Override
	public final String getDialectKeyword() {
		return sqlFragments[33];
	}

	@Override
	public final String[] getCreateScript(Table table) {
		// Collects the key definitions. The column statement is inserted at index 0 at the end, so
		// it always comes first.
		ArrayList list=new ArrayList();
		StringBuffer tabName=new StringBuffer(sqlFragments[27]);
		tabName.append(table.getName(true,this));
		tabName.append("");
		for (Iterator iter=table.getColumns().values().iterator();iter.hasNext();) {
			Column col=(Column)iter.next();
			// Excluded columns add no column text, but they still reach the key-definition check
			// below.
			if (!col.isExcluded()) {
				StringBuffer exp=new StringBuffer("");
				exp.append(col.getName(true, this));
				exp.append(" ");
				String typ="";
				// Several codes share a type fragment: 9 and 3, then 14, 11 and 34, then 26 and 5.
				// Codes 2, 39 and 28 append their fragment and col.size directly and leave typ
				// empty, and unlisted codes also get an empty typ, leaving only the name and a
				// space.
				switch(col.type) {
				case 9:
					typ=sqlFragments[15];
					break;
				case 14:
					typ=sqlFragments[20];
					break;
				case 12:
					typ=sqlFragments[18];
					break;
				case 11:
					typ=sqlFragments[20];
					break;
				case 34:
					typ=sqlFragments[20];
					break;
				case 25:
				case 27:
				case 35:
					typ=sqlFragments[13];
					break;
				case 7:
				case 41:
					typ=sqlFragments[17];
					break;
				case 26:
					typ=sqlFragments[3];
					break;
				case 24: 
					typ=sqlFragments[10];
					break;
				case 29:
				case 40:
					typ=sqlFragments[14];
					break;
				case 4:
					typ=sqlFragments[9];
					break;
				case 17:
					typ=sqlFragments[4];
					break;
				case 5:
					typ=sqlFragments[3];
					break;
				case 3:
					typ=sqlFragments[15];
					break;
				case 6:
					typ=sqlFragments[7];
					break;
				case 2:
				case 39:
					exp.append(sqlFragments[8]);
					exp.append(col.size);
					break;
				case 28:
					exp.append(sqlFragments[11]);
					exp.append(col.size);
					break;
				case 38:
					typ=sqlFragments[2];
					break;
				case 30:
					typ=sqlFragments[5];
					break;
				case 36:
					typ=sqlFragments[6];
					break;
				case 37:
					typ=sqlFragments[16];
					break;
				}
				exp.append(typ);
				// The default is written only when one is set and not excluded, and it is
				// formatted by formatValue with 0.
				if (col.defaultValue!=null && !col.isDefaultExcluded()) {
					exp.append(sqlFragments[19]);
					exp.append(formatValue(col,col.defaultValue, 0));
				}
				if (!col.nullable && !col.isNotNullOmitted()) {
					exp.append(sqlFragments[12]);
				}
				tabName.append(exp.toString());
				tabName.append(sqlFragments[28]);
			}
			// Each key definition becomes a separate script entry, and empty or null results are
			// skipped.
			String keyDef=toKeyDef(table, col);
			if (keyDef!=null && !keyDef.equals("")) {
				list.add(keyDef.toString());
			}
		}
		String statement = tabName.toString().trim();
		// Drop a trailing comma left after the last column.
		if (statement.lastIndexOf(',')==(statement.length()-1)) {
			statement = statement.substring(0,statement.length()-1);
		} 
		statement+="";
		list.add(0,statement);
		list.trimToSize();
		String[] res=new String[list.size()]; 
		int i=0;
		for (Iterator iter=list.iterator();iter.hasNext();i++) {
			res[i]=(String)iter.next();
		}
		return res;
	}

	@Override
	public final long getNextKey(Table table, Column column) {
		// Returns the long in the first column of the first row, 0 when the query gives no row,
		// and -1 on an SQLException, with the code and message stored.
		java.sql.Statement stmt=null;
		long l;
		
		try {
			StringBuffer query=new StringBuffer().
				append(sqlFragments[1]).
				append(column.getName(true, this)).
				append(sqlFragments[0]).
				append(table.getName(true, this));
					
			stmt = connection.createStatement();
			stmt.executeQuery(query.toString());
			if (stmt.getResultSet().next()) {
				l = stmt.getResultSet().getLong(1);
			} else {
				l = 0;
			}
		} catch(SQLException ex){
			errorCode=ex.getErrorCode();
			errorMessage=ex.getLocalizedMessage();
			l = -1;
		} finally {
			// Because the return sits in finally, a failure to close the statement replaces even a
			// successful result with -1.
			try {
				if (stmt!=null) {
					stmt.close();
				}
			} catch(SQLException ex) {
				errorCode=ex.getErrorCode();
				errorMessage=ex.getLocalizedMessage();
				return -1;
			}
		}
		return l;
	}

	@Override
	public final Object getLastInsertId() {
		return null;
	}

	@Override
	public final int getMaxLength() {
		return 0;
	}

	@Override
	public final boolean supportsTransactions() {
		// Both answers are constant, whatever the connection supports.
		return false;
	}

	@Override
	public final boolean supportsLimit() {
		return false;
	}

	@Override
	public final QueryParser createParser() {
		// The parser is bound to this dialect instance.
		DialectQueryParser q=new DialectQueryParser(this);
		return q;
	}
}
