/*
 * Resumes TunnelManager.tunnelState on the captured manager: invokeSuspend records the resume
 * value, flags label and calls tunnelState with this object.
 */
package app.vpn;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

/**
 * TunnelManager.tunnelState 의 코루틴 continuation.
 */
public final class TunnelStateContinuation extends ContinuationImpl {

    public final TunnelManager manager;

    public Object result;

    public Mutex mutex;

    public int label;

    public TunnelStateContinuation(TunnelManager manager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // There is no ra.i_2 wrapping; the result, or the suspended marker, reaches the caller as
        // is.
        return this.manager.tunnelState(this);
    }
}
