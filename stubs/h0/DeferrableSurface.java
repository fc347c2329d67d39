// Stand-in for CameraX's DeferrableSurface (not served): a surface whose users are counted until it is closed.
package h0;

public abstract class DeferrableSurface {
    private int useCount;
    private boolean closed;

    public synchronized void incrementUseCount() throws SurfaceClosedException {
        if (closed && useCount == 0) {
            throw new SurfaceClosedException("Cannot begin use on a closed surface.", this);
        }
        useCount++;
    }

    public synchronized void decrementUseCount() {
        if (useCount == 0) {
            throw new IllegalStateException("Decrementing use count occurs more times than incrementing");
        }
        useCount--;
    }

    public synchronized void close() {
        closed = true;
    }

    public synchronized int getUseCount() {
        return useCount;
    }
}
