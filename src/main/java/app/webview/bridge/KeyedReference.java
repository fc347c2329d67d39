package app.webview.bridge;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/** A weak reference to an instance of the instance manager, queued once the instance is collected. */
public final class KeyedReference extends WeakReference<Object> {
    public KeyedReference(Object instance, ReferenceQueue<Object> queue) {
        super(instance, queue);
    }
}
