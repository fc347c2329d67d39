// Stands in for Kotlin's Function1 under R8's member name (g is invoke).
package db;

public interface l_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object g(Object value);

    @Override
    default Object invoke(Object value) {
        return g(value);
    }
}
