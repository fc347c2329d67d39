package app.codec;

import android.os.SystemClock;

public abstract class ClockHolder {
    /**
     * Picked once during class initialization and shared by every caller afterwards.
     */
    public static final ClockSource clock;

    static {
        ClockSource clockSource;
        // Falls back to the millisecond clock where elapsedRealtimeNanos is unavailable.
        try {
            // Used only as a probe: the result is discarded, and a throw selects the fallback.
            SystemClock.elapsedRealtimeNanos();
            clockSource = new ClockSource(0);
        } catch (Throwable e) {
            SystemClock.elapsedRealtime();
            clockSource = new ClockSource(1);
        }
        clock = clockSource;
    }
}
