// Stands in for datatransport's Logging: tags under the runtime's prefix, debug and error lines.
package app.util;

import android.util.Log;

public final class TransportLogger {
    public static String tag(String tag) {
        return "TRuntime." + tag;
    }

    public static void logFormatted(String tag, String format, Object arg) {
        String fullTag = tag(tag);
        if (Log.isLoggable(fullTag, Log.DEBUG)) {
            Log.d(fullTag, String.format(format, arg));
        }
    }

    public static void logWithThrowable(String tag, String message, Throwable error) {
        String fullTag = tag(tag);
        if (Log.isLoggable(fullTag, Log.ERROR)) {
            Log.e(fullTag, message, error);
        }
    }
}
