package tasks;

import app.codec.TelemetryLogger;
import java.util.concurrent.Callable;
import versions.VersionLookup;

/** Looks up the version of a logger's library in the background (kind 2). */
public final class TaskCallable implements Callable {
    public final TelemetryLogger manager;
    public final int kind;

    public TaskCallable(TelemetryLogger manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return VersionLookup.INSTANCE.lookup(manager.libraryName);
    }
}
