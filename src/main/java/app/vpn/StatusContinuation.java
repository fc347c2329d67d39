/*
 * Resumes TunnelManager.status on the captured manager: invokeSuspend keeps the resume value in
 * result, flags label and calls status again with this object.
 */
package app.vpn;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

/**
 * TunnelManager.status 의 코루틴 continuation.
 */
public final class StatusContinuation extends ContinuationImpl {

    public final TunnelManager manager;

    public Object result;

    /**
     * This class never reads or writes mutex; only status receives this object.
     */
    public Mutex mutex;

    public int label;

    public StatusContinuation(TunnelManager manager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.status(this);
    }
}
