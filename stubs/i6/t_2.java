// Stands in for Guava's RegularImmutableMap.EntrySet under R8's name: k0 is the size, j_3() the iterator.
package i6;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class t_2 extends AbstractSet<Object> {
    public final int k0;
    private final Map.Entry<?, ?>[] entries;

    t_2(Map.Entry<?, ?>[] entries) {
        this.entries = entries;
        this.k0 = entries.length;
    }

    public a0_2 j_3() {
        return new d_2(entries);
    }

    @Override
    public Iterator<Object> iterator() {
        return j_3();
    }

    @Override
    public int size() {
        return k0;
    }
}
