// Stands in for Firebase Crashlytics' UserMetadata's marked value: the value pending a write, the store and the key it goes under.
package app.ui;

import java.util.concurrent.atomic.AtomicMarkableReference;

public class UserMetadata {
    public final Object pendingValue = new AtomicMarkableReference<String>(null, false);
    public final Object store;
    public final Object key;

    public UserMetadata(Object store, Object key) {
        this.store = store;
        this.key = key;
    }
}
