package app.codec;

import java.util.concurrent.Executor;

/** A listener of a SettableResultFuture: a task and the executor it runs on. */
public final class ListenerNode extends m6.f {
    public static final ListenerNode SENTINEL = new ListenerNode(null, null);
    public final Runnable task;
    public final Executor executor;
    public ListenerNode next;

    public ListenerNode(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
