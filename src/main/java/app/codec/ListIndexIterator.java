/*
 * Read-only ListIterator over an ImmutableList that moves a cursor between 0 and the list size
 * read at construction. next reads at the cursor and then advances, while previous steps back and
 * then reads, so calling one right after the other returns the same element. add and set always
 * throw UnsupportedOperationException.
 */
package app.codec;

import app.bridge.IndexChecks;
import app.webview.bridge.PigeonHandler;
import errors.ExceptionHelper;
import iteration.AbstractIterator;

import java.util.ListIterator;

public final class ListIndexIterator extends AbstractIterator implements ListIterator {
    public final ImmutableList list;
    public final int end;
    public int cursor;

    public ListIndexIterator(ImmutableList list, int i) {
        super(3);
        int size = list.size();
        // A start index equal to size is allowed; it places the cursor after the last element, so
        // only previous can return anything.
        if (i < 0 || i > size) {
            ExceptionHelper.raise(IndexChecks.formatIndexMessage(i, "index", size));
            throw null;
        } else {
            // end is the size read once here, and it bounds hasNext.
            this.end = size;
            this.cursor = i;
            this.list = list;
        }
    }

    public final Object getElement(int i) {
        return this.list.get(i);
    }

    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final boolean hasNext() {
        return this.cursor < this.end;
    }

    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    public final Object next() {
        if (hasNext()) {
            return getElement(this.cursor++);
        }
        PigeonHandler.throwNoSuchElement();
        return null;
    }

    public final int nextIndex() {
        return this.cursor;
    }

    public final Object previous() {
        if (hasPrevious()) {
            return getElement(--this.cursor);
        }
        PigeonHandler.throwNoSuchElement();
        return null;
    }

    public final int previousIndex() {
        // Returns -1 while the cursor is at 0.
        return this.cursor - 1;
    }

    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
