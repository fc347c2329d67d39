/*
 * Resumes ServiceController.loadOptions on the owner given at construction: invokeSuspend stores
 * the resume value, flags label and calls loadOptions with this object, returning its result
 * unchanged.
 */
package app.vpn;

import com.mivario.clash.service.models.VpnOptions;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import session.Session;
import kotlinx.coroutines.sync.Mutex;

/**
 * ServiceController.loadOptions 의 코루틴 continuation.
 */
public final class VpnOptionsContinuation extends ContinuationImpl {

    public VpnOptions options;

    /** 코루틴 결과값 */
    public Object result;

    public Session session;

    public Mutex mutex;

    public int label;

    public final ServiceController owner;

    public VpnOptionsContinuation(ServiceController owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The null stands in for loadOptions' first argument. This class writes only result and
        // label; options, session and mutex are never touched here.
        return this.owner.loadOptions(null, this);
    }
}
