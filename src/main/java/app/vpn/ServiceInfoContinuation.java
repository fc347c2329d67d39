/*
 * Resumes TunnelManager.serviceInfo on the manager given at construction: invokeSuspend keeps the
 * resume value, flags label and calls serviceInfo with this object.
 */
package app.vpn;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * TunnelManager.serviceInfo 의 코루틴 continuation.
 */
public final class ServiceInfoContinuation extends ContinuationImpl {

    public final TunnelManager manager;
    public Object result;
    public int label;

    public ServiceInfoContinuation(TunnelManager manager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The result goes back unwrapped, whether it is a value or the suspended marker.
        return this.manager.serviceInfo(this);
    }
}
