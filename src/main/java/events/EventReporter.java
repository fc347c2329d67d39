package events;

import android.util.Log;

// Reports events to the log under its tag, at the priority the caller gives.
public final class EventReporter {
    public final String tag;

    public EventReporter(String tag) {
        this.tag = tag;
    }

    public static void report(EventReporter reporter, String message, int priority) {
        Log.println(priority, reporter.tag, message);
    }
}
