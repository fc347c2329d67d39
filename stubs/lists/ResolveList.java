// Stands in for a Kotlin read-only list view under a local name: the list it wraps.
package lists;

import java.util.AbstractList;
import java.util.List;

public final class ResolveList<T> extends AbstractList<T> {
    private final List<T> items;

    public ResolveList(List<T> items, int kind) {
        this.items = items;
    }

    @Override
    public T get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
