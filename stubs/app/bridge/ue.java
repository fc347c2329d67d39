// Stands in for Kotlin's ResultKt.throwOnFailure under R8's names.
package app.bridge;

public final class ue {
    public static void b(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
