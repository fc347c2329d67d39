// Stands in for Kotlin's EnumEntriesList: EnumEntries over an enum's values() array.
package enums;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class ArrayEnumEntryList<E> extends AbstractList<E> implements EnumEntryList<E>, RandomAccess {
    private final E[] entries;

    public ArrayEnumEntryList(E[] entries) {
        this.entries = entries;
    }

    @Override
    public E get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }
}
