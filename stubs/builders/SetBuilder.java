// Stand-in for Kotlin stdlib's internal SetBuilder: a set kept in a MapBuilder (X); Y is the shared empty one.
package builders;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SetBuilder extends AbstractSet<Object> {
    public static final SetBuilder Y = new SetBuilder(0);

    public final MapBuilder X;

    public SetBuilder(int capacity) {
        X = new MapBuilder(capacity);
    }

    @Override
    public boolean add(Object element) {
        return X.put(element, element) == null;
    }

    @Override
    public int size() {
        return X.n0;
    }

    @Override
    public Iterator<Object> iterator() {
        List<Object> elements = new ArrayList<>();
        for (int i = 0; i < X.k0; i++) {
            if (X.Z[i] >= 0) {
                elements.add(X.keys[i]);
            }
        }
        return elements.iterator();
    }
}
