package com.ixsaro.pmxact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's own resources, made into R by aapt, reach the Android host. */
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
}
