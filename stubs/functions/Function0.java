// Stands in for Kotlin's Function0 under a local name.
package functions;

public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
}
