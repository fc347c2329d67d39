package runners;

import app.bridge.pe;
import app.codec.LogEventKey;
import app.codec.TelemetryLogger;
import app.codec.ResultItem;
import app.platform.TaskHolder;

/** Sends a logger's event through its sender on the worker thread (kind 3), with the logger's common fields. */
public final class DispatchRunnable implements Runnable {
    public final TelemetryLogger manager;
    public final ResultItem item;
    public final LogEventKey key;
    public final String libraryVersion;
    public final int kind;

    public DispatchRunnable(TelemetryLogger manager, ResultItem item, LogEventKey key, String libraryVersion, int kind) {
        this.manager = manager;
        this.item = item;
        this.key = key;
        this.libraryVersion = libraryVersion;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The event is a kind-6 TaskHolder (as its sender reads it), whose details its encoders write
        // as fields a to k: a is the package name, b the app version, c the module version, d the session id.
        pe details = (pe) ((TaskHolder) item).extra;
        details.a = manager.packageName;
        details.b = manager.appVersion;
        details.c = manager.moduleVersion;
        details.d = libraryVersion;
        manager.sender.send(item);
    }
}
