// Stands in for androidx.concurrent's CallbackToFutureAdapter.SafeFuture under R8's names: the future a completer completes.
package a1;

import com.google.common.util.concurrent.AbstractFuture;

public final class l_2 extends AbstractFuture<Object> {
    public final i_2 completer;

    public l_2(i_2 completer) {
        this.completer = completer;
    }

    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    /** setException. */
    public boolean b(Throwable error) {
        return setException(error);
    }
}
