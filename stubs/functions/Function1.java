// Stands in for Kotlin's Function1 under a local name (apply is invoke).
package functions;

public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object apply(Object value);

    @Override
    default Object invoke(Object value) {
        return apply(value);
    }
}
