/*
 * Growable array of non-null objects that produces ImmutableList views sharing its backing array.
 * build sets shared, so the next add copies the array before writing and lists already built stay
 * unchanged.
 */
package app.codec;

import java.util.Arrays;

public final class ObjectArrayBuilder {

    public Object[] elements;
    public int size;
    public boolean shared;
    public ObjectArrayBuilder() {
        elements = new Object[4];
        size = 0;
    }

    public final void add(final Object e) {
        // Throws NullPointerException on null before size or elements change.
        e.getClass();
        ensureCapacity(this.size + 1);
        elements[this.size++] = e;
    }

    public final void ensureCapacity(final int minCapacity) {
        final Object[] elements = this.elements;
        final int length = elements.length;
        if (length < minCapacity) {
            // grow by about half, or to the next power of two if that is not enough
            int n2 = length + (length >> 1) + 1;
            if (n2 < minCapacity) {
                n2 = Integer.highestOneBit(minCapacity - 1);
                n2 += n2;
            }

            // Overflow to a negative size is clamped to Integer.MAX_VALUE.
            if (n2 < 0) {
                n2 = Integer.MAX_VALUE;
            }

            this.elements = Arrays.copyOf(elements, n2);
            this.shared = false;
        }
        else if (this.shared) {
            this.elements = elements.clone();
            this.shared = false;
        }
    }

    public final ImmutableList build() {
        this.shared = true;
        final Object[] elements = this.elements;
        final int size = this.size;
        final ListIndexIterator emptyIterator = ImmutableListBase.EMPTY_ITERATOR;
        // An empty builder returns the shared EMPTY constant instead of wrapping its array.
        if (size == 0) {
            return ImmutableList.EMPTY;
        }
        return new ImmutableList(size, elements);
    }
}
