/*
 * Adds ten values to a LongQueue made with room for four, and checks its size, its order and the
 * bounds of get.
 */
package fr.pcsoft.wdjava.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** The runtime's primitive queues. */
public class QueuesTest
{
    @Test
    public void aLongQueueGrowsPastItsCapacityAndKeepsItsOrder()
    {
        LongQueue cola = new LongQueue(4);
        for (long i = 1; i <= 10; i++) {
            cola.add(i * 100);
        }
        assertEquals(10, cola.size());
        assertEquals(100L, cola.get(0));
        assertEquals(1000L, cola.get(9));
        // Index 10 is past the ten stored values and raises ArrayIndexOutOfBoundsException.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> cola.get(10));
    }
}
