/*
 * Resumes the static ServiceController.stopTunnel: invokeSuspend saves the resume value, flags
 * label and calls stopTunnel with the owner captured at construction and this object.
 */
package app.vpn;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import session.Session;
import kotlinx.coroutines.sync.Mutex;

/**
 * ServiceController.stopTunnel 의 코루틴 continuation.
 */
public final class TunnelStopContinuation extends ContinuationImpl {

    public Object result;

    public Session session;

    public Mutex mutex;

    public int label;

    public final ServiceController owner;

    public TunnelStopContinuation(ServiceController owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Because stopTunnel is static, owner is passed explicitly and the null fills the middle
        // argument. This class never touches session or mutex.
        return ServiceController.stopTunnel(this.owner, null, this);
    }
}
