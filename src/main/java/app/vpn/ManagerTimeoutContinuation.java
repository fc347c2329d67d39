/*
 * Resumes ConnectionManager.awaitTimeout on the captured manager: invokeSuspend saves the resume
 * value, flags label and re-enters awaitTimeout with this object. A value that is not the
 * suspended marker is wrapped in ra.i_2.
 */
package app.vpn;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * ConnectionManager.awaitTimeout 의 코루틴 continuation.
 * 중단되지 않으면 결과를 Result 로 감싸 반환한다.
 */
public final class ManagerTimeoutContinuation extends ContinuationImpl {

    public final ConnectionManager manager;

    public wa.h_2 job;

    public Object result;

    public long timeout;

    public int label;

    public ManagerTimeoutContinuation(ConnectionManager manager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // This class never reads job or timeout. The call passes 0L and null for the other two
        // arguments, and only this continuation is passed along with them.
        Object objAwaitTimeout = this.manager.awaitTimeout(0L, null, this);
        return objAwaitTimeout == CoroutineSingletons.COROUTINE_SUSPENDED ? objAwaitTimeout : new ra.i_2(objAwaitTimeout);
    }
}
