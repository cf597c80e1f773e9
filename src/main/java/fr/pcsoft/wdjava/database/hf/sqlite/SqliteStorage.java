/*
 * Connects the application's database layer to an on-device SQLite database. It opens or creates
 * the file, runs statements and turns cursor rows into arrays of boxed values keyed by the column
 * descriptors. executeQuery stores its cursor in a shared field, and fetchAll, fetchRow or
 * fetchInteger then read it once and close it, so each query's results can be fetched only one
 * time. Failures are caught, stored as an error code and message for the caller, and the method
 * returns false, null or -1 instead of throwing.
 */
package fr.pcsoft.wdjava.database.hf.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteStatement;

import fr.pcsoft.wdjava.core.NumberParser;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.log.Log2;
import fr.pcsoft.wdjava.core.ressources.messages.MessageBundles;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.util.StringSizeUtil;
import fr.pcsoft.wdjava.core.util.StringTruncator;
import fr.pcsoft.wdjava.database.hf.Column;
import fr.pcsoft.wdjava.database.hf.DatabaseConnection;
import fr.pcsoft.wdjava.database.hf.QueryResult;
import fr.pcsoft.wdjava.database.hf.Table;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.encoding.EncodingException;
import fr.pcsoft.wdjava.encoding.FileUtils;

import java.io.File;
import java.util.Iterator;

public final class SqliteStorage extends DatabaseConnection {
	/**
	 * Indexed text table, filled once at class load through toCharArray and unscramble, that
	 * supplies the log messages, message-bundle keys and SQL fragments used by the methods below.
	 */
	private static final String[] STRINGS = {unscramble(toCharArray("")),
			unscramble(toCharArray("")),
			unscramble(toCharArray("")), unscramble(toCharArray("")),
			unscramble(toCharArray("")),
			unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
			unscramble(toCharArray("")),
			unscramble(toCharArray("")),
			unscramble(toCharArray("")), unscramble(toCharArray("")),
			unscramble(toCharArray("")),
			unscramble(toCharArray("")), unscramble(toCharArray("")),
			unscramble(toCharArray("")),
			unscramble(toCharArray("")), unscramble(toCharArray("")),
			unscramble(toCharArray("")),
			unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
			unscramble(toCharArray("")),
			unscramble(toCharArray("")),
			unscramble(toCharArray(""))};
	
	/**
	 * Open connection, or null before connect and after disconnect or release; every data method
	 * first checks it through isConnected.
	 */
	private SQLiteDatabase database = null;
	/**
	 * Result of the last retrieving executeQuery, held until one fetch method reads it and closes
	 * it.
	 */
	private Cursor cursor = null;
	/**
	 * Row id returned by the last executeInsert through userExecSQL; stays 0 until the first
	 * insert.
	 */
	private long lastInsertId = 0L;

	/**
	 * Maps a SQLite failure to the code stored in errorCode: 70018 when the lower-cased message
	 * starts with STRINGS[17], otherwise the generic 99.
	 */
	private static int toErrorCode(SQLiteException sqlException) {
		int errorCode = 99;
		try {
			if (sqlException.getMessage().toLowerCase().startsWith(STRINGS[17])) {
				errorCode = 70018;
			}
		} catch (SQLiteException e) {
			throw e;
		}
		return errorCode;
	}
	
	/**
	 * Reads one cell of the current cursor row as a boxed value chosen by the column's type code,
	 * for example 5 gives an Integer and 28 gives a WDChaine built from the blob. A SQL NULL cell,
	 * and the codes 99 and 100, give null.
	 */
	private final Object readValue(int columnIndex, int columnFieldType) {
		Object columnValue = null;
		try {
			if (!cursor.isNull(columnIndex)) {
				switch (columnFieldType) {
				case 5:
				case 26:
				case 38: columnValue = new Integer(cursor.getInt(columnIndex));break;
				case 3:
				case 4:
				case 9:
				case 36:
				case 37: columnValue = new Short(cursor.getShort(columnIndex));break;
				case 6: columnValue = new Float(cursor.getFloat(columnIndex));break;
				case 7:
				case 41: columnValue = new Double(cursor.getDouble(columnIndex));break;
				case 24:
				case 25:
				case 27: columnValue = new Long(cursor.getLong(columnIndex));break;
				case 28:
				case 30: columnValue = new WDChaine(cursor.getBlob(columnIndex));break;
				case 99:
				case 100: columnValue = null;break;
				default: columnValue = cursor.getString(columnIndex);break;
				}
			}
		} catch (SQLiteException e) {
			throw e;
		}
		return columnValue;
	}

	
	/**
	 * Restores each character by XOR with a key that cycles every five positions (20, 114, 28,
	 * 120, 63), then interns the result.
	 */
	private static String unscramble(char[] input) {
		int i = 0;
		int limit = input.length;
		while (limit > i) {
			char c = input[i];
			int k;
			switch (i % 5) {
			case 0:k = 20;break;
			case 1:k = 114;break;
			case 2:k = 28;break;
			case 3:k = 120;break;
			default:k = 63;
			}
			input[i] = (char) (c ^ k);
			++i;
		}
		return new String(input).intern();
	}
	

	/**
	 * Shared body of execute, executeInsert and executeUpdate. Parameters bind at 1-based
	 * positions, and only WDObjet values are bound. A binary memo binds its bytes. Any other value
	 * is read as a resource path; if that read fails the object's own binary data is bound
	 * instead, and content that is empty or null binds NULL.
	 */
	private boolean userExecSQL(String request, Object[] arrayParam, boolean isQueryWithoutResult) {
		if (isConnected() == false) {
			Log2.log(STRINGS[4]);
			return false;
		}
		SQLiteStatement sqlStatement = null;
		try {
			sqlStatement = database.compileStatement(request);
			if (arrayParam != null && arrayParam.length > 0) {
				int j = arrayParam.length;
				for (int i = 1; i <= j; i++) {
					if (arrayParam[i - 1] instanceof WDObjet) {
						byte[] fileContent = null;
						boolean isFileContentRead = false;
						if (((WDObjet)arrayParam[i - 1]).isMemoBinaire()) {
							fileContent = ((WDObjet)arrayParam[i - 1]).getDonneeBinaire();
							isFileContentRead = true;
						} else {
							String chaine = ((WDObjet)arrayParam[i - 1]).getString();
							try {
								fileContent = FileUtils.readResource(chaine);
								isFileContentRead = true;
							} catch (EncodingException eio) {
								Log2.logException(STRINGS[9], eio);
							}
						}
						if (!isFileContentRead) {
							sqlStatement.bindBlob(i, ((WDObjet)arrayParam[i - 1]).getDonneeBinaire());
						} else {
							if (fileContent != null && fileContent.length > 0) {
								sqlStatement.bindBlob(i, fileContent);
							} else {
								sqlStatement.bindNull(i);
							}
						}
					}
				}
			}
			// Executing without a result discards the row id, while executeInsert records it for
			// getLastInsertId.
			if (isQueryWithoutResult) {
				sqlStatement.execute();
			} else {
				lastInsertId = sqlStatement.executeInsert();
			}
		} catch (SQLiteException ex) {
			errorCode = toErrorCode(ex);
			errorMessage = ex.getLocalizedMessage();
			return false;
		} finally {
			if (sqlStatement != null) {
				sqlStatement.close();
			}
		}
		// Reached only when the statement ran without a SQLite error; the statement is already
		// closed by the finally block.
		onSuccess();
		return true;
	}


	/**
	 * Single-character inputs get an extra XOR with 63 before unscramble processes them; longer
	 * inputs pass through unchanged.
	 */
	private static char[] toCharArray(String s) {
		final char[] A = s.toCharArray();
		if (A.length == 1) {
			A[0] = (char) (A[0] ^ 63);
		}
		return A;
	}
	


	/**
	 * True only when a database object exists and is still open.
	 */
	private boolean isConnected() {
		try {
			return database != null && database.isOpen() ? true : false;
		} catch (SQLiteException e) {
			throw e;
		}
	}


	@Override
	public final void disconnect() {
		// The cursor is closed before the database. A SQLite failure is reported through the error
		// manager rather than thrown, unlike close.
		try {
			if (cursor != null) {
				cursor.close();
				cursor = null;
			}
			if(database != null) {
				database.close();
				database = null;
			}
		} catch (SQLiteException e) {
			WDErreurManager.reportError(MessageBundles.getFormattedMessage(STRINGS[3], new String[0]) + "" +
					MessageBundles.getFormattedMessage(STRINGS[2], "", "", e.getMessage()));
		}
	}


	@Override
	public final String getDriverName() {
		return STRINGS[10];
	}


	@Override
	public final String getDescription() {
		return STRINGS[8];
	}
	
	@Override
	public final Object convertValue(Object src, int type) {
		return SchemaScriptBuilder.convertValue(src, type);
	}

	@Override
	public final String formatName(String chaine) {
		return SchemaScriptBuilder.withPrefix(chaine);
	}

	@Override
	public final String buildQuery(String query, String tableName, String condition, String sort, int maxRows) {
		return SchemaScriptBuilder.buildQuery(query, tableName, condition, sort, maxRows);
	}

	@Override
	public final String buildQuery(String query, String tableName, String condition, String sort, long start, long count) {
		return SchemaScriptBuilder.buildQuery(query, tableName, condition, sort, start, count);
	}

	@Override
	public final String getDefaultSchema() {
		return "";
	}


	/**
	 * Returns the driver argument unchanged; the table name is not used.
	 */
	@Override
	public final String getQualifiedName(String driver, String tableName) {
		return driver;
	}


	/**
	 * Returns true when no open database remains afterwards. A SQLite failure while closing
	 * propagates to the caller.
	 */
	@Override
	public final boolean close() {
		try {
			if (cursor != null) {
				cursor.close();
				cursor = null;
			}
		} catch (SQLiteException e) {
			throw e;
		}
		try {
			if (isConnected()) {
				database.close();
			} else {
				Log2.log(STRINGS[18]);
			}
		} catch (SQLiteException db_e) {
			throw db_e;
		}
		// The field is cleared only after the close has taken effect, so a still-open handle stays
		// reachable for a later attempt.
		boolean isClosed = database == null || !database.isOpen();
		if (isClosed) {
			try {
				database = null;
			} catch (SQLiteException e) {
				throw e;
			}
		}
		return isClosed;
	}
	


	/**
	 * Both fields are cleared even when the connection was already closed.
	 */
	@Override
	public final void release() {
		try {
			super.release();
			if(isOpen()) {
				close();
			}
		} catch (SQLiteException e) {
			throw e;
		} 
		database = null;
		cursor = null;
	}


	/**
	 * Codes 97, 42 and 44 get SQLite-specific text, and any other code falls back to the parent's
	 * default.
	 */
	@Override
	public final String getDefaultMode(int nModeDefaut) {
		String modeDefaut = null;
		switch (nModeDefaut) {
		case 97: 
			try {
				modeDefaut = STRINGS[20];
			} catch (SQLiteException e) {
				throw e;
			}
			break;
		case 42:
		case 44:modeDefaut = STRINGS[21];break;
		default:modeDefaut = super.getDefaultMode(nModeDefaut);
		}
		return modeDefaut;
	}
	
	
	@Override
	public final String[] getCreateScript(Table desc) {
		return SchemaScriptBuilder.buildSchemaScript(desc);
	}
	
	
	/**
	 * Builds a single-value query from STRINGS[5], the column name, STRINGS[6] and the table name,
	 * and returns its result plus one; a result of 41 gives 42. Returns -1 when disconnected or
	 * when the query fails.
	 */
	@Override
	public final long getNextKey(Table desc,Column descChamps) {
		long newkey = -1L;
		if (isConnected() == false) {
			Log2.log(STRINGS[4]);
			return newkey;
		}
		SQLiteStatement statement = null;
		try {
			StringBuffer field = new StringBuffer();
			field.append(STRINGS[5]);
			field.append(descChamps.getName(true, this));
			field.append(STRINGS[6]);
			field.append(desc.getName(true, this));
			statement = database.compileStatement(field.toString());
			newkey = statement.simpleQueryForLong();
			newkey++;
		} catch (SQLiteException ex) {
			errorCode = toErrorCode(ex);
			errorMessage = ex.getLocalizedMessage();
		} finally {
			if (statement != null) {
				statement.close();
			}
		}
		return newkey;
	}


	/**
	 * A cursor is opened when data is requested or when the trimmed, upper-cased text starts with
	 * STRINGS[19]. Any other statement runs through execSQL and leaves no cursor.
	 */
	@Override
	public final boolean executeQuery(String rq, boolean bRecupererDonnees) {
		if (isConnected() == false) {
			Log2.log(STRINGS[4]);
			return false;
		}
		Cursor cursorOnMeth = null;
		try {
			try {
				if (bRecupererDonnees == true ||(rq.trim().toUpperCase().startsWith(STRINGS[19])) ) {
					cursorOnMeth = database.rawQuery(rq, null);
					cursor = cursorOnMeth;
				} else {
					database.execSQL(rq);
				}
			} catch (SQLiteException e) {
				errorCode = toErrorCode(e);
				errorMessage = e.getLocalizedMessage();
				return false;
			} finally {
				// Without data retrieval the cursor is not kept
				if (bRecupererDonnees == false && cursorOnMeth != null) {
					cursor = null;
					cursorOnMeth.close();
				}
			}
		} catch (SQLiteException e) {
			errorCode = toErrorCode(e);
			errorMessage = e.getLocalizedMessage();
			return false;
		}
		onSuccess();
		return true;
	}


	/**
	 * The flags are ignored; the statement always runs through execute with no parameters.
	 */
	@Override
	public final boolean execute(String request, int flags) {
		return userExecSQL(request, null, true);
	}


	/**
	 * Copies every remaining cursor row into qDesc and returns the number of rows copied. It
	 * returns 0 when disconnected or no cursor is pending, and -1 on a SQLite error. The cursor is
	 * always closed on exit.
	 */
	@Override
	public final int fetchAll(Table desc, QueryResult qDesc) {
		if (isConnected() == false) {
			Log2.log(STRINGS[24]);
			return 0;
		}
		if (cursor == null || cursor.isClosed()) {
			Log2.log(STRINGS[22]);
			return 0;
		}
		int length = 0;
		try {
			int lenMax = 0;
			while (cursor.moveToNext()) {
				Object[] rowAsArray = new Object[desc.getColumns().size()];
				Iterator<Column> it = desc.getColumns().values().iterator();
				int rowSize = 0;
				// Counts the excluded columns seen so far, because they have no column in the
				// SQLite result. With indexes 0, 1, 2 and column 1 excluded, column 2 reads SQLite
				// index 1 but still lands in array slot 2.
				int a = 0;
				while (it.hasNext()) {
					Column descCol = (Column) it.next();
					boolean isMasque = descCol.isExcluded();
					if (isMasque) {
						a++;
					} else {
						int sqliteColIdx = descCol.index - a;
						int wdColIdx = descCol.index;
						int colType = descCol.type;
						switch (colType) {
						case 3:
						case 4:
						case 9:
						case 36:
						case 37:
							rowAsArray[wdColIdx] = new Short(cursor.getShort(sqliteColIdx));
							rowSize += 16;break;
							
						case 5:
						case 26:
						case 38:
							rowAsArray[wdColIdx] = new Integer(cursor.getInt(sqliteColIdx));
							rowSize += 16;break;
							
						case 6:
							rowAsArray[wdColIdx] = new Float(cursor.getFloat(sqliteColIdx));
							rowSize += 16;break;
							
						case 24:
						case 25:
						case 27:
							rowAsArray[wdColIdx] = new Long(cursor.getLong(sqliteColIdx));
							rowSize += 16;break;
							
						case 41:
						case 7:
						case 100:
							rowAsArray[wdColIdx] = new Double(cursor.getDouble(sqliteColIdx));
							rowSize += 16;break;

						case 28:
						case 30: 
							WDChaine chaine = new WDChaine(cursor.getBlob(sqliteColIdx));
							rowAsArray[wdColIdx] = chaine;
							rowSize += chaine.getByteCount();
							break;
							
						// Type 99 stores nothing, so its slot stays null.
						case 99:
							break;
							
						default:
							String ss = cursor.getString(sqliteColIdx);							
							rowAsArray[wdColIdx] = ss;
							rowSize += StringSizeUtil.estimateStringBytes(ss);
						}
						if (cursor.isNull(sqliteColIdx)) {
							rowAsArray[wdColIdx] = null;
							rowSize = 0;
						}
					}
				}
				lenMax += rowSize;
				qDesc.setRow(rowAsArray, length);
				length++;
			}
			// The clamp keeps the row buffer between 10 and 500 rows. With an integer average of
			// 10000 bytes, 943718.4 / 10000 gives 94 rows. An average of 32 bytes gives 29491,
			// which is capped to 500. An average that rounds down to 0 divides to infinity and
			// also gives 500.
			if (lenMax != 0 && length != 0) {
				// Rows kept in memory depend on the average row size
				qDesc.rowBufferSize = (int) Math.min(500.0F, Math.max(10.0F, 943718.4F / (lenMax / length)));
			}
		} catch (IllegalStateException ise) {
			// A cursor state error is reported, and the rows copied before it are still counted in
			// the return value.
			WDErreurManager.reportError(MessageBundles.getFormattedMessage(STRINGS[23], desc.getName()));
		} catch (SQLiteException e) {
			errorCode = toErrorCode(e);
			errorMessage = e.getLocalizedMessage();
			return -1;
		} finally {
			if (cursor != null) {
				cursor.close();
				cursor = null;
			}
		}
		return length;
	}
	
	
	@Override
	public final boolean isColumnSupported(Table desc,Column colDesc) {
		return true;
	}


	/**
	 * Any open database is closed first. An empty comp falls back to the normalized APK name plus
	 * STRINGS[16]. Returns true only when a database handle was obtained.
	 */
	@Override
	public final boolean connect(String szChaine, String user, String password, String comp, String options) {
		boolean b = false;
		try {
			if (database != null) {
				Log2.log(STRINGS[12]);
				database.close();
				database = null;
			}
			if (comp.equals("")) {
				comp = NumberParser.normalize(WDProjet.getInstance().getNomAPK(), null) + STRINGS[16];
			}
			SQLiteDatabase dbLoc = null;
			// When szChaine is empty or names comp, the database opens in the application's own
			// database store. The normalized name is used if a file of that name exists in the app
			// directory.
			if (comp.equalsIgnoreCase(szChaine) || szChaine.equals("")) {
				String szNomDefaut = NumberParser.normalize(comp, null);
				File fNomDefaut = new File(WDAppManager.getAppDirectory(), szNomDefaut);
				if (fNomDefaut.exists()) {
					comp = szNomDefaut;
				}
				dbLoc = WDAppManager.getContext().openOrCreateDatabase(comp, 0, null);
			} else {
				// Otherwise szChaine is a path. The STRINGS[11] token becomes the data directory,
				// and a relative path that does not exist is retried under the app directory.
				String pathNomBase = StringTruncator.replace(szChaine, STRINGS[11], WDHF_Contexte.getInstance().dataDirectory);
				File f = FileUtils.resolveFile(pathNomBase);
				if (!f.exists()) {
					if (pathNomBase.length() > 0	&& pathNomBase.charAt(0) != File.separatorChar) {
						f = new File(FileUtils.withTrailingSeparator(WDAppManager.getAppDirectory().getPath())+ pathNomBase);
					}
				}
				// A missing file is created with its parent directories before opening. A failed
				// creation is reported, but the open is still attempted.
				if (!f.exists()) {
					try {
						f.getParentFile().mkdirs();
						b = f.createNewFile();
					} catch (Exception e) {
						Log2.logException(STRINGS[15],e);
					}
					if (!b) {
						WDErreurManager.reportError(MessageBundles.getFormattedMessage( STRINGS[13],	f.getPath()));
					}
				}
				dbLoc = SQLiteDatabase.openDatabase(f.getPath(), null, SQLiteDatabase.CREATE_IF_NECESSARY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
			}
			this.database = (SQLiteDatabase) dbLoc;
			// In the path branch this records comp, not the resolved file path.
			this.databaseName = comp;
		} catch (SQLiteException e) {
			WDErreurManager.reportError(MessageBundles.getFormattedMessage(STRINGS[14],"", comp)
				+ "" + MessageBundles.getFormattedMessage(STRINGS[2],comp, "",e.getMessage()));
		}
		return database != null ? true : false;
	}


	@Override
	public final boolean executeInsert(String exeSQL, Object[] arrayParam) {
		return userExecSQL(exeSQL, arrayParam, false);
	}


	@Override
	public final boolean executeUpdate(String request, Object[] arrayParam) {
		return userExecSQL(request, arrayParam, true);
	}
	


	/**
	 * Runs each statement without data retrieval and stops at the first failure, returning false.
	 * An empty array returns true.
	 */
	@Override
	public final boolean executeAll(String[] tabRequest) {
		boolean resExe = true;
		int i = 0;
		int u = tabRequest.length;
		while (i < u) {
			try {
				resExe = executeQuery(tabRequest[i], false);
				if (resExe == false) {
					return resExe;
				}
			} catch (SQLiteException e) {
				throw e;
			}
			
			i++;
		}
		return resExe;
	}


	/**
	 * Advances the pending cursor row times, so row 1 reads the first row, then fills an array of
	 * _count slots indexed by each column's index. It returns null when the cursor ends first,
	 * when there is no connection or cursor, or on a SQLite error.
	 */
	@Override
	public final Object[] fetchRow(Object[] requestedColumns, int _count,
			int row) {
		Object[] uRow = null;
		int i = 0;
		if (isConnected() == false) {
			Log2.log(STRINGS[0]);
			return uRow;
		}
		if (cursor == null || cursor.isClosed()) {
			Log2.log(STRINGS[1]);
			return uRow;
		}
		try {
			boolean canMove = true;
			while (canMove && i < row) {
				canMove = cursor.moveToNext();
				i++;
			}
			if (canMove) {
				uRow = new Object[_count];
				int a = 0;
				for (int colIdx = 0; colIdx < requestedColumns.length; colIdx++) {
					Column descCol = (Column) requestedColumns[colIdx];
					boolean isMasque = false;
					try {
						isMasque = descCol.isExcluded();	
					} catch (SQLiteException e) {
						throw e;
					}
					if (isMasque) {
						a++;
					} else {
						int sqliteColIdx = descCol.index - a;
						Object value = readValue(sqliteColIdx, descCol.type);
						uRow[descCol.index] = value;
					}
				}
			}
		} catch (SQLiteException e) {
			errorCode = toErrorCode(e);
			errorMessage = e.getLocalizedMessage();
			return null;
		} finally {
			if (cursor != null) {
				cursor.close();
				cursor = null;
			}
		}
		try {
			onSuccess();
		} catch (SQLiteException e) {
			throw e;
		}
		return uRow;
	}


	/**
	 * Reads the first column of the next cursor row. It returns 0 when no connection or cursor is
	 * available, and null when no row remains or the read fails.
	 */
	@Override
	public final Integer fetchInteger() {
		Integer newkey = null;
		if (isConnected() == false) {
			Log2.log(STRINGS[0]);
			return newkey = new Integer(0);
		}
		if (cursor == null || cursor.isClosed()) {
			Log2.log(STRINGS[1]);
			return newkey = new Integer(0);
		}
		try {
			if (cursor.moveToNext()) {
				newkey = new Integer(cursor.getInt(0));
			}
		} catch (SQLiteException e) {
			errorCode = toErrorCode(e);
			errorMessage = e.getLocalizedMessage();
			newkey = null;
		} finally {
			if (cursor != null) {
				cursor.close();
				cursor = null;
			}
		}
		return newkey;
	}
	

	@Override
	public final boolean isOpen() {
		return isConnected();
	}


	@Override
	public final int getErrorCode() {
		return errorCode;
	}


	/**
	 * Reports the row id recorded by the most recent executeInsert, boxed as a Long.
	 */
	@Override
	public final Object getLastInsertId() {
		return new Long(lastInsertId);
	}


	@Override
	public final boolean isLocal() {
		return true;
	}
	

	@Override
	public final boolean isAvailable() {
		return true;
	}
	

}
