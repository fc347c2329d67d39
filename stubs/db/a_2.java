// Stands in for Kotlin's Function0 under R8's member name (a is invoke).
package db;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
