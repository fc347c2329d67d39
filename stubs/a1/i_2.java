// Stands in for androidx.concurrent's CallbackToFutureAdapter.Completer under R8's names: a tag, the future it completes and the cancellation future.
package a1;

public final class i_2 {
    public Object a;
    public l_2 b;
    public o_2 c;

    public boolean set(Object value) {
        return b != null && b.set(value);
    }

    public boolean setException(Throwable error) {
        return b != null && b.b(error);
    }

    public boolean setCancelled() {
        return b != null && b.cancel(true);
    }
}
