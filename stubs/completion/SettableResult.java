// Stand-in for Firebase's DelegatingScheduledFuture.Completer (not served): sets a scheduled task's result or failure.
package completion;

public interface SettableResult {
    boolean set(Object value);

    boolean setException(Throwable error);
}
