// Stand-in for Kotlin stdlib's internal ListBuilder (its fields are private there): a list that is filled, then made read-only.
package builders;

import java.util.AbstractList;
import java.util.Arrays;

public final class ListBuilder extends AbstractList {
    /** The shared empty read-only list. */
    public static final ListBuilder i0 = new ListBuilder(0);

    static {
        i0.Z = true;
    }

    private Object[] elements;
    /** Elements held. */
    public int Y;
    /** Read-only once built. */
    public boolean Z;

    public ListBuilder(int capacity) {
        this.elements = new Object[capacity];
    }

    /** Throws when the list was already built. */
    public void i() {
        if (Z) {
            throw new UnsupportedOperationException();
        }
    }

    /** The size. */
    public int a() {
        return Y;
    }

    @Override
    public int size() {
        return Y;
    }

    @Override
    public Object get(int index) {
        java.util.Objects.checkIndex(index, Y);
        return elements[index];
    }

    @Override
    public void add(int index, Object element) {
        i();
        java.util.Objects.checkIndex(index, Y + 1);
        if (Y == elements.length) {
            elements = Arrays.copyOf(elements, Math.max(4, Y * 2));
        }
        System.arraycopy(elements, index, elements, index + 1, Y - index);
        elements[index] = element;
        Y++;
        modCount++;
    }

    @Override
    public Object set(int index, Object element) {
        i();
        Object old = get(index);
        elements[index] = element;
        return old;
    }

    @Override
    public Object remove(int index) {
        i();
        Object old = get(index);
        System.arraycopy(elements, index + 1, elements, index, Y - index - 1);
        elements[--Y] = null;
        modCount++;
        return old;
    }
}
