// Stands in for Play services' task implementation under R8's names: its outcome, d once cancelled; n cancels it.
package x5;

public final class r_2 extends j_2 {
    public boolean d;
    private Object result;
    private Exception exception;

    public synchronized void setResult(Object value) {
        result = value;
    }

    public synchronized void setException(Exception error) {
        exception = error;
    }

    public synchronized void n() {
        d = true;
    }

    @Override
    public synchronized Exception e() {
        return exception;
    }

    @Override
    public synchronized Object f() {
        return result;
    }
}
