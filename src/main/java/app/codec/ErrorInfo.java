package app.codec;

/** A logged error: its code, written by ErrorCodeEncoder as field 1. */
public final class ErrorInfo {
    public final int errorCode;

    public ErrorInfo(int errorCode) {
        this.errorCode = errorCode;
    }
}
