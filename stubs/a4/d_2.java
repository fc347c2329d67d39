// Stands in for R8's merged completion handlers under this name: kind 3 completes a future's completer when its Deferred finishes, kind 2 resumes a coroutine with a Deferred's outcome.
package a4;

import a1.i_2;
import java.util.concurrent.CancellationException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Deferred;

public final class d_2 implements Function1<Throwable, Unit> {
    public final Object first;
    public final Object second;
    public final int kind;

    public d_2(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (kind == 3) {
            i_2 completer = (i_2) first;
            if (cause == null) {
                completer.set(((Deferred) second).getCompleted());
            } else if (cause instanceof CancellationException) {
                completer.setCancelled();
            } else {
                completer.setException(cause);
            }
        } else {
            Object outcome = cause == null ? ((Deferred) first).getCompleted() : ResultKt.createFailure(cause);
            ((Continuation) second).resumeWith(outcome);
        }
        return Unit.INSTANCE;
    }
}
