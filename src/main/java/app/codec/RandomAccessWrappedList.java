/*
 * Adds the RandomAccess marker to WrappedCollection; the constructor passes its four arguments to
 * the superclass unchanged.
 */
package app.codec;

import java.util.List;
import java.util.RandomAccess;

/** A WrappedCollection over a random-access list. */
public final class RandomAccessWrappedList extends WrappedCollection implements RandomAccess {
    public RandomAccessWrappedList(Multimap multimap, Object key, List delegate, WrappedCollection ancestor) {
        super(multimap, key, delegate, ancestor);
    }
}
