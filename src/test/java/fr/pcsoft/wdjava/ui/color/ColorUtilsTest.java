package fr.pcsoft.wdjava.ui.color;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Colour conversions: the code's BGR integers become Android's opaque ARGB. */
@RunWith(RobolectricTestRunner.class)
public class ColorUtilsTest
{
    @Test
    public void bgrCodesBecomeOpaqueArgb()
    {
        assertEquals(0xFFFF0000, ColorUtils.normalizeColor(0x0000FF));
        assertEquals(0xFF3F51B5, ColorUtils.normalizeColor(0xB5513F));
    }
}
