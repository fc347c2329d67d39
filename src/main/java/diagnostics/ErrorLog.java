/*
 * Writes a throwable to the error log under one fixed tag and message.
 */
package diagnostics;

import android.util.Log;

/** Logs an error. */
public final class ErrorLog {
    public static void logError(Throwable error) {
        Log.e("WebViewGlue", "Failed to reach the web view provider", error);
    }
}
