/*
 * A read-only map backed by one array in which each even slot holds a key and the next slot holds
 * its value. Lookup is a linear scan over the keys, and the entry, key and value views all wrap
 * that same array.
 */
package app.codec;

import app.timing.ImmutableEntrySet;
import java.util.AbstractMap;
import java.util.Set;

/** A read-only map over an array of alternating keys and values. */
public final class ImmutableMap extends AbstractMap {
    public final transient Object[] alternatingKeysAndValues;

    /** The first argument is not read. */
    public ImmutableMap(int unused, Object[] alternatingKeysAndValues) {
        this.alternatingKeysAndValues = alternatingKeysAndValues;
    }

    @Override
    public Object get(Object key) {
        for (int i = 0; i < alternatingKeysAndValues.length; i += 2) {
            // The stored key's equals decides the match, and the first matching key in array order
            // wins.
            if (alternatingKeysAndValues[i].equals(key)) {
                return alternatingKeysAndValues[i + 1];
            }
        }
        return null;
    }

    @Override
    public boolean containsKey(Object key) {
        // Presence is judged by get's result, so a key stored with a null value reports false.
        return get(key) != null;
    }

    @Override
    public Set entrySet() {
        return new ImmutableEntrySet(this, alternatingKeysAndValues);
    }

    @Override
    public Set keySet() {
        return new ArrayKeySet(this, new SingleElementList(0, alternatingKeysAndValues));
    }

    @Override
    public java.util.Collection values() {
        return new SingleElementList(1, alternatingKeysAndValues);
    }
}
