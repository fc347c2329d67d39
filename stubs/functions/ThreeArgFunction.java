// Stands in for Kotlin's three-argument function type under the name the select pieces use.
package functions;

public interface ThreeArgFunction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
