package app.webview.bridge;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.WeakHashMap;

/**
 * The instance manager: pairs each object that the Dart side knows with its identifier. An
 * instance added by the Dart side is held strongly and weakly; once the garbage collector has taken
 * it, the periodic cleanup tells the Dart side to drop it too.
 */
public final class InstanceApi {
    public final WeakHashMap<Object, Long> identifiers = new WeakHashMap<>();
    public final HashMap<Long, Object> strongInstances = new HashMap<>();
    public final HashMap<Long, KeyedReference> weakInstances = new HashMap<>();
    public final HashMap<KeyedReference, Long> referenceIds = new HashMap<>();
    public final ReferenceQueue<Object> referenceQueue = new ReferenceQueue<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public long cleanupDelay = 3000;
    // The Dart side's API that a collected instance is reported to, and the periodic cleanup
    // (app.tasks.TaskRunnable kind 8).
    public app.listeners.FinalizationListener listener;
    public Runnable cleanupRunnable;
    public boolean stopped;
    // Identifiers below this one are the Dart side's to choose.
    private long nextIdentifier = 65536;

    public InstanceApi(app.listeners.FinalizationListener listener) {
        this.listener = listener;
        cleanupRunnable = new app.tasks.TaskRunnable(this, 8);
        handler.postDelayed(cleanupRunnable, cleanupDelay);
    }

    /** Adds an instance under the identifier that the Dart side chose. */
    public void register(long identifier, Object instance) {
        KeyedReference reference = new KeyedReference(instance, referenceQueue);
        identifiers.put(instance, identifier);
        weakInstances.put(identifier, reference);
        referenceIds.put(reference, identifier);
        strongInstances.put(identifier, instance);
    }

    /** Adds an instance created on this side under a new identifier, which it returns. */
    public long addHostCreatedInstance(Object instance) {
        long identifier = nextIdentifier++;
        register(identifier, instance);
        return identifier;
    }

    /** The instance under the identifier, or null. */
    public Object e(long identifier) {
        KeyedReference reference = weakInstances.get(identifier);
        return reference == null ? null : reference.get();
    }

    /** Drops the strong reference under the identifier; the instance stays known while others hold it. */
    public Object remove(long identifier) {
        return strongInstances.remove(identifier);
    }

    /** Forgets every instance. */
    public void clear() {
        identifiers.clear();
        strongInstances.clear();
        weakInstances.clear();
        referenceIds.clear();
    }

    public boolean containsInstance(Object instance) {
        return identifiers.containsKey(instance);
    }
}
