// Stands in for kotlinx.coroutines' NULL symbol under R8's names.
package rb;

public final class c_2 {
    public static final Object b = new Object();
}
