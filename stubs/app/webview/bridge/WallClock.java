// Stand-in for datatransport's WallTimeClock under the name the files use.
package app.webview.bridge;

public final class WallClock {
    public WallClock(int unused) {
    }

    public long getTime() {
        return System.currentTimeMillis();
    }
}
