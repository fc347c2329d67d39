// Stand-in for kotlinx.coroutines' scope and job builders under the name the files use; the work goes to kotlinx.coroutines.
package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

import app.scopes.JobScope;

public final class CoroutineBuilders {
    public static JobScope createScope(Object context) {
        CoroutineContext scopeContext = CoroutineScopeKt.CoroutineScope((CoroutineContext) context).getCoroutineContext();
        return () -> scopeContext;
    }

    public static Object newJob() {
        return JobKt.Job(null);
    }

    public static void cancel(JobScope scope) {
        CoroutineScopeKt.cancel(scope, null);
    }

    /** Suspends the caller for the given milliseconds; COROUTINE_SUSPENDED while waiting. */
    public static Object delay(long millis, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.DelayKt.delay(millis, continuation);
    }

    /** Starts the block (a suspend function of the scope) as a Deferred in the scope. */
    public static kotlinx.coroutines.Deferred async(CoroutineScope scope, Object context, Object start, Object block, int defaults) {
        return async(scope, (CoroutineContext) context, (CoroutineStart) start, (Function2) block, defaults);
    }

    /** Waits for every Deferred of the list: their values, or COROUTINE_SUSPENDED while waiting. */
    public static Object awaitAll(java.util.Collection deferreds, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.AwaitKt.awaitAll(deferreds, continuation);
    }

    public static Object runBlocking(CoroutineContext context, Function2 block) {
        try {
            return BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            // Kotlin's callers see the interruption itself; Java's must take it unchecked.
            throw new IllegalStateException(e);
        }
    }

    /** launch with Kotlin's defaults for each null argument (the mask tells which were left out). */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return BuildersKt.launch(scope, context == null ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context,
                start == null ? CoroutineStart.DEFAULT : start, block);
    }

    /** async with Kotlin's defaults for each null argument, as launch. */
    public static Deferred async(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return BuildersKt.async(scope, context == null ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context,
                start == null ? CoroutineStart.DEFAULT : start, block);
    }
}
