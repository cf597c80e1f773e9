/*
 * Picks and applies an Android theme for a window before it is shown, based on the window's
 * template name, its dark or light setting, whether it is maximised, and whether it has an
 * extended action bar. When the SDK and the project allow it, Material themes are used; otherwise
 * Holo themes are used, and ThemeIds supplies the preferred Material full-screen themes. isThemeId
 * recognises the Material ids this class can choose. shouldCheckVersion decides whether a named
 * resource needs a project version compatibility check. The template prefixes and resourceNames
 * are built at class load through toChars and then decode.
 */
package fr.pcsoft.wdjava.ui.theme;

import android.app.Activity;

import fr.pcsoft.wdjava.core.application.ApplicationState;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.util.DeviceInfo;
import fr.pcsoft.wdjava.core.util.StringTruncator;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetre.WindowContext;

public final class ThemeHelper
{
	private static final String resourceNames[]=	new String[4];
	public static final String prefixLight=decode(toChars(""
			));
	   /**
	    * Only a one-character string has its character XORed with 21. Any other string is returned
	    * as its plain character array.
	    */
	   private static char[] toChars(String istring)
	   {
	    char[] lstring=istring.toCharArray();
	    if (lstring.length==1)
	    	lstring[0]=(char)(lstring[0]^21);
	    return lstring;
	   }
	   private static String decode(char chars[])
	   {
		// This XORs each character in place with one of five keys, chosen by its index modulo 5,
		// then interns the result.
		for(int i=0,len=chars.length;i<len;i++)
		{
			chars[i]^=(i%5==0?19:i%5==1?43:i%5==2?40:i%5==3?7:21);
		}
	return new String(chars).intern();
   }
	public static final String prefixDefault=decode(toChars(""
			));
	public static final String prefixDialog=decode(toChars(""
			));
    public static final void applyTheme(Activity activity, WDFenetre fen)
    {
        boolean material=false;
        // Below THEME_API, the activity keeps its default theme and fen is left unchanged.
        if(DeviceInfo.isSdkAtLeast(ApplicationState.THEME_API))
        {
            // The template name is lowercased, so the prefix comparisons below ignore case.
            String gabarit= fen.getNomGabarit().toLowerCase();

            if(!StringTruncator.isEmpty(gabarit))
            {
                // Templates starting with prefixDefault keep the activity's current theme.
                if(!gabarit.startsWith(prefixDefault))
                {
                    int idTheme=0;
                    // Material requires both the MATERIAL_API SDK level and the project's Material
                    // Design setting. When only one holds, the Holo branches are used.
                    material=DeviceInfo.isSdkAtLeast(ApplicationState.MATERIAL_API) && WDProjet.getInstance().isActiveThemeMaterialDesign();
                    if(!fen.isThemeDark())
                    {
                        if(fen.isMaximisee())
                        {
                            // A no-action-bar theme is looked up only when the window has no
                            // extended action bar. Otherwise idTheme stays 0 and the fallback
                            // below picks the standard theme.
                            if(!fen.isAvecActionBarExt())
                            {
                                if(material)
                                {
                                    idTheme=android.R.style.Theme_Material_Light_NoActionBar;
                                }
                                else
                                {
                                    // getIdentifier returns 0 when the named style is absent from
                                    // the app package, which also triggers the fallback below.
                                    idTheme=activity.getResources().getIdentifier(resourceNames[1], resourceNames[2], activity.getPackageName());
                                }
                            }

                            if(idTheme==0)
                            {
                                // Example: a light, maximised window with an extended action bar
                                // and Material off skips the lookup, so idTheme becomes
                                // Theme_Holo_Light.
                                idTheme= (material ? ThemeIds.materialLightTheme : android.R.style.Theme_Holo_Light);
                            }
                        }
                        else
                        {
                            // Any window that is not maximised gets a dialog theme.
                            idTheme=(material ? android.R.style.Theme_Material_Light_Dialog : android.R.style.Theme_Holo_Light_Dialog);
                        }
                    }
                    else
                    {
                        if(fen.isMaximisee())
                        {
                            if(!fen.isAvecActionBarExt())
                            {
                                if(material)
                                {
                                    idTheme=android.R.style.Theme_Material_NoActionBar;
                                }
                                else
                                {
                                    // This mirrors the light branch, but uses the dark style name
                                    // from resourceNames[0].
                                    idTheme=activity.getResources().getIdentifier(resourceNames[0], resourceNames[2], activity.getPackageName());
                                }
                            }
                            if(idTheme==0)
                            {
                                idTheme= (material ? ThemeIds.materialTheme : android.R.style.Theme_Holo);
                            }
                        }
                        else
                        {
                            idTheme=(material ? android.R.style.Theme_Material_Dialog : android.R.style.Theme_Holo_Dialog);
                        }
                    }

                    // A theme is applied and recorded on fen only when a positive id was found.
                    // That id is what isThemeId can later be asked about.
                    if(idTheme>0)
                    {
                        activity.setTheme(idTheme);
                        fen.setIdThemeActivity(idTheme);
                    }
                }
            }
        }
    }

    public static final boolean isThemeId(int id)
    {
        // This is true only on MATERIAL_API or later, and only for the six Material ids that
        // applyTheme can choose. Holo ids and looked-up ids give false.
        return DeviceInfo.isSdkAtLeast(ApplicationState.MATERIAL_API) &&
                (id==ThemeIds.materialLightTheme
                || id==android.R.style.Theme_Material_Light_Dialog
                || id==android.R.style.Theme_Material_Light_NoActionBar
                || id==ThemeIds.materialTheme
                || id==android.R.style.Theme_Material_Dialog
                || id==android.R.style.Theme_Material_NoActionBar);
    }
//fonction : ShouldCheckVersion
public static final boolean shouldCheckVersion(final String name,final WindowContext windowContext)
{
	boolean check=false;

	// Names without the resourceNames[3] prefix return false with no further checks.
	if(name.startsWith(resourceNames[3]))

	{
		String gabarit=windowContext.getNomGabarit().toLowerCase();
		// Only dialog or light templates need the project's version to be compatible with
		// THEME_API. Any other template returns true directly.
		check=gabarit.startsWith(prefixDialog) ||
		gabarit.startsWith(prefixLight);
		if(check)
		{
			check=WDProjet.getInstance().isVersionCompatible(ApplicationState.THEME_API.version);
		}
		else
		{
			check=true;
		}
	}
	return check;
}
    /**
     * This block runs after the prefix fields above have been set. resourceNames is read only when
     * the methods are called, after class loading has finished.
     */
    static 
    {
    	resourceNames[0]=decode(toChars(""
				));
    	resourceNames[1]=decode(toChars(""
    			));
    	resourceNames[2]=decode(toChars(""
    				));
    	resourceNames[3]=decode(toChars(""
    				));
    }

}//fin classe
