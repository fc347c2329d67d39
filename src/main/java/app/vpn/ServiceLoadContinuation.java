/*
 * Resumes ServiceController.loadService on the owner given at construction: the resume value is
 * stored, label is flagged, and loadService is called again with this object.
 */
package app.vpn;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * ServiceController.loadService 의 코루틴 continuation.
 */
public final class ServiceLoadContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final ServiceController owner;

    public ServiceLoadContinuation(ServiceController owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Unlike the ConnectionManager continuations, this does no ra.i_2 wrapping; the result
        // goes back as is.
        return owner.loadService(this);
    }
}
