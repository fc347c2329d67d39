// Stand-in for a one-shot completer (androidx.concurrent, not served): completes once with a value.
package sync;

public final class Completer {
    public boolean done;
    public Object value;

    public synchronized boolean complete(Object value) {
        if (done) {
            return false;
        }
        done = true;
        this.value = value;
        return true;
    }
}
