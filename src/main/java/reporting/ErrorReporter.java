package reporting;

import android.util.Log;

/** Reports a problem to the log. */
public final class ErrorReporter {
    public static void report(String message) {
        Log.w("WebViewFeature", message);
    }
}
