/*
 * Logs count, minimum and maximum as one IntervalTimer info line, formatted with the given locale.
 */
package app.timing;

import android.util.Log;
import java.util.Locale;

/** Logs an interval timer's statistics. */
public final class TimerReporter {
    public static void report(Locale locale, int count, long min, long max) {
        Log.i("IntervalTimer", String.format(locale, "count=%d min=%dus max=%dus", count, min, max));
    }
}
