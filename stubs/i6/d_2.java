// Stands in for Guava's array-backed entry iterator under R8's name.
package i6;

import java.util.Map;
import java.util.NoSuchElementException;

public final class d_2 extends a0_2 {
    private final Map.Entry<?, ?>[] entries;
    private int index;

    d_2(Map.Entry<?, ?>[] entries) {
        super(0);
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return index < entries.length;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return entries[index++];
    }
}
