/*
 * Resumes ServiceController.startVpn on the captured owner: invokeSuspend stores the resume value,
 * flags label and calls startVpn again with this object.
 */
package app.vpn;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

/**
 * ServiceController.startVpn 의 코루틴 continuation.
 */
public final class VpnStartContinuation extends ContinuationImpl {

    /**
     * This class never reads or writes mutex.
     */
    public Mutex mutex;

    /** 코루틴 결과값 */
    public Object result;

    public int label;

    public final ServiceController owner;

    public VpnStartContinuation(ServiceController owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The result is returned unwrapped, including the suspended marker.
        return this.owner.startVpn(this);
    }
}
