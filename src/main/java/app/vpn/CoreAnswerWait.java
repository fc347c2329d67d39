/*
 * A restartable suspend block that waits on holder.result: invoke copies it through j and starts
 * the copy, whose first step awaits.
 */
package app.vpn;

import app.callbacks.ScopeHolder;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Waits for the core's answer to reach the holder.
 */
public final class CoreAnswerWait extends wa.h_2 implements Function2<Object, Object, Object> {
    private final ScopeHolder holder;
    private int label;

    public CoreAnswerWait(ScopeHolder holder, Continuation completion) {
        super(2, completion);
        this.holder = holder;
    }

    @Override
    public Continuation j(Object value, Continuation completion) {
        return new CoreAnswerWait(holder, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((CoreAnswerWait) j(scope, (Continuation) completion)).m(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object m(Object result) {
        ResultKt.throwOnFailure(result);
        // label++ sends the first call to await and lets the resumption return its result; a
        // failed result is thrown first.
        return label++ == 0 ? holder.result.await(this) : result;
    }
}
