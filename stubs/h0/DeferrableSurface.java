// Stand-in for CameraX's DeferrableSurface (not served): a surface whose users are counted until it is closed; its termination future completes once it is closed and unused.
package h0;

import android.util.Log;

import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class DeferrableSurface {
    /** Surfaces made, and surfaces in use, across the process. */
    public static final AtomicInteger totalCount = new AtomicInteger();
    public static final AtomicInteger usedCount = new AtomicInteger();

    /** The monitor that guards the counts: the surface itself. */
    public final Object lock = this;
    public final SettableFuture<Void> terminationFuture = SettableFuture.create();
    public int useCount;
    public boolean closed;

    protected DeferrableSurface() {
        totalCount.incrementAndGet();
    }

    public synchronized void incrementUseCount() throws SurfaceClosedException {
        if (closed && useCount == 0) {
            throw new SurfaceClosedException("Cannot begin use on a closed surface.", this);
        }
        if (useCount++ == 0) {
            usedCount.incrementAndGet();
        }
    }

    public synchronized void decrementUseCount() {
        if (useCount == 0) {
            throw new IllegalStateException("Decrementing use count occurs more times than incrementing");
        }
        useCount--;
        if (useCount == 0 && closed) {
            terminationFuture.set(null);
        }
    }

    /** One user is done with the surface. */
    public void release() {
        decrementUseCount();
    }

    public synchronized void close() {
        closed = true;
        if (useCount == 0) {
            terminationFuture.set(null);
        }
    }

    public synchronized int getUseCount() {
        return useCount;
    }

    public void logCounts(int used, String message, int total) {
        Log.d("DeferrableSurface", message + " [total_surfaces=" + total + ", used_surfaces=" + used + "](" + this + ")");
    }
}
