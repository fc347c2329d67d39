package app.webview.bridge;

import android.util.Log;

import java.util.Arrays;
import java.util.List;

/** An error that a Pigeon channel hands to the other side as code, message and details. */
public class FlutterError extends Throwable {
    public final String code;
    public final String message;
    public final Object details;

    public FlutterError(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.message = message;
        this.details = details;
    }

    /** The reply a Pigeon channel gives for a failed call: code, message and details. */
    public static List<Object> replyOf(Throwable error) {
        if (error instanceof FlutterError) {
            FlutterError flutterError = (FlutterError) error;
            return Arrays.asList(flutterError.code, flutterError.message, flutterError.details);
        }
        return Arrays.asList(error.getClass().getSimpleName(), error.toString(),
            "Cause: " + error.getCause() + ", Stacktrace: " + Log.getStackTraceString(error));
    }
}
