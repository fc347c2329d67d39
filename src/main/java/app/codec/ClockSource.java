/*
 * Reports time elapsed since boot in nanoseconds, read either from the nanosecond clock directly
 * or from the millisecond clock.
 */
package app.codec;

import android.os.SystemClock;

public final class ClockSource {
    // 0: nanosecond clock, otherwise: millisecond clock scaled to nanoseconds
    public final int kind;

    public ClockSource(int kind) {
        this.kind = kind;
    }

    public final long elapsedNanos() {
        switch (kind) {
            case 0:
                return SystemClock.elapsedRealtimeNanos();
            default:
                // A millisecond reading is scaled up, so 1500 ms becomes 1,500,000,000 ns and
                // keeps only millisecond precision.
                return SystemClock.elapsedRealtime() * 1000000;
        }
    }
}
