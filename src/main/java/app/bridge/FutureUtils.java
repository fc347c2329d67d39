package app.bridge;

public abstract class FutureUtils {
    /**
     * Wraps block in a future. The future fails if registering the completion callback throws.
     */
    public static final a1.l_2 launchFuture(String tag, kotlinx.coroutines.Job block) {
        a1.i_2 completer = new a1.i_2();
        completer.c = new a1.o_2();
        a1.l_2 future = new a1.l_2(completer);
        // The completer must point at the future before block.y runs, since the callback can fire
        // immediately.
        completer.b = future;
        Object obj = m.v_2.class;
        completer.a = obj;
        try {
            a4.d_2 invokeOnCompletion = new a4.d_2(completer, block, 3);
            block.invokeOnCompletion(invokeOnCompletion);
            // The tag replaces the placeholder only after registration succeeds.
            obj = tag;
            completer.a = obj;
        } catch (Exception exception) {
            future.b(exception);
        }
        return future;
    }

    /**
     * Both getClass calls reject null arguments before the callback is built.
     */
    public static final void completeWith(kotlinx.coroutines.Deferred job, kotlinx.coroutines.Job startCoroutineCancellable) {
        job.getClass();
        startCoroutineCancellable.getClass();
        a4.d_2 invokeOnCompletion = new a4.d_2(job, startCoroutineCancellable, 2);
        ((kotlinx.coroutines.JobSupport) job).invokeOnCompletion(invokeOnCompletion);
    }
}
