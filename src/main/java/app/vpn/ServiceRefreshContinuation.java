/*
 * Resumes ServiceController.refreshService on the captured owner: invokeSuspend stores the resume
 * value, flags label and calls refreshService again with this object.
 */
package app.vpn;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * ServiceController.refreshService 의 코루틴 continuation.
 */
public final class ServiceRefreshContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final ServiceController owner;

    public ServiceRefreshContinuation(ServiceController owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Whatever refreshService returns, including the suspended marker, is passed back
        // unchanged.
        return owner.refreshService(this);
    }
}
