package shared;

import java.util.Set;

/** The hash code every Set has: the sum of its elements' hash codes. */
public final class SetHashes {
    public static int hashOf(Set set) {
        int hash = 0;
        for (Object element : set) {
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }
}
