// Stands in for Guava's Preconditions under R8's short name: b is checkPositionIndex.
package app.bridge;

import com.google.common.base.Preconditions;

public final class fd {
    public static int b(int index, int size) {
        return Preconditions.checkPositionIndex(index, size);
    }
}
