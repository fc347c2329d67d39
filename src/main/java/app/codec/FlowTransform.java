package app.codec;

import java.util.concurrent.Executor;

/** A listener of a DataStoreResult: a task and the executor it runs on. */
public final class FlowTransform extends m6.f {
    public static final FlowTransform SENTINEL = new FlowTransform(null, null);
    public final Runnable task;
    public final Executor executor;
    public FlowTransform next;

    public FlowTransform(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
