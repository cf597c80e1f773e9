/*
 * Builds MySQL-flavoured SQL text for a table layer and runs small probe queries over the
 * inherited connection. Every statement is put together from a static fragment table plus the
 * caller's table, field and column names, with no escaping added here. getCreateScript walks the
 * table's columns once. It builds column definitions and a separate key clause, and appends the
 * key clause after the column list. isColumnSupported and getNextKey copy any SQLException into
 * the inherited errorCode and errorMessage fields, which getErrorCode maps to the layer's own
 * codes. A successful call never resets those fields, so they keep the last recorded failure.
 */
package fr.pcsoft.wdjava.database.mysql.ddl;

import fr.pcsoft.wdjava.database.hf.Column;
import fr.pcsoft.wdjava.database.hf.Dialect;
import fr.pcsoft.wdjava.database.hf.Table;

import java.sql.SQLException;
import java.sql.Statement;
import java.util.Iterator;

public final class MySqlDdlBuilder extends BaseDialect implements Dialect {
   /**
    * Fragment table, filled once at class load by passing each literal through toXoredChars and
    * then decodeFragment. Methods select entries by index, so reordering entries changes every
    * statement that uses them.
    */
   private static final String[] STRINGS = new String[]{
         decodeFragment(toXoredChars("")), decodeFragment(toXoredChars("")), decodeFragment(toXoredChars("")), decodeFragment(toXoredChars("")),
         decodeFragment(toXoredChars("")), decodeFragment(toXoredChars("")), decodeFragment(toXoredChars("")),
         decodeFragment(toXoredChars("")), decodeFragment(toXoredChars("")), decodeFragment(toXoredChars("")),
         decodeFragment(toXoredChars("")),
         decodeFragment(toXoredChars("")), decodeFragment(toXoredChars("")),
         decodeFragment(toXoredChars("")), decodeFragment(toXoredChars("")),
         decodeFragment(toXoredChars("")), decodeFragment(toXoredChars("")), decodeFragment(toXoredChars("")),
         decodeFragment(toXoredChars("")), decodeFragment(toXoredChars("")), decodeFragment(toXoredChars("")), decodeFragment(toXoredChars("")),
         decodeFragment(toXoredChars("")), decodeFragment(toXoredChars("")), decodeFragment(toXoredChars("")), decodeFragment(toXoredChars("")),
         decodeFragment(toXoredChars("")), decodeFragment(toXoredChars("")), decodeFragment(toXoredChars("")),
         decodeFragment(toXoredChars("")),
         decodeFragment(toXoredChars("")), decodeFragment(toXoredChars("")),
         decodeFragment(toXoredChars("")), decodeFragment(toXoredChars("")),
         decodeFragment(toXoredChars("")), decodeFragment(toXoredChars("")), decodeFragment(toXoredChars("")), decodeFragment(toXoredChars("")),
         decodeFragment(toXoredChars(""))
   };

   /**
    * Prefixes the name with fragment 36 and does no quoting or escaping of its own.
    */
   @Override
   public final String formatName(String name) {
      return STRINGS[36] + name;
   }

   /**
    * Appends table, field, operator and value exactly as given, so value must already be formatted
    * SQL text.
    */
   @Override
   public final String buildQuery(String table, String field, String operator, String value, int size) {
      StringBuffer sql = new StringBuffer("");
      sql.append(STRINGS[34]);
      sql.append(table);
      sql.append(STRINGS[35]);
      sql.append(field);
      sql.append(operator);
      sql.append(value);
      // The suffix is added for any non-negative size: -1 adds nothing, while 0 adds fragment 32
      // followed by "0".
      if (size >= 0) {
         sql.append(STRINGS[32]);
         sql.append(size);
      }

      return sql.toString();
   }

   /**
    * Always appends both bounds with no range check, e.g. start 20 and count 10 end the text with
    * "20", fragment 3, then "10".
    */
   @Override
   public final String buildQuery(String table, String field, String operator, String value, long start, long count) {
      StringBuffer sql = new StringBuffer("");
      sql.append(STRINGS[34]);
      sql.append(table);
      sql.append(STRINGS[35]);
      sql.append(field);
      sql.append(operator);
      sql.append(value);
      sql.append(STRINGS[32]);
      sql.append(start);
      sql.append(STRINGS[3]);
      sql.append(count);
      return sql.toString();
   }

   /**
    * Queries the named column of the named table and reports whether the driver's result-set
    * metadata marks its first column as auto-increment. Any SQLException records the error and
    * yields false.
    */
   @Override
   public final boolean isColumnSupported(Table table, Column column) {
      Statement statement = null;

      boolean autoIncrement;
      try {
         StringBuffer sql = (new StringBuffer()).append(STRINGS[37]).append(column.getName(true, this)).append(STRINGS[35]).append(table.getName(true, this)).append(STRINGS[38]);
         statement = this.connection.createStatement();
         statement.executeQuery(sql.toString());
         autoIncrement = statement.getResultSet().getMetaData().isAutoIncrement(1);
         return autoIncrement;
      } catch (SQLException e) {
         this.errorCode = e.getErrorCode();
         this.errorMessage = e.getLocalizedMessage();
         autoIncrement = false;
         return autoIncrement;
      } finally {
         // A failure while closing only records the error and leaves the value already chosen for
         // return unchanged.
         if (statement != null) {
            try {
               statement.close();
            } catch (SQLException e) {
               this.errorCode = e.getErrorCode();
               this.errorMessage = e.getLocalizedMessage();
            }
         }

      }

   }

   /**
    * Unlike buildQuery, a size of 0 adds no suffix here because the test is strictly greater than
    * zero. The possibly extended text and the original size then go to the inherited execute.
    */
   @Override
   public final boolean execute(String value, int size) {
      if (size > 0) {
         value = value + STRINGS[32] + size;
      }

      return super.execute(value, size);
   }

   /**
    * Returns a one-element array holding the whole create statement. Columns are visited in the
    * iteration order of table.getColumns(), and composite-key columns contribute only to the key
    * clause, never a column definition.
    */
   @Override
   public final String[] getCreateScript(Table table) {
      StringBuffer createSql = new StringBuffer(STRINGS[5]);
      createSql.append(table.getName(true, this));
      createSql.append("");
      StringBuffer keySql = new StringBuffer();
      boolean primaryKeyOpened = false;
      Iterator columns = table.getColumns().values().iterator();

      while (columns.hasNext()) {
         Column column = (Column) columns.next();
         String fragment;
         if (!column.isCompositeKey()) {
            StringBuffer columnSql = new StringBuffer("");
            columnSql.append(column.getName(true, this));
            columnSql.append(" ");
            // Types appended as a bare fragment take no default value clause
            boolean allowsDefault = true;
            switch (column.type) {
            case 2:
            case 39:
               // Text types up to 256 get fragment 26 plus the explicit size. Larger ones take
               // fragment 12 and drop any default, e.g. size 300 yields fragment 12 and no default
               // clause.
               if (column.size <= 256) {
                  columnSql.append(STRINGS[26]);
                  columnSql.append(column.size);
                  fragment = "";
               } else {
                  fragment = STRINGS[12];
                  allowsDefault = false;
               }
               break;
            case 3:
               fragment = STRINGS[8];
               break;
            case 4:
               fragment = STRINGS[19];
               break;
            case 5:
               fragment = STRINGS[14];
               break;
            case 6:
               fragment = STRINGS[20];
               break;
            case 7:
               fragment = STRINGS[23];
               break;
            case 9:
               fragment = STRINGS[13];
               break;
            case 11:
               fragment = STRINGS[28];
               break;
            case 12:
               fragment = STRINGS[24];
               break;
            case 14:
               fragment = STRINGS[22];
               break;
            case 17:
            case 41:
               fragment = STRINGS[11];
               break;
            case 24:
               fragment = STRINGS[29];
               allowsDefault = false;
               break;
            case 25:
               fragment = STRINGS[27];
               break;
            case 26:
               fragment = STRINGS[30];
               break;
            case 27:
               fragment = STRINGS[15];
               break;
            case 28:
               // Type 28 always writes its size, with no 256 threshold.
               columnSql.append(STRINGS[26]);
               int length = column.size;
               columnSql.append(length);
               fragment = "";
               break;
            case 29:
            case 40:
               fragment = STRINGS[18];
               break;
            case 30:
               fragment = STRINGS[17];
               break;
            case 34:
               fragment = STRINGS[25];
               break;
            case 35:
               fragment = STRINGS[14];
               break;
            case 36:
               fragment = STRINGS[16];
               break;
            case 37:
               fragment = STRINGS[19];
               break;
            case 38:
               fragment = STRINGS[10];
               allowsDefault = false;
               break;
            // An unlisted type code appends no type fragment, leaving only the column name and a
            // space.
            default:
               fragment = null;
            }

            if (fragment != null) {
               columnSql.append(fragment);
            }

            // Because this is an else-if, a column with a permitted default and auto-increment
            // receives only the default clause. The default text comes from the inherited
            // formatValue.
            if (column.defaultValue != null && allowsDefault) {
               columnSql.append(STRINGS[21]);
               fragment = this.formatValue(column, column.defaultValue, 0);
               columnSql.append(fragment);
            } else if (column.autoIncrement) {
               fragment = STRINGS[9];
               columnSql.append(fragment);
            }

            createSql.append(columnSql.toString());
            createSql.append(STRINGS[3]);
         }

         // The first key column writes the opening fragment 7 and sets primaryKeyOpened, and each
         // later one writes fragment 4 instead.
         if (column.isIdentity()) {
            if (primaryKeyOpened) {
               fragment = STRINGS[4];
               keySql.append(fragment);
            } else {
               fragment = STRINGS[7];
               keySql.append(fragment);
               primaryKeyOpened = true;
            }
         } else if (!column.isAutoIncrement()) {
            // Only constraint types 1 and 2 add a fragment; any other value adds nothing for a
            // non-auto-increment column.
            if (column.constraintType == 1) {
               fragment = STRINGS[4];
               keySql.append(fragment);
            } else if (column.constraintType == 2) {
               fragment = STRINGS[6];
               keySql.append(fragment);
            }
         } else if (primaryKeyOpened || table.isIdentityTable()) {
            fragment = STRINGS[4];
            keySql.append(fragment);
         } else {
            fragment = STRINGS[7];
            keySql.append(fragment);
            primaryKeyOpened = true;
         }

         // Member names are joined with fragment 3 in key-set order, e.g. members a, b, c give a,
         // fragment 3, b, fragment 3, c.
         if (column.isCompositeKey()) {
            keySql.append(column.getName(true, this));
            keySql.append("");
            Iterator members = column.members.keySet().iterator();
            int memberCount = 0;

            while (members.hasNext()) {
               if (memberCount++ > 0) {
                  keySql.append(STRINGS[3]);
               }

               keySql.append((String) members.next());
            }

            fragment = "";
         } else {
            // Skips the name and closing fragment for ordinary columns, so they leave only
            // whatever constraint fragment was written above.
            if (!column.isPrimaryKey() && !column.isIdentity()) {
               continue;
            }

            keySql.append("");
            keySql.append(column.getName(true, this));
            // Applies the same over-256 threshold as the column definition, appending the column
            // size and fragment 2 to the key entry.
            if ((column.type == 2 || column.type == 39) && column.size > 256) {
               keySql.append("");
               keySql.append(column.size);
               fragment = STRINGS[2];
            } else {
               fragment = "";
            }
         }

         keySql.append(fragment);
      }

      String sql = createSql.toString().trim();
      // Drop the trailing comma left after the last column definition
      if (sql.lastIndexOf(44) == sql.length() - 1) {
         sql = sql.substring(0, sql.length() - 1);
      }

      // The trimmed key clause follows the column list directly, so any separator has to come from
      // the key fragments themselves.
      sql = sql + keySql.toString().trim();
      return new String[]{sql + ""};
   }

   /**
    * Returns the first column of the first row as a long. The result is 0 when the query returns
    * no row, and -1 when the query or the close fails.
    */
   @Override
   public final long getNextKey(Table table, Column column) {
      long value = 0L;
      Statement statement = null;

      try {
         StringBuffer sql = (new StringBuffer()).append(STRINGS[1]).append(column.getName(true, this)).append(STRINGS[0]).append(table.getName(true, this));
         statement = this.connection.createStatement();
         statement.executeQuery(sql.toString());
         if (statement.getResultSet().next()) {
            value = statement.getResultSet().getLong(1);
         }
      } catch (SQLException e) {
         this.errorCode = e.getErrorCode();
         this.errorMessage = e.getLocalizedMessage();
         value = -1L;
      } finally {
         try {
            if (statement != null) {
               statement.close();
            }
         } catch (SQLException e) {
            this.errorCode = e.getErrorCode();
            this.errorMessage = e.getLocalizedMessage();
            // Returning from the finally block replaces a value already read, so a close failure
            // gives -1 even after a successful query.
            return -1L;
         }

      }

      return value;
   }

   /**
    * Maps MySQL server codes 1054, 1062 and 1146 to this layer's codes, e.g. a stored 1062 gives
    * 1. Any other value, including 0, gives 99.
    */
   @Override
   public final int getErrorCode() {
      int code;
      switch(this.errorCode) {
      case 1054:
         code = 3;
         break;
      case 1062:
         code = 1;
         break;
      case 1146:
         code = 70018;
         break;
      default:
         code = 99;
      }

      return code;
   }

   @Override
   public final String getPrimaryKeyClause() {
      return STRINGS[31];
   }

   @Override
   public final boolean supportsIdentityColumns() {
      return true;
   }

   /**
    * XORs each character in place with a key chosen by its index mod 5, so the same character
    * decodes differently at different positions. The result is interned, so equal fragments share
    * one instance.
    */
   private static String decodeFragment(char[] chars) {
      int length = chars.length;

      for(int index = 0; length > index; ++index) {
         char ch = chars[index];
         byte key;
         switch(index % 5) {
         case 0:
            key = 83;
            break;
         case 1:
            key = 22;
            break;
         case 2:
            key = 98;
            break;
         case 3:
            key = 121;
            break;
         default:
            key = 14;
         }

         chars[index] = (char)(ch ^ key);
      }

      return (new String(chars)).intern();
   }

   /**
    * Only one-character input is altered, by an extra XOR with 14. Longer or empty input comes
    * back as its plain character array.
    */
   private static char[] toXoredChars(String value) {
      char[] chars = value.toCharArray();
      if (chars.length == 1) {
         chars[0] = (char)(chars[0] ^ 14);
      }

      return chars;
   }
}
