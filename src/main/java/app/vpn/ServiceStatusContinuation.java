/*
 * Resumes ServiceController.serviceStatus on the owner captured at construction: invokeSuspend
 * records the resume value, flags label and calls serviceStatus with this object.
 */
package app.vpn;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * ServiceController.serviceStatus 의 코루틴 continuation.
 */
public final class ServiceStatusContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final ServiceController owner;

    public ServiceStatusContinuation(ServiceController owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // There is no ra.i_2 wrapping here; the caller gets serviceStatus's result, or the
        // suspended marker, unchanged.
        return owner.serviceStatus(this);
    }
}
