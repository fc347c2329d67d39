package app.vpn;

import codec.SuspendUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * SuspendUtils.delay 의 코루틴 continuation.
 */
public final class DelayContinuation extends ContinuationImpl {

    /** 코루틴 결과값 */
    public Object result;

    public int label;

    public DelayContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume for SuspendUtils.delay, which is called statically, so no owner
        // is kept.
        this.label |= Integer.MIN_VALUE;
        return SuspendUtils.delay(null, null, this);
    }
}
