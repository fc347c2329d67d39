/*
 * Resumes CatchingRunner.run: invokeSuspend stores the resume value in result, sets the sign bit
 * of label, and calls run again with this object in place of its other two arguments. A finished
 * value is wrapped in a new ra.i_2.
 */
package app.vpn;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * CatchingRunner.run 의 코루틴 continuation.
 * 중단되지 않으면 결과를 Result 로 감싸 반환한다.
 */
public final class CoreSuspendContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final CatchingRunner owner;

    public CoreSuspendContinuation(CatchingRunner owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objRun = owner.run(null, null, this);
        // COROUTINE_SUSPENDED is returned as is, so the caller still sees that run suspended.
        return objRun == CoroutineSingletons.COROUTINE_SUSPENDED ? objRun : new ra.i_2(objRun);
    }
}
