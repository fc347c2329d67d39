/*
 * Groups long values by key in a HashMap of ArrayLists, and totalSize counts every recorded value
 * across all keys.
 */
package app.codec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** A map from each key to the list of values recorded under it. */
public final class Multimap {
    public final Map backingMap = new HashMap();
    public int totalSize;

    public void record(Object key, long value) {
        Collection values = (Collection) backingMap.get(key);
        if (values == null) {
            values = new ArrayList(3);
            backingMap.put(key, values);
        }
        values.add(value);
        // Duplicates count too: recording (a,1), (a,1), (b,2) gives 3.
        totalSize++;
    }

    public void clear() {
        // Empties each list before dropping it, so any reference still held to a value list sees
        // it empty.
        for (Object values : backingMap.values()) {
            ((Collection) values).clear();
        }
        backingMap.clear();
        totalSize = 0;
    }

    public Set keySet() {
        return backingMap.keySet();
    }

    public MultimapAsMap asMap() {
        return new MultimapAsMap(this, backingMap);
    }
}
