// Stands in for kotlin.Result.Failure: the exception that a failed Result holds.
package app.result;

public final class ErrorWrapper {
    public final Throwable exception;

    public ErrorWrapper(Throwable exception) {
        this.exception = exception;
    }
}
