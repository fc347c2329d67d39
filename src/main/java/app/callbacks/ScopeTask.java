package app.callbacks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Runs in the holder's scope: hands the core's answer to the holder. */
public final class ScopeTask implements Function2<Object, Object, Object> {
    private final ScopeHolder holder;
    private final String answer;

    public ScopeTask(ScopeHolder holder, String answer, Continuation completion, int arity) {
        this.holder = holder;
        this.answer = answer;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        holder.result.complete(answer);
        return Unit.INSTANCE;
    }
}
