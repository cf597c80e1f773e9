package fr.pcsoft.wdjava.encoding;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.ixsaro.pmxact.Hote;

/** The encoding helpers that work as the code stands (BOM detection is blocked by hidden bytes). */
@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest
{
    @Test
    public void theCrc32OfDataIsTheStandardOneAndEmptyDataGivesZero()
    {
        Hote hote = new Hote();
        hote.lancer();
        assertEquals(0xCBF43926L, FileUtils.computeCrc32("123456789".getBytes(StandardCharsets.US_ASCII)));
        assertEquals(0L, FileUtils.computeCrc32(new byte[0]));
        hote.fermer();
    }
}
