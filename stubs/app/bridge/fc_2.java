// Stands in for atomicfu's atomic() factory under R8's names.
package app.bridge;

public final class fc_2 {
    public static mb.d_2 c(Object value) {
        return new mb.d_2(value);
    }
}
