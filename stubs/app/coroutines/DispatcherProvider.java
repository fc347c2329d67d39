// Stand-in for kotlinx.coroutines' Dispatchers under the name the files use.
package app.coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherProvider {
    public static final CoroutineDispatcher DEFAULT = Dispatchers.getDefault();
    /** The main thread's dispatcher: the blocks run through the main looper. */
    public static final CoroutineDispatcher MAIN = kotlinx.coroutines.ExecutorsKt.from(
            runnable -> new android.os.Handler(android.os.Looper.getMainLooper()).post(runnable));
}
