// Stand-in for camera-pipe's capture-result matching helper (not served): whether a value holds just the expected elements.
package collections;

import java.util.Collection;
import java.util.List;

public final class ListSorter {
    public static boolean sameElements(List expected, Object actual) {
        if (!(actual instanceof Collection)) {
            return false;
        }
        Collection values = (Collection) actual;
        return values.size() == expected.size() && values.containsAll(expected) && expected.containsAll(values);
    }
}
