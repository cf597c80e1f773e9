/*
 * Reads the default locale's grouping and decimal separators once, at class load, into static
 * fields.
 */
package fr.pcsoft.wdjava.core.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public final class DecimalSymbols {
    public static char groupingSeparator;
    public static char decimalSeparator;
    static{
        DecimalFormatSymbols dfs = (new DecimalFormat()).getDecimalFormatSymbols();
        groupingSeparator = dfs.getGroupingSeparator();
        // A no-break space grouping separator is replaced by an ordinary space.
        if (groupingSeparator=='\u00a0'){
            groupingSeparator = ' ';
        }
        decimalSeparator = dfs.getDecimalSeparator();
        
    }
}
