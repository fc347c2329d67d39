// Stands in for Play services' task implementation under R8's names: d once cancelled; n cancels it. Only cancellation reaches it here, so it has no exception (e) and no result (f).
package x5;

public final class r_2 extends j_2 {
    public boolean d;

    public synchronized void n() {
        d = true;
    }

    @Override
    public Exception e() {
        return null;
    }

    @Override
    public Object f() {
        return null;
    }
}
