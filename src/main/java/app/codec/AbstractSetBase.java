/*
 * Gives subclasses Set equality and hashing: equals compares size and then containment, and
 * hashCode defers to SetHashes so that equal sets get equal hashes.
 */
package app.codec;

import shared.SetHashes;

import java.util.Set;

public abstract class AbstractSetBase extends CollectionBase implements Set {
    public transient SetListView cachedView;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (this != obj) {
            if (obj instanceof Set) {
                Set set = (Set) obj;
                // A NullPointerException or ClassCastException raised during the size or
                // containsAll check makes the result false instead of being thrown.
                try {
                    if (size() == set.size() && containsAll(set)) {
                        return true;
                    }
                } catch (NullPointerException ignored) {
                } catch (ClassCastException ignored) {
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return SetHashes.hashOf(this);
    }
}
