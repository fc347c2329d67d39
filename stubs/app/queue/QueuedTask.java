// Stands in for a task waiting in a dispatcher's queue.
package app.queue;

public class QueuedTask {
    public final Runnable action;

    public QueuedTask(Runnable action) {
        this.action = action;
    }
}
