/*
 * Resumes ConnectionManager.start on the manager captured at construction: invokeSuspend stores
 * the resume value, flags label and calls start again with this object as its only argument.
 */
package app.vpn;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * ConnectionManager.start 의 코루틴 continuation.
 * 중단되지 않으면 결과를 Result 로 감싸 반환한다.
 */
public final class ManagerStartContinuation extends ContinuationImpl {

    public final ConnectionManager manager;

    public Object result;

    public int label;

    public ManagerStartContinuation(ConnectionManager manager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the next start call as a resume, which lets start tell this object
        // apart from a fresh call's continuation.
        this.label |= Integer.MIN_VALUE;
        Object objStart = this.manager.start(this);
        return objStart == CoroutineSingletons.COROUTINE_SUSPENDED ? objStart : new ra.i_2(objStart);
    }
}
