/*
 * Wraps another iterator and changes what it yields according to kind. Kind 0 yields the value of
 * each Map.Entry, kind 1 yields each element cast to String, and every other kind yields each
 * element's toString. hasNext always delegates, and remove delegates for every kind except 1.
 */
package app.codec;

import java.util.Iterator;
import java.util.Map;

public final class MappingIterator implements Iterator<Object> {
    public final Iterator delegate;

    // 0: yields map entry values, 1: yields string keys and rejects remove, otherwise: yields toString of each element
    public final int kind;

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.kind) {
            case 0:
                this.delegate.remove();
                return;
            case 1:
                // Kind 1 refuses removal, and this includes the key-set iterator built from the
                // u5.t_2 constructor.
                throw new UnsupportedOperationException("Remove not supported");
            default:
                this.delegate.remove();
                return;
        }
    }

    /**
     * For every kind except 2, getClass is called on the delegate, so a null delegate throws
     * NullPointerException here. Kind 2 accepts null and fails only on first use.
     */
    public MappingIterator(Iterator delegate, int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                this.delegate = delegate;
                return;
            default:
                delegate.getClass();
                this.delegate = delegate;
                return;
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (kind) {
            case 0:
                return ((Map.Entry) delegate.next()).getValue();
            case 1:
                // An element that is not a String throws ClassCastException here.
                return (String) delegate.next();
            default:
                // A null element throws NullPointerException when toString is called on it.
                return this.delegate.next().toString();
        }
    }

    /**
     * Builds a kind 1 iterator over the key set of source.X.
     */
    public MappingIterator(u5.t_2 source) {
        this.kind = 1;
        this.delegate = source.X.keySet().iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (kind) {
            case 0:
                return delegate.hasNext();
            case 1:
                return delegate.hasNext();
            default:
                return this.delegate.hasNext();
        }
    }
}
