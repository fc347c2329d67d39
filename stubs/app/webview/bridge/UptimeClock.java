// Stand-in for datatransport's UptimeClock under the name the files use.
package app.webview.bridge;

import android.os.SystemClock;

public final class UptimeClock {
    public UptimeClock(int unused) {
    }

    public long getTime() {
        return SystemClock.elapsedRealtime();
    }
}
