// Stand-in for androidx.window's sidecar listener list.
package app.layout;

import java.util.concurrent.CopyOnWriteArrayList;

public final class LayoutListenerRegistry {
    public final CopyOnWriteArrayList<LayoutListener> listeners = new CopyOnWriteArrayList<>();
}
