/*
 * Presents the flat key/value array of an ImmutableEntrySet as a list of immutable Map.Entry
 * objects, building each entry on demand from the owner's array and size.
 */
package app.timing;

import java.util.AbstractMap;

import app.bridge.Preconditions;

public final class EntryList extends ImmutableList {
    public final ImmutableEntrySet owner;

    public EntryList(ImmutableEntrySet owner) {
        this.owner = owner;
    }

    @Override
    public Object get(int index) {
        ImmutableEntrySet entrySet = this.owner;
        Preconditions.checkElementIndex(index, entrySet.size);
        // Keys and values are stored alternately in one array.
        int keySlot = index + index;
        Object key = entrySet.entries[keySlot];
        // Throws NullPointerException if the stored key is null; the value is checked the same way
        // below.
        key.getClass();
        Object value = entrySet.entries[keySlot + 1];
        value.getClass();
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    @Override
    public int size() {
        return this.owner.size;
    }
}
