// Stands in for Guava's expandedCapacity (a second shaded copy) under R8's name.
package app.bridge;

public final class dd {
    public static int a(int oldCapacity, int minCapacity) {
        return i6.a_2.b(oldCapacity, minCapacity);
    }
}
