/*
 * Holds a result slot X that is filled at most once. complete then unparks the threads on waiter
 * stack Z and runs the listeners on stack Y in the order they were added. get parks on Z until X
 * is non-null, and the timed get polls instead.
 */
package app.codec;

import app.bridge.AtomicOps;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.locks.LockSupport;

/**
 * A future completed once by set, setException or cancel. The field names X (value), Y (listeners)
 * and Z (waiters) are read by UnsafeAtomicOps.
 */
public class SettableResultFuture extends m6.r_2 implements ResultFuture {
    static final AtomicOps ATOMIC = new UnsafeAtomicOps();
    /**
     * Marks a null result, so X is null only while the future is still pending.
     */
    private static final Object NULL = new Object();

    public volatile Object X;
    public volatile ListenerNode Y;
    public volatile WaiterNode Z;

    /**
     * Wrapping the cause keeps a Throwable passed to set distinct from a failure.
     */
    private static final class Failure {
        final Throwable cause;

        Failure(Throwable cause) {
            this.cause = cause;
        }
    }

    public boolean set(Object value) {
        return complete(value == null ? NULL : value);
    }

    public boolean setException(Throwable cause) {
        return complete(new Failure(cause));
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Cancellation is stored as an ordinary Failure, so isCancelled is also true after
        // setException with a CancellationException.
        return complete(new Failure(new CancellationException("Future.cancel() was called.")));
    }

    private boolean complete(Object value) {
        // Only the first CAS from null succeeds; later set, setException or cancel calls return
        // false and leave X unchanged.
        if (!ATOMIC.casValue(this, null, value)) {
            return false;
        }
        for (WaiterNode waiter = ATOMIC.getAndClearWaiters(this); waiter != null; waiter = waiter.b) {
            Thread thread = waiter.a;
            if (thread != null) {
                ATOMIC.setThread(waiter, null);
                LockSupport.unpark(thread);
            }
        }
        // addListener pushes on the head, so the stack is newest first. Reversing it runs
        // listeners in adding order: A then B is stored as B, A and run as A, B.
        ListenerNode reversed = null;
        for (ListenerNode listener = ATOMIC.getAndClearHead(this); listener != null; ) {
            ListenerNode next = listener.next;
            listener.next = reversed;
            reversed = listener;
            listener = next;
        }
        for (; reversed != null; reversed = reversed.next) {
            reversed.executor.execute(reversed.task);
        }
        return true;
    }

    public void addListener(Runnable task, Executor executor) {
        ListenerNode node = new ListenerNode(task, executor);
        ListenerNode head;
        do {
            head = Y;
            // Once Y is SENTINEL, the task runs at once on its executor instead of being pushed.
            if (head == ListenerNode.SENTINEL) {
                executor.execute(task);
                return;
            }
            node.next = head;
        } while (!ATOMIC.casHead(this, head, node));
    }

    @Override
    public boolean isCancelled() {
        return X instanceof Failure && ((Failure) X).cause instanceof CancellationException;
    }

    @Override
    public boolean isDone() {
        return X != null;
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        if (X == null) {
            WaiterNode node = new WaiterNode(Thread.currentThread());
            WaiterNode head;
            do {
                head = Z;
                // SENTINEL in Z means waiters were already released, so the value is read without
                // parking.
                if (head == WaiterNode.SENTINEL) {
                    return result();
                }
                ATOMIC.setNext(node, head);
            } while (!ATOMIC.casWaiters(this, head, node));
            // park may return spuriously, so X is rechecked after each wake-up; an interrupt
            // throws InterruptedException.
            while (X == null) {
                LockSupport.park(this);
                if (Thread.interrupted()) {
                    throw new InterruptedException();
                }
            }
        }
        return result();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // Polls every millisecond instead of joining Z; with a timeout of zero or less, a pending
        // future throws TimeoutException at once.
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        while (X == null) {
            if (System.nanoTime() >= deadline) {
                throw new TimeoutException();
            }
            LockSupport.parkNanos(this, 1_000_000L);
        }
        return result();
    }

    private Object result() throws ExecutionException {
        Object value = X;
        if (value instanceof Failure) {
            Throwable cause = ((Failure) value).cause;
            if (cause instanceof CancellationException) {
                throw (CancellationException) cause;
            }
            throw new ExecutionException(cause);
        }
        return value == NULL ? null : value;
    }
}
