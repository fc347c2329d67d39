// Stand-in for Play services' TaskCompletionSource: completed once, when the remote call answers.
package completion;

public class TaskSource {
    private boolean complete;
    private Object result;

    public synchronized boolean trySetResult(Object value) {
        if (complete) {
            return false;
        }
        complete = true;
        result = value;
        return true;
    }
}
