// Stand-in for Kotlin's CoroutineContext.plus under the name the files use.
package app.codec;

import kotlin.coroutines.CoroutineContext;

public final class ContextCombiner {
    public static CoroutineContext combine(Object first, Object second) {
        return ((CoroutineContext) first).plus((CoroutineContext) second);
    }
}
