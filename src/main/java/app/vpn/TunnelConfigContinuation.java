/*
 * Resumes ServiceController.tunnelConfig on the owner captured at construction: invokeSuspend
 * saves the resume value, flags label and calls tunnelConfig again with this object.
 */
package app.vpn;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

/**
 * ServiceController.tunnelConfig 의 코루틴 continuation.
 */
public final class TunnelConfigContinuation extends ContinuationImpl {

    /**
     * This class never reads or writes mutex.
     */
    public Mutex mutex;

    /** suspend 함수 결과 */
    public Object result;

    public int label;

    public final ServiceController owner;

    public TunnelConfigContinuation(ServiceController owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The result goes back unwrapped, including the suspended marker.
        return this.owner.tunnelConfig(this);
    }
}
