/*
 * Fills an LruCache, whose sizeOf counts bytes, with three 4 MB arrays that together pass its
 * limit, and checks that the entry dropped is the one least recently used rather than the oldest
 * one put in.
 */
package fr.pcsoft.wdjava.core.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The LRU cache drops the entries used least recently once its 10 MB are exceeded. */
@RunWith(RobolectricTestRunner.class)
public class LruCacheTest
{
    @Test
    public void theLeastRecentlyUsedEntryLeavesFirst()
    {
        LruCache<String, byte[]> cache = new LruCache<String, byte[]>() {
            @Override
            public int sizeOf(byte[] valeur)
            {
                return valeur.length;
            }
        };
        byte[] cuatroMb = new byte[4 * 1024 * 1024];
        cache.put("105", cuatroMb);
        cache.put("210", cuatroMb);
        // Reading 105 makes it the most recently used, so when 320 brings the total to 12 MB it is
        // 210 that leaves.
        cache.get("105");
        cache.put("320", cuatroMb);
        assertNull(cache.get("210"));
        assertEquals(cuatroMb, cache.get("105"));
        assertEquals(cuatroMb, cache.get("320"));
    }
}
