/*
 * Resumes ServiceController.closeTunnel on the captured owner: invokeSuspend stores the resume
 * value, flags label and calls closeTunnel with this object, returning its result unchanged.
 */
package app.vpn;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import session.Session;
import kotlinx.coroutines.sync.Mutex;

/**
 * ServiceController.closeTunnel 의 코루틴 continuation.
 */
public final class TunnelCloseContinuation extends ContinuationImpl {

    public Object result;

    public Session session;

    public Mutex mutex;

    public int label;

    public final ServiceController owner;

    public TunnelCloseContinuation(ServiceController owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The null stands in for closeTunnel's first argument. This class never reads or writes
        // session or mutex.
        return owner.closeTunnel(null, this);
    }
}
