package app.webview.bridge;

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
}
