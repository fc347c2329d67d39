/*
 * Resumes the static ServiceController.checkService: invokeSuspend saves the resume value, flags
 * label and calls checkService with the owner captured at construction and this object, returning
 * its result unwrapped.
 */
package app.vpn;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import session.Session;
import kotlinx.coroutines.sync.Mutex;

/**
 * ServiceController.checkService 의 코루틴 continuation.
 */
public final class ServiceCheckContinuation extends ContinuationImpl {

    /** 코루틴 결과값 */
    public Object result;

    /** 강제 플래그 */
    public boolean force;

    public Session session;

    public Mutex mutex;

    public int label;

    public final ServiceController owner;

    public ServiceCheckContinuation(ServiceController owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Because checkService is static, owner is passed in explicitly. The null fills the middle
        // argument. This class never touches force, session or mutex.
        return ServiceController.checkService(this.owner, null, this);
    }
}
