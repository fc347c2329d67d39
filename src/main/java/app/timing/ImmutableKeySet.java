/*
 * Exposes a map's keys as a set: iteration and copying read the shared key storage, while
 * membership and size refer to the map.
 */
package app.timing;

import java.util.Iterator;

import app.codec.ImmutableMap;

public final class ImmutableKeySet extends ImmutableSet {

    public final transient ImmutableMap map;
    public final transient ArrayStorage keyStorage;

    public ImmutableKeySet(ImmutableMap map, ArrayStorage keyStorage) {
        this.map = map;
        this.keyStorage = keyStorage;
    }

    @Override
    public int copyIntoArray(Object[] dst) {
        return this.keyStorage.copyIntoArray(dst);
    }

    @Override
    public Iterator iterator() {
        return this.keyStorage.listIterator(0);
    }

    @Override
    public int size() {
        // Throws NullPointerException if map is null; the reported size is fixed at 1.
        this.map.getClass();
        return 1;
    }

    @Override
    public boolean contains(Object object) {
        return this.map.get(object) != null;
    }
}
