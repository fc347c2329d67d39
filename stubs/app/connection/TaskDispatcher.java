// Stands in for a dispatcher that runs its queued tasks in order while nothing blocks it.
package app.connection;

import java.util.ArrayList;

import app.queue.QueuedTask;

public class TaskDispatcher {
    public final ArrayList<QueuedTask> pending = new ArrayList<>();
    public Object blocker;
}
