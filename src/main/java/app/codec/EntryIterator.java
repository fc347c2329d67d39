/*
 * Walks the owner's submap entries and returns each key paired with owner.get(key), not with the
 * stored collection. remove keeps the multimap's shared totalSize in step.
 */
package app.codec;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/** Iterates a multimap view's entries, each value a live view of the key's values. */
public final class EntryIterator implements Iterator {
    public final MultimapAsMap owner;
    public final Iterator delegate;
    public Collection current;

    public EntryIterator(MultimapAsMap owner) {
        this.owner = owner;
        this.delegate = owner.submap.entrySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        Map.Entry entry = (Map.Entry) delegate.next();
        // Kept so that remove can read the stored collection's size and clear it.
        current = (Collection) entry.getValue();
        return new AbstractMap.SimpleImmutableEntry(entry.getKey(), owner.get(entry.getKey()));
    }

    @Override
    public void remove() {
        // Needs a prior call to next, which sets current. The subtraction has to read the size
        // before clear empties it.
        delegate.remove();
        owner.multimap.totalSize -= current.size();
        current.clear();
    }
}
