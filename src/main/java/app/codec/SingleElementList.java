/*
 * Immutable list of exactly one element, read from a shared array at a fixed offset; size() is
 * always 1.
 */
package app.codec;

import java.util.Objects;
import app.bridge.IndexChecks;

public final class SingleElementList extends ImmutableListBase {
    public final transient Object[] elements;
    public final transient int offset;
    public final transient int count;

    public SingleElementList(int offset, Object[] elements) {
        this.elements = elements;
        this.offset = offset;
        this.count = 1;
    }

    @Override
    public final Object get(int i) {
        IndexChecks.checkElementIndex(i, this.count);
        // Index i reads slot 2i + offset, so the only valid index, 0, reads elements[offset]; a
        // null there throws NullPointerException.
        Object obj = this.elements[(i + i) + this.offset];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return this.count;
    }
}
