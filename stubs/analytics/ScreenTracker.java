// Stands in for Firebase Analytics' screen tracker (measurement internals): it keeps the current screen and its last screen_view bundle.
package analytics;

import android.os.Bundle;

public final class ScreenTracker {
    public final ScreenHost host = new ScreenHost();
    public EventRecord current;
    public Bundle lastScreenView;

    public void onScreenChange(EventRecord previous, EventRecord current, long timestamp, boolean force, Bundle bundle) {
        this.current = current;
        this.lastScreenView = bundle;
    }
}
