/*
 * Resumes TunnelManager.loadResult on the captured manager: invokeSuspend records the resume
 * value, flags label and calls loadResult again with this object and two nulls. A value that is
 * not the suspended marker is wrapped in ra.i_2.
 */
package app.vpn;

import java.io.Serializable;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * TunnelManager.loadResult 의 코루틴 continuation.
 * 중단되지 않으면 결과를 Result 로 감싸 반환한다.
 */
public final class ResultContinuation extends ContinuationImpl {

    public final TunnelManager manager;

    public Object result;

    public int label;

    public ResultContinuation(TunnelManager manager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // CoroutineSingletons is an enum, and every enum is Serializable, so the suspended marker
        // fits this return type and can be checked by identity.
        Serializable serializableLoadResult = this.manager.loadResult(null, null, this);
        return serializableLoadResult == CoroutineSingletons.COROUTINE_SUSPENDED ? serializableLoadResult : new ra.i_2(serializableLoadResult);
    }
}
