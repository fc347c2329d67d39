package app.bridge;

public abstract class FutureUtils {
    /**
     * Wraps job in a future. The future fails if registering the completion callback throws.
     */
    public static final a1.l_2 asListenableFuture(String tag, kotlinx.coroutines.Job job) {
        a1.i_2 completer = new a1.i_2();
        completer.c = new a1.o_2();
        a1.l_2 future = new a1.l_2(completer);
        // The completer must point at the future before job.invokeOnCompletion runs, since the
        // callback can fire immediately.
        completer.b = future;
        completer.a = m.v_2.class;
        try {
            job.invokeOnCompletion(new a4.d_2(completer, job, 3));
            // The tag replaces the placeholder only after registration succeeds.
            completer.a = tag;
        } catch (Exception exception) {
            future.b(exception);
        }
        return future;
    }

    /**
     * Both getClass calls reject null arguments before the callback is built.
     */
    public static final void completeWith(kotlinx.coroutines.Deferred source, kotlinx.coroutines.Job target) {
        source.getClass();
        target.getClass();
        ((kotlinx.coroutines.JobSupport) source).invokeOnCompletion(new a4.d_2(source, target, 2));
    }
}
