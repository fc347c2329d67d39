// Stand-in for Flutter's FlutterException: an error envelope received in reply to a method call.
package embedding;

public final class FlutterException extends RuntimeException {
    public final String code;
    public final Object details;

    public FlutterException(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
