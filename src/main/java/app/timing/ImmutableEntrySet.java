/*
 * Exposes a map's entries as a set backed by an alternating key/value array. Iteration and array
 * copying go through an EntryList that is created on first use and then reused, while membership
 * is answered by looking the key up in the map.
 */
package app.timing;

import java.util.Iterator;
import java.util.Map;

import app.codec.ImmutableMap;

public final class ImmutableEntrySet extends ImmutableSet {
    public final transient Object[] entries;
    public final transient ImmutableMap map;
    public final transient int size;

    public ImmutableEntrySet(ImmutableMap map, Object[] entries) {
        this.map = map;
        this.entries = entries;
        this.size = 1;
    }

    @Override
    public int copyIntoArray(Object[] dst) {
        // The list is built on first need and cached; iterator shares the same cache.
        ImmutableList result = this.entryList;
        if (result == null) {
            result = new EntryList(this);
            this.entryList = result;
        }
        return result.copyIntoArray(dst);
    }

    @Override
    public Iterator iterator() {
        ImmutableList result = this.entryList;
        if (result == null) {
            result = new EntryList(this);
            this.entryList = result;
        }
        return result.listIterator(0);
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public boolean contains(Object object) {
        boolean found = false;
        if (!(object instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) object;
        Object k = entry.getKey();
        Object value = entry.getValue();
        // A null value never matches; for example, an entry (k, v) is found only when map.get(k)
        // equals v.
        if (value != null && value.equals(this.map.get(k))) {
            found = true;
        }
        return found;
    }
}
