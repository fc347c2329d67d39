package app.bridge;

import app.codec.DataStoreResult;
import app.codec.FlowTransform;
import app.codec.WaiterNode;

/** The atomic updates a DataStoreResult makes to its listeners, value and waiters. */
public abstract class AtomicOps {
    public abstract FlowTransform getAndClearHead(DataStoreResult future);

    public abstract WaiterNode getAndClearWaiters(DataStoreResult future);

    public abstract void setNext(WaiterNode waiter, WaiterNode next);

    public abstract void setThread(WaiterNode waiter, Thread thread);

    public abstract boolean casHead(DataStoreResult future, FlowTransform expect, FlowTransform update);

    public abstract boolean casValue(DataStoreResult future, Object expect, Object update);

    public abstract boolean casWaiters(DataStoreResult future, WaiterNode expect, WaiterNode update);
}
