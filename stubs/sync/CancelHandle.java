// Stand-in for a future's cancellation handle (androidx.concurrent, not served): whether it was cancelled.
package sync;

public final class CancelHandle {
    public boolean cancelled;
}
