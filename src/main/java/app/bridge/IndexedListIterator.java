/*
 * Provides a read-only, two-way ListIterator over a d_2 list, using a cursor that sits between
 * elements. next reads at the cursor and then moves it forward, and previous moves it back and
 * then reads. The list size is read once in the constructor, so hasNext compares against that
 * snapshot rather than the live list.
 */
package app.bridge;

import app.webview.bridge.PigeonHandler;
import java.util.ListIterator;
import app.bridge.d_2;
import app.bridge.fd;

public final class IndexedListIterator extends i6.a0_2 implements ListIterator {
    /**
     * The cursor runs from 0, before the first element, to size, after the last. Example with
     * three elements: at 3, next fails, and previous returns element 2 and leaves the cursor at 2.
     */
    public int index;
    public final int size;
    public final d_2 list;

    public IndexedListIterator(d_2 list, int index) {
        super(2);
        int listSize = list.size();
        fd.b(index, listSize);
        this.size = listSize;
        this.index = index;
        this.list = list;
    }

    public final Object elementAt(int i) {
        return this.list.get(i);
    }

    @Override
    public final void add(Object obj) {
        // add and set both throw, so the list can't be changed through this iterator.
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int current = this.index;
            this.index = current + 1;
            return elementAt(current);
        }
        // This path runs once the cursor reaches the captured size, which happens at once for an
        // empty list.
        PigeonHandler.throwNoSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int current = this.index - 1;
            this.index = current;
            return elementAt(current);
        }
        PigeonHandler.throwNoSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        // At the start this returns -1, which ListIterator requires.
        return this.index - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
