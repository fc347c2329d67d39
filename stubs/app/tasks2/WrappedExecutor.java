// Stand-in for CameraX's CameraExecutor: runs tasks on a delegate executor service, guarded by a lock, until it is shut down.
package app.tasks2;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public class WrappedExecutor implements Executor {
    public final Object lock = new Object();
    public final ExecutorService delegate;

    public WrappedExecutor(ExecutorService delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (lock) {
            delegate.execute(task);
        }
    }
}
