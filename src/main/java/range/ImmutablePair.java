/*
 * Pair of two lists, each held behind Collections.unmodifiableList, so writes through the fields
 * throw UnsupportedOperationException. The static block sets EMPTY_HASH to 0 and builds a pair of
 * empty lists.
 */
package range;

import java.util.Collections;
import java.util.List;

public final class ImmutablePair {

    public static final int EMPTY_HASH;

    public final transient List first;

    public final transient List second;

    static {
        EMPTY_HASH = 0;
        List empty;
        new ImmutablePair(empty = Collections.EMPTY_LIST, empty);
    }

    public ImmutablePair(List first, List second) {
        this.first = Collections.unmodifiableList(first);
        this.second = Collections.unmodifiableList(second);
    }

}
