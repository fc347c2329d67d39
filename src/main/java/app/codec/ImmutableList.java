/*
 * A read-only list over a prefix of an array: size, not the array length, bounds get, and
 * arrayStart, arrayEnd and backingArray expose those bounds and the array itself. subList shares
 * the same list through a view rather than copying elements.
 */
package app.codec;

import app.bridge.IndexChecks;
import java.util.AbstractList;
import java.util.RandomAccess;

/** A read-only list over the first size elements of an array. */
public class ImmutableList extends AbstractList implements RandomAccess, app.bridge.d_2 {
    public static final ImmutableList EMPTY = new ImmutableList(0, new Object[0]);
    public final transient int size;
    public final transient Object[] elements;

    public ImmutableList() {
        this(0, null);
    }

    public ImmutableList(int size, Object[] elements) {
        this.size = size;
        this.elements = elements;
    }

    @Override
    public Object get(int i) {
        IndexChecks.checkElementIndex(i, size);
        return elements[i];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public java.util.ListIterator listIterator(int index) {
        return new ListIndexIterator(this, index);
    }

    public int arrayStart() {
        return 0;
    }

    public int arrayEnd() {
        return size;
    }

    public Object[] backingArray() {
        return elements;
    }

    @Override
    public ImmutableList subList(int from, int to) {
        IndexChecks.checkRangeIndices(from, to, size());
        // After the range check, a range covering the whole list returns this list itself. For
        // example, with size 5, subList(0, 5) is this list, while subList(1, 4) gives a view
        // starting at 1 with length 3.
        return to - from == size() ? this : new SubListView(this, from, to - from);
    }
}
