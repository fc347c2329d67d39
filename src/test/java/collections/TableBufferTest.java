/*
 * Exercises TableBuffer in two roles. It reads field offsets from a byte buffer through a bare
 * anonymous subclass. It also serves as the base of a key iterator over a MapBuilder that skips
 * removed slots, allows one remove per next(), and fails once the map changes after the iterator
 * was made.
 */
package collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import builders.MapBuilder;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

import org.junit.Test;

public class TableBufferTest {

    @Test
    public void tableReadsOffsetsInsideTheVtableOnly() {
        ByteBuffer bb = ByteBuffer.allocate(16);
        bb.putShort(4, (short) 6).putShort(6, (short) 9);
        // As the asserts show, offsets 2 and 4 read the shorts at bytes 4 and 6, which is two past
        // each offset from the 2 held in lastReturned, while offset 6, equal to expectedModCount,
        // reads as 0.
        TableBuffer table = new TableBuffer() {};
        table.source = bb;
        table.lastReturned = 2;
        table.expectedModCount = 6;
        assertEquals(6, table.fieldOffset(2));
        assertEquals(9, table.fieldOffset(4));
        assertEquals(0, table.fieldOffset(6));
    }

    /** The keys iterator of a MapBuilder, with next() as the map's iterators add it. */
    private static final class Keys extends TableBuffer {
        Keys(MapBuilder<String, Integer> map) {
            source = map;
            // lastReturned starts at -1, the state in which remove() refuses, and skipRemovedSlots
            // moves index off any leading removed slot.
            lastReturned = -1;
            expectedModCount = map.m0;
            skipRemovedSlots();
        }

        Object next() {
            checkForComodification();
            // index already rests on a live slot, so that key is returned, and skipping again
            // leaves index on the next live slot or at the end.
            lastReturned = index++;
            skipRemovedSlots();
            return ((MapBuilder<?, ?>) source).keys[lastReturned];
        }
    }

    @Test
    public void iterationSkipsRemovedSlotsAndRemovesOnce() {
        MapBuilder<String, Integer> map = new MapBuilder<>(2);
        map.put("a", 1);
        map.put("b", 2);
        map.put("c", 3);
        map.k(1);

        Keys keys = new Keys(map);
        // After map.k(1) the iterator yields a and then c: the slot holding b is passed over.
        assertEquals("a", keys.next());
        keys.remove();
        try {
            // A second remove without a next() in between throws.
            keys.remove();
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("Call next() before removing element from the iterator.", expected.getMessage());
        }
        assertTrue(keys.hasNext());
        assertEquals("c", keys.next());
        assertFalse(keys.hasNext());
        assertEquals(1, map.n0);

        // expectedModCount is read when the iterator is built, so the put made afterwards makes
        // next() throw.
        Keys stale = new Keys(map);
        map.put("d", 4);
        try {
            stale.next();
            fail();
        } catch (ConcurrentModificationException expected) {
        }
    }
}
