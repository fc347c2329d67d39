package app.bridge;

import app.codec.ListenerNode;
import app.codec.SettableResultFuture;
import app.codec.WaiterNode;

/** The atomic updates a SettableResultFuture makes to its listeners, value and waiters. */
public abstract class AtomicOps {
    public abstract ListenerNode getAndClearHead(SettableResultFuture future);

    public abstract WaiterNode getAndClearWaiters(SettableResultFuture future);

    public abstract void setNext(WaiterNode waiter, WaiterNode next);

    public abstract void setThread(WaiterNode waiter, Thread thread);

    public abstract boolean casHead(SettableResultFuture future, ListenerNode expect, ListenerNode update);

    public abstract boolean casValue(SettableResultFuture future, Object expect, Object update);

    public abstract boolean casWaiters(SettableResultFuture future, WaiterNode expect, WaiterNode update);
}
