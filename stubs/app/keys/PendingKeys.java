// Stands in for Firebase Crashlytics' SerializeableKeysMap: the marked key set, the write task pending and the metadata it is written through.
package app.keys;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public class PendingKeys {
    public final Object pendingTask = new AtomicReference<Runnable>();
    public final Object entries;
    public final Object metadata;
    public final boolean internal;

    public PendingKeys(Object keys, Object metadata, boolean internal) {
        this.entries = new AtomicMarkableReference<>(keys, false);
        this.metadata = metadata;
        this.internal = internal;
    }
}
