// Stands in for Dagger's SetBuilder under R8's name: a adds a contribution to the list a.
package l9;

import java.util.ArrayList;

public final class c_2 {
    public final ArrayList<Object> a;

    public c_2(int expectedSize) {
        a = new ArrayList<>(expectedSize);
    }

    public void a(Object contribution) {
        if (contribution == null) {
            throw new NullPointerException("Set contributions cannot be null");
        }
        a.add(contribution);
    }
}
