package runners;

import app.codec.DetectorKey;
import app.codec.ModelTaskManager;
import app.codec.ResultItem;

/** Sends a logger's event through its sender on the worker thread (kind 3). */
public final class DispatchRunnable implements Runnable {
    public final ModelTaskManager manager;
    public final ResultItem item;
    public final DetectorKey key;
    public final String sessionId;
    public final int kind;

    public DispatchRunnable(ModelTaskManager manager, ResultItem item, DetectorKey key, String sessionId, int kind) {
        this.manager = manager;
        this.item = item;
        this.key = key;
        this.sessionId = sessionId;
        this.kind = kind;
    }

    @Override
    public void run() {
        manager.config.send(item);
    }
}
