/*
 * Single-entry key set: size() is fixed at 1, iteration and copyInto delegate to the backing
 * SingleElementList, and contains() asks the map, reporting true only for keys mapped to a
 * non-null value.
 */
package app.codec;

import java.util.Iterator;

public final class ArrayKeySet extends ImmutableSetBase {
    public final transient ImmutableMap map;
    public final transient SingleElementList list;

    public ArrayKeySet(ImmutableMap immutableMap, SingleElementList elementList) {
        this.map = immutableMap;
        this.list = elementList;
    }

    @Override
    public final int copyInto(int offset, Object[] array) {
        return this.list.copyInto(offset, array);
    }

    @Override
    public final Iterator iterator() {
        return this.list.listIterator(0);
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.get(obj) != null;
    }

    @Override
    public final int size() {
        // Matches the list's size, which is also fixed at 1.
        return 1;
    }
}
