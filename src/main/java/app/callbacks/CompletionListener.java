package app.callbacks;

import app.core.b3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CompletableDeferred;

/** Completes a superseded camera request once the request that replaces it completes (kind 9: a deferred, 10: a close request). */
public final class CompletionListener implements Function1<Throwable, Unit> {
    private final Object target;
    private final int kind;

    public CompletionListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Throwable cause) {
        CompletableDeferred deferred = kind == 10 ? ((b3) target).b : (CompletableDeferred) target;
        deferred.complete(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
