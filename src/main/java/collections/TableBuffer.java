/*
 * Holds cursor state for walking a MapBuilder's slot table, with removal guarded by a modification
 * count; fieldOffset instead reads a ByteBuffer through the same fields.
 */
package collections;

import support.WebViewClientType;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

import builders.MapBuilder;

import app.log.ErrorReporter;

public abstract class TableBuffer {

    public int index;

    public int lastReturned;

    public int expectedModCount;

    /*
     * The map being iterated, or a byte buffer read by fieldOffset.
     */
    public Object source;

    /**
     * Creates the shared WebViewClientType instance on first construction; the int constructor
     * skips this.
     */
    public TableBuffer() {
        if (WebViewClientType.instance == null) {
            WebViewClientType.instance = new WebViewClientType(7);
        }
    }

    /**
     * Here lastReturned is a base position and expectedModCount a count: indices at or above the
     * count read as 0, e.g. count 4 and i 5 gives 0.
     */
    public int fieldOffset(int i) {
        if (i < expectedModCount)
            return (((ByteBuffer) source).getShort(lastReturned + i));
        return 0;
    }

    public void checkForComodification() {
        if (((MapBuilder<?, ?>) source).m0 != expectedModCount)
            throw new ConcurrentModificationException();
    }

    public void skipRemovedSlots() {
        while (index < ((MapBuilder<?, ?>) source).k0 && ((MapBuilder<?, ?>) source).Z[index] < 0)
            index++;
    }

    public boolean hasNext() {
        return index < ((MapBuilder<?, ?>) source).k0;
    }

    public void remove() {
        MapBuilder<?, ?> map = (MapBuilder<?, ?>) source;
        checkForComodification();
        if (lastReturned != -1) {
            map.c();
            map.k(lastReturned);
            lastReturned = -1;
            // Resynced after the removal so the iterator's own change does not trip
            // checkForComodification on the next call.
            expectedModCount = map.m0;
        } else
            ErrorReporter.fail("Call next() before removing element from the iterator.");
    }

    public TableBuffer(int i) {}
}
