/*
 * Resumes ConnectionManager.stop on the manager given at construction: the resume value goes into
 * result, label is flagged, and stop is called again with this object.
 */
package app.vpn;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * ConnectionManager.stop 의 코루틴 continuation.
 * 중단되지 않으면 결과를 Result 로 감싸 반환한다.
 */
public final class ManagerStopContinuation extends ContinuationImpl {

    public final ConnectionManager manager;

    public Object result;

    public int label;

    public ManagerStopContinuation(ConnectionManager manager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objStop = this.manager.stop(this);
        // A finished stop value is wrapped in a new ra.i_2; the COROUTINE_SUSPENDED marker passes
        // through unwrapped, so suspension still reaches the caller.
        return objStop == CoroutineSingletons.COROUTINE_SUSPENDED ? objStop : new ra.i_2(objStop);
    }
}
