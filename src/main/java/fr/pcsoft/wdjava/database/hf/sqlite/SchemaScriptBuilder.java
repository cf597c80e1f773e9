/*
 * Assembles query and table-definition text from thirteen fragments that are decoded once, at
 * class initialization, into the templates array. Each builder reads fragments only by index, so
 * changing an index or the array order changes the emitted text. The buildQuery overloads wrap the
 * caller's clauses. buildSchemaScript turns a Table's columns into a creation script followed by
 * trigger scripts. convertValue parses values by type code.
 */
package fr.pcsoft.wdjava.database.hf.sqlite;

import fr.pcsoft.wdjava.core.NumberParser;
import fr.pcsoft.wdjava.database.hf.Column;
import fr.pcsoft.wdjava.database.hf.DatabaseConnection;
import fr.pcsoft.wdjava.database.hf.Dialect;
import fr.pcsoft.wdjava.database.hf.HFSchemaHelper;
import fr.pcsoft.wdjava.database.hf.Table;

import java.util.LinkedList;

public final class SchemaScriptBuilder implements Dialect {
	
	// Encoded text fragments used to build the scripts.
	private static final String[] templates;
	
	static{
		// Each entry passes through toXorChars and then decodeChars. toCharArray yields a fresh
		// array, so decoding in place changes no shared data.
		templates=new String[]{
				decodeChars(toXorChars(""))
			,decodeChars(toXorChars(""))
			,decodeChars(toXorChars(""))
			,decodeChars(toXorChars(""))
			,decodeChars(toXorChars(""))
			,decodeChars(toXorChars(""))
			,decodeChars(toXorChars(""))
			,decodeChars(toXorChars(""))
			,decodeChars(toXorChars(""))
			,decodeChars(toXorChars(""))
			,decodeChars(toXorChars(""))
			,decodeChars(toXorChars(""))
			,decodeChars(toXorChars(""))
		};
	}

	/**
	 * Codes 14, 11 and 34 parse the value's toString() into an int, double or long through
	 * NumberParser. A null value throws NullPointerException for those codes, while any other code
	 * returns the value unchanged, null included.
	 */
	public static final Object convertValue(final Object objAdapterValue,final int nType){
    	switch(nType){
        	case 14:
        		return NumberParser.parseInt(objAdapterValue.toString());
    		case 11:
            	return NumberParser.parseDouble(objAdapterValue.toString());
    		case 34:
    			return NumberParser.parseLong(objAdapterValue.toString());
        	default:
        		return objAdapterValue;
    	}
    }
	
	
	/**
	 * Prepends fragment 12 to the given name.
	 */
	public static final String withPrefix(final String pchName){
		return templates[12]+pchName;
	}
	
	/**
	 * Appends condition and sort verbatim with no separator added. The row-limit part, fragment 0
	 * plus the number, is added only when nMaxLignes is 0 or more, so a negative value omits it.
	 */
	public static final String buildQuery(final String pchRequete,final String pchTable,final String pchCondition,final String pchTri,final int nMaxLignes){
		final StringBuffer appendable=new StringBuffer("");
        appendable.append(templates[2]);
        appendable.append(pchRequete);
        appendable.append(templates[1]);
        appendable.append(pchTable);
        appendable.append(pchCondition);
        appendable.append(pchTri);
        if(nMaxLignes>=0){
            appendable.append(templates[0]);
            appendable.append(nMaxLignes);
        }
        return(appendable.toString());
	}
	
	/**
	 * Unlike the other overload, this one always appends fragment 0, the start, fragment 4 and the
	 * count.
	 */
	public static final String buildQuery(final String pchRequete,final String pchTable,final String pchCondition,final String pchTri,final long lDebut,final long lNombre){
		final StringBuffer appendable=new StringBuffer("");
        appendable.append(templates[2]);
        appendable.append(pchRequete);
        appendable.append(templates[1]);
        appendable.append(pchTable);
        appendable.append(pchCondition);
        appendable.append(pchTri);
        appendable.append(templates[0]);
        appendable.append(lDebut);
        appendable.append(templates[4]);
        appendable.append(lNombre);
        return(appendable.toString());
	}
	
	// XOR-decodes the characters with a repeating five-value key.
	private static String decodeChars(final char[] tc){
		// Worked case: index 7 gives 7 % 5 = 2, so that char is XORed with 37. The array is
		// changed in place.
		int length=tc.length;
		for(int i=0;length>i;i++){
			switch(i%5){
				case 3:
					tc[i]^=103;
					break;
				case 4:
					tc[i]^=105;
					break;
				case 0:
					tc[i]^=48;
					break;
				case 1:
					tc[i]^=13;
					break;
				case 2:
					tc[i]^=37;
					break;
			}
		}
		// Interning makes equal decoded fragments share one String instance.
		return new String(tc).intern();
	}
	@SuppressWarnings("nls")
	public static final String[] buildSchemaScript(final Table post_objFils){
		// Trigger scripts collect here in column order. The table script is inserted at index 0 at
		// the end.
		final LinkedList<String>lstTriggerQueries=new LinkedList<String>();
		final StringBuffer tableScriptBuffer=new StringBuffer(templates[3]);
		tableScriptBuffer.append(post_objFils.getName(true,null));
		tableScriptBuffer.append("");
		for(Column obj:post_objFils.getColumns().values()){
			if(!obj.isExcluded()){
				final StringBuffer sbColumn=new StringBuffer("");
				sbColumn.append(obj.getName(true,null));
				sbColumn.append(" ");
				// Type codes map to fragment 5, 6, 7, 8 or 11. A code with no case appends nothing
				// after the name and the space.
				switch(obj.type){
					case 9:
						sbColumn.append(templates[6]);
						break;
					case 2:
					case 17:
					case 14:
						sbColumn.append(templates[11]);
						break;
					case 6:
					case 7:
						sbColumn.append(templates[8]);
						break;
					case 25:
					case 36:
						sbColumn.append(templates[6]);
						break;
					case 24:
						sbColumn.append(templates[7]);
						break;
					case 30:
					case 28:
						sbColumn.append(templates[5]);
						break;
					case 27:
					case 37:
						sbColumn.append(templates[6]);
						break;
					case 29:
						sbColumn.append(templates[11]);
						break;
					case 11:
					case 12:
					case 35:
						sbColumn.append(templates[11]);
						break;
					case 38:
						sbColumn.append(templates[7]);
						break;
					case 34:
						sbColumn.append(templates[11]);
						break;
					case 39:
					case 40:
						sbColumn.append(templates[11]);
						break;
					case 41:
						sbColumn.append(templates[8]);
						break;
					case 26:
					case 3:
					case 5:
					case 4:
						sbColumn.append(templates[6]);
						break;
				}
				// A column with a non-excluded default gets fragment 9 plus its formatted default
				// and never fragment 10, even when it is not nullable.
				if(obj.defaultValue!=null
						&&!obj.isDefaultExcluded()){
					sbColumn.append(templates[9]);
					sbColumn.append(DatabaseConnection.formatValue(obj,obj.defaultValue,0));
				}else if(!obj.nullable){
					sbColumn.append(templates[10]);
				}
				tableScriptBuffer.append(sbColumn.toString());
				// Every emitted column is followed by fragment 4. The check below removes the
				// final character only if the trimmed text ends in a comma.
				tableScriptBuffer.append(templates[4]);
			}
			// This check sits outside the exclusion test, so an excluded column can still add a
			// trigger script. Null or empty trigger results are dropped.
			if(obj.hasTrigger()){
				final String chNoeudSchema=HFSchemaHelper.buildTrigger(post_objFils,obj);
				if(chNoeudSchema!=null
						&&!chNoeudSchema.equals("")){//$NON-NLS-1$
					lstTriggerQueries.add(chNoeudSchema);
				}
			}
		}
		String chNoeudSchema=tableScriptBuffer.toString().trim();
		// Only one final comma is removed. For example, text ending "b," ends "b" afterwards,
		// while a comma followed by other characters stays.
		final int lastComma=chNoeudSchema.lastIndexOf(',');
		if(lastComma==chNoeudSchema.length()-1){
			chNoeudSchema=chNoeudSchema.substring(0,chNoeudSchema.length()-1);
		}
		lstTriggerQueries.add(0,chNoeudSchema+"");
		return lstTriggerQueries.toArray(new String[lstTriggerQueries.size()]);
	}
	
	
	
	// Single-character strings get an extra XOR before decoding.
	@SuppressWarnings("nls")
	private final static char[] toXorChars(String passAppend){
		final char[] tc=passAppend.toCharArray();
		if(tc.length==1)
			tc[0]^=0x69;
		return tc;
	}

}
