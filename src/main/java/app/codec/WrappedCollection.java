/*
 * Reads go straight to delegate. add and remove change delegate and also move multimap.totalSize
 * by one, so the multimap's count follows each single-element change.
 */
package app.codec;

import java.util.AbstractList;
import java.util.List;

/** A live view of the values of one multimap key; changes keep the multimap's total size. */
public class WrappedCollection extends AbstractList {
    public final Multimap multimap;
    public final Object key;
    public final List delegate;

    public WrappedCollection(Multimap multimap, Object key, List delegate, WrappedCollection ancestor) {
        this.multimap = multimap;
        this.key = key;
        this.delegate = delegate;
    }

    @Override
    public Object get(int index) {
        return delegate.get(index);
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public void add(int index, Object element) {
        delegate.add(index, element);
        // The count rises only after delegate.add returns, so an add that throws, such as one with
        // a bad index, leaves totalSize unchanged.
        multimap.totalSize++;
    }

    @Override
    public Object remove(int index) {
        multimap.totalSize--;
        return delegate.remove(index);
    }
}
