// Stands in for kotlinx.coroutines' MutableStateFlow factory under R8's names.
package qb;

public final class n0_2 {
    public static x0_2 b(Object value) {
        return new x0_2(value);
    }
}
