/*
 * Covers the concurrency helpers: SettableResultFuture's one-time completion with a blocking get
 * and listeners, its failure and cancel paths, ThreadOwnerRunnable and LazyLogger,
 * Closeables.closeWithSuppressed, and the FutureUtils bridges from a coroutine deferred to a
 * ListenableFuture and to another coroutine.
 */
package app.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.bridge.Closeables;
import app.bridge.FutureUtils;
import com.google.common.util.concurrent.ListenableFuture;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import org.junit.Test;

public class FuturesTest {
    @Test
    public void futureCompletesWaitersAndListenersOnce() throws Exception {
        SettableResultFuture future = new SettableResultFuture();
        List<String> ran = new ArrayList<>();
        // Both listeners run inline through Runnable::run when the future completes, in the order
        // they were added.
        future.addListener(() -> ran.add("first"), Runnable::run);
        future.addListener(() -> ran.add("second"), Runnable::run);
        // Completing from another thread makes get() below block until set runs, which exercises
        // the path that wakes waiters.
        Thread setter = new Thread(() -> future.set("done"));
        setter.start();
        assertEquals("done", future.get());
        setter.join();
        // A second set returns false and leaves the first value and the earlier listener runs
        // unchanged.
        assertFalse(future.set("again"));
        assertEquals(List.of("first", "second"), ran);
        // A listener added after completion runs at once on the direct executor, so it is already
        // in the list on the next line.
        future.addListener(() -> ran.add("late"), Runnable::run);
        assertEquals("late", ran.get(2));
    }

    @Test
    public void failedFutureThrowsItsCause() {
        SettableResultFuture future = new SettableResultFuture();
        future.setException(new IOException("lost"));
        ExecutionException e = assertThrows(ExecutionException.class, future::get);
        assertEquals("lost", e.getCause().getMessage());
        // A fresh future that was never completed can still be cancelled, so cancel returns true.
        assertTrue(new SettableResultFuture().cancel(false));
    }

    @Test
    public void ownerThreadAndLazyLoggerAndClosing() throws IOException {
        InterruptibleTask task = new InterruptibleTask() {
            @Override
            public void run() {
            }

            @Override
            public String toString() {
                return "task";
            }
        };
        ThreadOwnerRunnable blocker = new ThreadOwnerRunnable(task);
        ThreadOwnerRunnable.setOwnerThread(blocker, Thread.currentThread());
        // The assertion expects toString to give the wrapped task's text once an owner thread is
        // set.
        assertEquals("task", blocker.toString());
        LazyLogger logger = new LazyLogger(FuturesTest.class);
        assertEquals(FuturesTest.class.getName(), logger.getLogger().getName());
        assertEquals(logger.getLogger(), logger.getLogger());
        IOException cause = new IOException("cause");
        // When a cause is given, the close failure is attached to it as a suppressed exception
        // instead of being thrown.
        Closeables.closeWithSuppressed(() -> {
            throw new IOException("close");
        }, cause);
        assertEquals("close", cause.getSuppressed()[0].getMessage());
        // With a null cause there is nothing to attach to, so the close failure propagates.
        assertThrows(IOException.class, () -> Closeables.closeWithSuppressed(() -> {
            throw new IOException("close");
        }, null));
    }

    @Test
    public void aDeferredCompletesItsFutureAndTheCoroutineJoinedToIt() throws Exception {
        CompletableDeferred<Object> deferred = CompletableDeferredKt.CompletableDeferred(null);
        ListenableFuture<Object> future = FutureUtils.asListenableFuture("tag", deferred);
        // The future stays pending until the deferred completes.
        assertFalse(future.isDone());
        deferred.complete("done");
        assertEquals("done", future.get());
        CompletableDeferred<Object> failing = CompletableDeferredKt.CompletableDeferred(null);
        ListenableFuture<Object> failed = FutureUtils.asListenableFuture("tag", failing);
        failing.completeExceptionally(new IOException("lost"));
        // Exceptional completion of the deferred surfaces from get as an ExecutionException whose
        // cause is the original IOException.
        assertTrue(assertThrows(ExecutionException.class, failed::get).getCause() instanceof IOException);

        List<Object> completed = new ArrayList<>();
        // The arguments are the parent context, initParentJob false and active true, so the
        // coroutine is active without being started.
        AbstractCoroutine<Object> target = new AbstractCoroutine<Object>(EmptyCoroutineContext.INSTANCE, false, true) {
            @Override
            protected void onCompleted(Object value) {
                completed.add(value);
            }
        };
        CompletableDeferred<Object> source = CompletableDeferredKt.CompletableDeferred(null);
        // completeWith links source to target, so completing source completes target with the same
        // value, which onCompleted records.
        FutureUtils.completeWith(source, target);
        source.complete("value");
        assertEquals(List.of("value"), completed);
    }
}
