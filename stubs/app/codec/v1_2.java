// Stands in for Kotlin's CoroutineContext.plus under R8's name.
package app.codec;

import kotlin.coroutines.CoroutineContext;

public final class v1_2 {
    public static CoroutineContext c(Object context, Object other) {
        return ((CoroutineContext) context).plus((CoroutineContext) other);
    }
}
