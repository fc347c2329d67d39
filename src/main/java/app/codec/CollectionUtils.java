/*
 * Static helpers that order two lists by the string form of their elements and wrap an
 * ElementCollection as an unmodifiable sorted set.
 */
package app.codec;

import collection.ElementCollection;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;
import range.ImmutableSortedSet;
import range.RangeComparator;

public abstract class CollectionUtils {
    /**
     * Compares pairs in turn using toString() and returns the first nonzero result. When one list
     * is a prefix of the other, the longer one sorts after: [a,b] against [a] gives 1, [a] against
     * [a,b] gives -1, and equal lists give 0.
     */
    public static int compareLists(List list, List list2) {
        Iterator it = list2.iterator();
        for (Object next : list) {
            if (!it.hasNext()) {
                return 1;
            }
            int compareTo = next.toString().compareTo(it.next().toString());
            if (compareTo != 0) {
                return compareTo;
            }
        }
        return it.hasNext() ? -1 : 0;
    }

    public static SortedSet makeUnmodifiable(ElementCollection collection) {
        // An existing SortedSet is wrapped directly only when it uses natural order, meaning a
        // null comparator or NATURAL_ORDER. Any other collection has its elements copied into a
        // new ImmutableSortedSet before wrapping.
        if (collection instanceof SortedSet) {
            Comparator comparator = ((SortedSet) collection).comparator();
            if (comparator == null || comparator.equals(RangeComparator.NATURAL_ORDER)) {
                SortedSet sortedSet = (SortedSet) collection;
                return Collections.unmodifiableSortedSet(sortedSet);
            }
        }
        return Collections.unmodifiableSortedSet(new ImmutableSortedSet(collection.toArray()));
    }
}
