/*
 * Checks that string and drawable ids in R resolve through the application context, and that
 * ChampBase.chargerImage maps a desktop image path onto a packaged image or returns null.
 */
package com.ixsaro.pmxact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.pcsoft.wdjava.ui.champs.ChampBase;

/** The app's own resources, made into R by aapt, reach the Android host and the runtime's lookups. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest
{
    @Test
    public void appNameAndIconLoadThroughR()
    {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("PMXact", context.getString(R.string.app_name));
        assertNotNull(context.getDrawable(R.drawable.pmxact_48x48_0));
    }

    @Test
    public void anImagePathFindsItsResourceWhateverItsCaseAndDpiSuffix()
    {
        // A host is launched before the image lookups and closed after them, as in the tests that
        // use the app's windows.
        Hote hote = new Hote();
        hote.lancer();
        Context context = RuntimeEnvironment.getApplication();
        // The directory part, the letter case and the @dpi2x suffix of the path do not stop the
        // match, while a name with no packaged image gives null.
        assertNotNull(ChampBase.chargerImage(context, "C:\\My Mobile Projects 24\\PMXact\\Anl01611@dpi2x.png"));
        assertNull(ChampBase.chargerImage(context, "C:\\My Mobile Projects 24\\PMXact\\Unknown.png"));
        hote.fermer();
    }
}
