/*
 * Resumes TunnelManager.serviceConfig on the captured manager: invokeSuspend stores the resume
 * value, flags label and calls serviceConfig with this object, passing its result back unchanged.
 */
package app.vpn;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

/**
 * TunnelManager.serviceConfig 의 코루틴 continuation.
 */
public final class ServiceConfigContinuation extends ContinuationImpl {

    public final TunnelManager manager;

    public Object result;

    /**
     * This class never reads or writes mutex.
     */
    public Mutex mutex;

    public int label;

    public ServiceConfigContinuation(TunnelManager manager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.serviceConfig(this);
    }
}
