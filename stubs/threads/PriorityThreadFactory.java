// Stand-in for CameraX camera-pipe's thread factory (not served): named threads that run at the given Android priority.
package threads;

import android.os.Process;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class PriorityThreadFactory implements ThreadFactory {
    private final int priority;
    private final ThreadName name;
    private final AtomicInteger count = new AtomicInteger();

    public PriorityThreadFactory(int priority, ThreadName name) {
        this.priority = priority;
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable task) {
        return new Thread(() -> {
            Process.setThreadPriority(priority);
            task.run();
        }, name.name + "-" + count.incrementAndGet());
    }
}
