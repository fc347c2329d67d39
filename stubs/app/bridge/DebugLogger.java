// Stand-in for CameraX's log-level gate (not served): debug logs follow the minimum level or the tag's loggable level.
package app.bridge;

import android.util.Log;

public final class DebugLogger {
    public static int minLevel = Log.DEBUG;

    public static boolean isDebugEnabled(String tag) {
        return minLevel <= Log.DEBUG || Log.isLoggable(tag, Log.DEBUG);
    }

    public static boolean isEnabled() {
        return isDebugEnabled("CXCP");
    }

    public static boolean isWarnEnabled() {
        return minLevel <= Log.WARN;
    }

    public static boolean isErrorEnabled() {
        return minLevel <= Log.ERROR;
    }

    public static void error(String tag, String message) {
        if (isErrorEnabled()) {
            Log.e(tag, message);
        }
    }
}
