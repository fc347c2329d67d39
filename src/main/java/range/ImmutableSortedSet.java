/*
 * Read-only SortedSet backed by an array that is kept exactly as passed in, with no copy. Lookups
 * rely on the array being sorted ascending by natural order, because contains and containsAll use
 * binary search and comparator reports RangeComparator.NATURAL_ORDER. Every change method and
 * every view method throws UnsupportedOperationException.
 */
package range;

import app.webview.bridge.PigeonHandler;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;

public final class ImmutableSortedSet implements SortedSet {
    public final Object[] elements;

    /**
     * elements must be sorted ascending and must not hold null; none of this is checked here, and
     * later writes to the caller's array show through.
     */
    public ImmutableSortedSet(Object[] elements) {
        this.elements = elements;
    }

    @Override
    public final boolean add(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Comparator comparator() {
        return RangeComparator.NATURAL_ORDER;
    }

    @Override
    public final boolean contains(Object o) {
        // binarySearch returns the index when the value is found and a negative insertion point
        // otherwise. Example: for [1, 3, 5], contains(3) gets 1, so true, and contains(4) gets -3,
        // so false.
        return Arrays.binarySearch(this.elements, o, RangeComparator.NATURAL_ORDER) >= 0;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // An empty collection gives true.
        for (Object o : collection) {
            if (!this.contains(o)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        } else if (obj instanceof SortedSet) {
            // A SortedSet counts as equal only if it holds equal elements in the same iteration
            // order. Example: [1, 2] is not equal to a reverse-ordered set holding 2 and 1.
            SortedSet sortedSet = (SortedSet) obj;
            if (this.elements.length != sortedSet.size()) {
                return false;
            } else {
                Iterator iterator = iterator();
                Iterator iterator2 = sortedSet.iterator();

                while (iterator.hasNext()) {
                    if (!iterator2.hasNext() || !Objects.equals(iterator.next(), iterator2.next())) {
                        return false;
                    }
                }

                return !iterator2.hasNext();
            }
        } else if (obj instanceof Set) {
            // A plain Set is equal when the sizes match and contains finds every one of its
            // elements.
            Set sortedSet = (Set) obj;
            if (this.elements.length != sortedSet.size()) {
                return false;
            } else {
                return this.containsAll(sortedSet);
            }
        } else {
            return false;
        }
    }

    @Override
    public final Object first() {
        if (this.elements.length != 0) {
            return this.elements[0];
        }
        PigeonHandler.throwNoSuchElement();
        return null;
    }

    @Override
    public final int hashCode() {
        // The sum of element hash codes, as the Set contract asks, so it matches any equal Set;
        // the int sum wraps on overflow. Example: Integers 1 and 2 give 3.
        int hashCode = 0;
        for (Object element : this.elements) {
            hashCode += element.hashCode();
        }
        return hashCode;
    }

    @Override
    public final SortedSet headSet(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean isEmpty() {
        return this.elements.length == 0;
    }

    @Override
    public final Iterator iterator() {
        // Arrays.asList gives a fixed-size view, so the iterator's remove throws
        // UnsupportedOperationException.
        return Arrays.asList(this.elements).iterator();
    }

    @Override
    public final Object last() {
        if (this.elements.length != 0) {
            return this.elements[this.elements.length - 1];
        }
        PigeonHandler.throwNoSuchElement();
        return null;
    }

    @Override
    public final boolean remove(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int size() {
        return this.elements.length;
    }

    @Override
    public final SortedSet subSet(Object o, Object o1) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final SortedSet tailSet(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object[] toArray(Object[] ts) {
        // When ts is large enough, the elements fill its first slots and ts itself is returned;
        // otherwise a new array of ts's runtime type is made. Example: 3 elements copied into a
        // 5-slot array fill slots 0 to 2.
        if (ts.length >= this.elements.length) {
            System.arraycopy(this.elements, 0, ts, 0, this.elements.length);
            return ts;
        } else {
            return Arrays.copyOf(this.elements, this.elements.length, ts.getClass());
        }
    }

    @Override
    public final Object[] toArray() {
        // clone hands out a new array, so the caller cannot reach elements through it.
        return this.elements.clone();
    }
}
