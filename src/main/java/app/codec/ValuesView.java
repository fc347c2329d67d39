/*
 * Each iterator wraps a fresh owner.entrySet() iterator in a MappingIterator with mode 0, and size
 * asks owner each time, so the view follows later changes to owner.
 */
package app.codec;

import java.util.AbstractCollection;
import java.util.Iterator;

/** The value collections of a multimap view. */
public final class ValuesView extends AbstractCollection {
    public final MultimapAsMap owner;

    public ValuesView(MultimapAsMap owner) {
        this.owner = owner;
    }

    @Override
    public Iterator iterator() {
        return new MappingIterator(owner.entrySet().iterator(), 0);
    }

    @Override
    public int size() {
        return owner.size();
    }
}
