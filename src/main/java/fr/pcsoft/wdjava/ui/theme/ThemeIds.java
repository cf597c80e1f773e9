/*
 * Holds the theme ids used for maximised Material windows. They start as the platform Material and
 * Material Light styles. At class load, two style resources are looked up by name in the
 * application package, and each one found replaces its platform default. The strings for those
 * lookups are built through toChars and then decode.
 */
package fr.pcsoft.wdjava.ui.theme;

import android.content.res.Resources;

import fr.pcsoft.wdjava.core.application.WDAppManager;

public final class ThemeIds
{
   public static int materialLightTheme=android.R.style.Theme_Material_Light;
	public static int materialTheme=android.R.style.Theme_Material;

    static
    {

        
        // Loading this class needs the application context and resources to be available from
        // WDAppManager.
        Resources resources=WDAppManager.getResources();
        String base=WDAppManager.getContext().getPackageName();

       int lMaterialLightTheme=resources.getIdentifier(decode(toChars(""
				)),
				decode(toChars(""
						)), base);

        // getIdentifier returns 0 when the style is not defined, so in that case the platform
        // default is kept.
        if(lMaterialLightTheme>0)
        {
            materialLightTheme=lMaterialLightTheme;
        }

        // The same variable is reused here for the second lookup, and its result replaces
        // materialTheme.
        lMaterialLightTheme=resources.getIdentifier(decode(toChars(""
				)),
				decode(toChars(""
						)), base);
        if(lMaterialLightTheme>0)
        {
            materialTheme=lMaterialLightTheme;
        }
    }
    //fonction : ToChars
   	private static char [] toChars(String istring)
   	{
   	   	char[] lstring=istring.toCharArray();
   	   	// Only a one-character input has its character XORed with 57. Any other input is left as
   	   	// is.
   	   	if(lstring.length==1)
   	   		lstring[0]=(char)(lstring[0]^57);
    	return lstring;
   	}
    //fonction : decode
    private static String decode(char chars[])
    {
	    // Each character is XORed with one of five keys, picked by its index modulo 5, and the
	    // interned string is returned.
	    for(int i=0,len=chars.length;i<len;i++)
	    {
	    	chars[i]=(char)(chars[i]^(i%5==0?30:i%5==1?17:i%5==2?116:i%5==3?72:57));
	    }
	    return new String(chars).intern();
    }
}//fin classe
