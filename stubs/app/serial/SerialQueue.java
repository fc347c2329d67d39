// Stands in for Flutter's serial task queue as the files name it: enqueued tasks run one at a time, in order.
package app.serial;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class SerialQueue {
    public final Executor executor = Executors.newSingleThreadExecutor();

    public void enqueue(Runnable task) {
        executor.execute(task);
    }
}
