/*
 * A set view over the owner's submap: its size is the key count, and each iteration uses a new
 * EntryIterator.
 */
package app.codec;

import java.util.AbstractSet;
import java.util.Iterator;

/** The entries of a multimap view. */
public final class EntrySetView extends AbstractSet {
    public final MultimapAsMap owner;

    public EntrySetView(MultimapAsMap owner) {
        this.owner = owner;
    }

    @Override
    public Iterator iterator() {
        return new EntryIterator(owner);
    }

    @Override
    public int size() {
        return owner.submap.size();
    }
}
